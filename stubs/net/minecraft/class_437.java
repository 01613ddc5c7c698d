// Stand-in for Minecraft's Screen.
package net.minecraft;

public abstract class class_437 {
    protected final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected class_437(class_2561 title) { this.field_22785 = title; }
    public class_2561 method_25440() { return field_22785; }
    // No keyboard here, so no key is held.
    public static boolean method_25442() { return false; }
}
