// Stand-in for the mobile-ads SDK (obfuscated name kept): flag holding its default value.
package c.b.b.a.e.a;

public final class br<T> {
    final T defaultValue;

    public br(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
