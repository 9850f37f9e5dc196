// Stand-in for the mobile-ads SDK (obfuscated name kept): adapter initializer, held in the shared field a.
package c.b.b.a.e.a;

import android.content.Context;

public final class f10 {
    public static f10 a;

    public void a(Context context, String options) {
    }
}
