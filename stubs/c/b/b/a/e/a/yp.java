// Stand-in for the mobile-ads SDK (obfuscated name kept): initialization callback; marks zp initialized and calls its listeners.
package c.b.b.a.e.a;

import c.b.b.a.a.v.b_2;
import c.b.b.a.a.v.c_2;

import java.util.ArrayList;
import java.util.List;

public final class yp {
    private final zp ads;

    public yp(zp ads) {
        this.ads = ads;
    }

    void onInitialized() {
        List<c_2> listeners;
        synchronized (ads.c_3) {
            ads.e = false;
            ads.f = true;
            listeners = new ArrayList<>(ads.b_4);
            ads.b_4.clear();
        }
        b_2 status = ads.c();
        for (c_2 listener : listeners) {
            listener.a(status);
        }
    }
}
