// Stand-in for Minecraft's RenderLayer.
package net.minecraft;

public class class_1921 {
    /**
     * Ignores the texture.
     */
    public static class_1921 method_62277(class_2960 texture) { return new class_1921(); }
}
