// Stand-in for the mobile-ads SDK (obfuscated name kept): full-screen content callback.
package c.b.b.a.a;

public abstract class k {
    /** The ad was dismissed. */
    public abstract void a();

    /** The ad failed to show. */
    public abstract void b(a_2 error);

    /** The ad was shown. */
    public abstract void c();
}
