// Stand-in for Minecraft's DrawContext.
package net.minecraft;

import java.util.function.Function;

public class class_332 {
    /**
     * Draws nothing in this stub.
     */
    public void method_25290(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
}
