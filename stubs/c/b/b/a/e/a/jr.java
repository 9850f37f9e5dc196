// Stand-in for the mobile-ads SDK (obfuscated name kept): flag definitions; an instance reads flags (kn.a.d).
package c.b.b.a.e.a;

import android.content.Context;

public final class jr {
    /** True keeps onCreate on the normal path (no "unavailable" post). */
    public static final br<Boolean> c3 = new br<>(true);

    public static void a(Context context) {
    }

    public <T> T a(br<T> flag) {
        return flag.defaultValue;
    }
}
