// Stand-in for the mobile-ads SDK (obfuscated name kept): Handler on the main looper.
package c.b.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public final class wa0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
