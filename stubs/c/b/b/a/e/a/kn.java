// Stand-in for the mobile-ads SDK (obfuscated name kept): shared client whose d reads flags.
package c.b.b.a.e.a;

public final class kn {
    public static final kn a = new kn();

    public final jr d = new jr();
}
