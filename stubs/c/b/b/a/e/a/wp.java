// Stand-in for the mobile-ads SDK (obfuscated name kept): task that hands zp.h to one listener.
package c.b.b.a.e.a;

import c.b.b.a.a.v.c_2;

public final class wp implements Runnable {
    private final zp ads;
    private final c_2 listener;

    public wp(zp ads, c_2 listener) {
        this.ads = ads;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(ads.h);
    }
}
