/*
 * Draws the amulet's menu on the hopper container texture, whose single five-slot row fits the
 * handler's five amulet slots above the player inventory.
 */
package rallanex.screen;

import net.minecraft.class_1661;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class GluttonyAmuletScreen extends class_465<GluttonyAmuletScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60656("textures/gui/container/hopper.png");

    public GluttonyAmuletScreen(GluttonyAmuletScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2779 = 133;
        // The inventory label sits 94 pixels above the bottom edge: 133 - 94 = 39.
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Centres the background by putting half the spare space on each side.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        context.method_25290(class_1921::method_62277, TEXTURE, x, y, 0.0f, 0.0f, this.field_2792, this.field_2779, 256, 256);
    }
}
