// Stand-in for the mobile-ads SDK (obfuscated name kept): interstitial load callback.
package c.b.b.a.a.x;

import c.b.b.a.a.l;

public abstract class b_2 {
    /** Loading failed. */
    public abstract void a(l error);

    /** Loading succeeded. */
    public abstract void b(a_2 interstitialAd);
}
