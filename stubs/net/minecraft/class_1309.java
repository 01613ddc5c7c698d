// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0f;
    protected class_1309(class_1937 world) { super(world); }
    public float method_6032() { return health; }
    /**
     * Clamps to a fixed 20, not the entity's max health.
     */
    public void method_6033(float health) { this.health = Math.max(0.0f, Math.min(health, 20.0f)); }
}
