// Stand-in for the mobile-ads SDK (obfuscated name kept): logging and rounding helpers.
package b.d.a;

import android.util.Log;

import kotlin.math.MathKt;

public final class a_2 {
    private static final String TAG = "Ads";

    private a_2() {
    }

    public static void p3(String message) {
        Log.i(TAG, message);
    }

    public static void L3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static int G(float value) {
        return MathKt.roundToInt(value);
    }
}
