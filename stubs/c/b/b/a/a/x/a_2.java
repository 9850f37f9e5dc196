// Stand-in for the mobile-ads SDK (obfuscated name kept): interstitial ad. Loads synchronously; no network.
package c.b.b.a.a.x;

import android.app.Activity;
import android.content.Context;

import c.b.b.a.a.e;
import c.b.b.a.a.k;

public class a_2 {
    private k callback;

    public static void a(Context context, String adUnitId, e request, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    public void b(k fullScreenCallback) {
        this.callback = fullScreenCallback;
    }

    /** Reports the ad as shown, then as dismissed. */
    public void d(Activity activity) {
        k cb = this.callback;
        if (cb != null) {
            cb.c();
            cb.a();
        }
    }
}
