// Stand-in for the mobile-ads SDK (obfuscated name kept): ad request, built from its builder e.a_2.
package c.b.b.a.a;

public final class e {
    public e(a_2 builder) {
    }

    public static final class a_2 {
        public a_2() {
        }
    }
}
