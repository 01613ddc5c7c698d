/*
 * Sets up the mod at startup: registers a menu type whose opening request carries an Integer,
 * registers the amulet item under the mod's namespace, and adds it to a creative inventory tab.
 * Both public static fields stay null until onInitialize runs, so anything reading them must run
 * afterwards. The menu type is registered before the item is built. The item and menu type share
 * the path "rallanex"; they sit in separate registries, so the ids don't clash.
 */
package rallanex;

import rallanex.item.GluttonyAmuletItem;
import rallanex.screen.GluttonyAmuletScreenHandler;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9135;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GluttonyAmulet implements ModInitializer {
    public static final String MOD_ID = "gluttony-amulet-xanrcgya";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static class_1792 GLUTTONY_AMULET_ITEM;

    public static class_3917<GluttonyAmuletScreenHandler> GLUTTONY_AMULET_SCREEN_HANDLER_TYPE;


    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Gluttony Amulet Mod!");

        // The lambda rebuilds the menu on the client from the Integer sent with the open request.
        // The codec must encode the same type that the item's screen factory returns as opening
        // data.
        GLUTTONY_AMULET_SCREEN_HANDLER_TYPE = class_2378.method_10230(
                class_7923.field_41187,
                class_2960.method_60655(MOD_ID, "rallanex"),
                new ExtendedScreenHandlerType<>(
                        (syncId, inventory, data) -> new GluttonyAmuletScreenHandler(syncId, inventory, data),
                        class_9135.field_48550
                )
        );

        // Create Item Identifier and Registry Key
        class_2960 itemId = class_2960.method_60655(MOD_ID, "rallanex");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // Create the item with proper settings
        GLUTTONY_AMULET_ITEM = registerItem(
                itemKey,
                settings -> new GluttonyAmuletItem(settings.method_7889(1)),
                new class_1792.class_1793()
                        .method_63686(itemKey)
                        .method_7889(1)
        );

        // Add to Item Group
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(content -> {
            // The lambda reads the static field when it runs, so it gets the item assigned above.
            content.method_45421(GLUTTONY_AMULET_ITEM);
        });
    }

    /**
     * Helper method to register items with proper key
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
                                                         Function<class_1792.class_1793, T> factory,
                                                         class_1792.class_1793 settings) {
        // Attaches the key to the settings before the factory runs, so the item is constructed
        // with its id already set. It then registers that instance under the same key and returns
        // it.
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
