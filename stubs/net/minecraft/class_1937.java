// Stand-in for Minecraft's World.
package net.minecraft;

public abstract class class_1937 {
    public final boolean field_9236;
    // The game time in ticks; the caller advances it.
    public long time;
    protected class_1937(boolean isClient) { this.field_9236 = isClient; }
    public long method_8510() { return time; }

    /**
     * Plays nothing here.
     */
    public void method_60511(class_1657 source, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {}
}
