// Stand-in for the mobile-ads SDK (obfuscated name kept): error reported when a loaded ad fails to show.
package c.b.b.a.a;

public class a_2 {
}
