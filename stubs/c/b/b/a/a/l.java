// Stand-in for the mobile-ads SDK (obfuscated name kept): error reported when an ad fails to load.
package c.b.b.a.a;

public class l {
}
