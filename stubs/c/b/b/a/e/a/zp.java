// Stand-in for the mobile-ads SDK (obfuscated name kept): process-wide ads singleton. e = initialization started, f = initialized.
package c.b.b.a.e.a;

import android.content.Context;

import c.b.b.a.a.v.b_2;
import c.b.b.a.a.v.c_2;

import java.util.ArrayList;
import java.util.List;

public final class zp {
    private static final zp INSTANCE = new zp();

    public final Object c_3 = new Object();
    public final List<c_2> b_4 = new ArrayList<>();
    public boolean e;
    public boolean f;
    public SettingsManager d;
    public final Object g = new Object();
    public b_2 h;

    private zp() {
    }

    public static zp a() {
        return INSTANCE;
    }

    /** Version name of this stand-in. */
    public String b() {
        return "stand-in";
    }

    /** Current initialization status. */
    public b_2 c() {
        return new b_2();
    }

    public void d(Context context) {
        synchronized (c_3) {
            if (d == null) {
                d = new SettingsManager();
            }
        }
    }
}
