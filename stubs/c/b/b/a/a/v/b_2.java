// Stand-in for the mobile-ads SDK (obfuscated name kept): initialization status handed to c_2 listeners.
package c.b.b.a.a.v;

public class b_2 {
}
