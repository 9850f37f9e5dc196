// Stand-in for the mobile-ads SDK (obfuscated name kept): plainly named helper, the type of zp.d.
package c.b.b.a.e.a;

import android.os.RemoteException;

import c.b.b.a.c.b_2;

public final class SettingsManager {
    private yp initCallback;

    public void c1(yp callback) throws RemoteException {
        this.initCallback = callback;
    }

    public void n0(k10 adapterFactory) throws RemoteException {
    }

    /** Completes initialization and notifies the callback registered with c1. */
    public void b() throws RemoteException {
        if (initCallback != null) {
            initCallback.onInitialized();
        }
    }

    public void i0(String value, b_2<?> wrapper) throws RemoteException {
    }
}
