// Stand-in for the mobile-ads SDK (obfuscated name kept): initialization-complete listener.
package c.b.b.a.a.v;

public interface c_2 {
    void a(b_2 status);
}
