/*
 * Client-only: binds the amulet's menu type to GluttonyAmuletScreen so menus of that type open
 * with it; the common initializer must already have registered the type.
 */
package rallanex;

import rallanex.screen.GluttonyAmuletScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class GluttonyAmuletClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(GluttonyAmulet.GLUTTONY_AMULET_SCREEN_HANDLER_TYPE, GluttonyAmuletScreen::new);
    }
}
