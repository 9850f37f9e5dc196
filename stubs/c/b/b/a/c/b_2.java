// Stand-in for the mobile-ads SDK (obfuscated name kept): generic wrapper around one value.
package c.b.b.a.c;

public final class b_2<T> {
    private final T value;

    public b_2(T value) {
        this.value = value;
    }
}
