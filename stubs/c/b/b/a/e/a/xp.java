// Stand-in for the mobile-ads SDK (obfuscated name kept): status for a session where initialization is unavailable.
package c.b.b.a.e.a;

import c.b.b.a.a.v.b_2;

public final class xp extends b_2 {
    public xp(zp ads) {
    }
}
