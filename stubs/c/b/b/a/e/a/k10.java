// Stand-in for the mobile-ads SDK (obfuscated name kept): mediation adapter factory, passed to zp.d.n0.
package c.b.b.a.e.a;

public final class k10 {
}
