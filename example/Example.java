/*
 * Drives the mod through a scripted session and prints each result. It runs the main and client
 * entrypoints, builds a world and a player, looks the amulet item up in the item registry, and
 * puts a stack of it in hotbar slot 0, which the player's main hand reads. It then uses the item
 * to open its menu, fills the menu's five amulet slots, and reopens the menu to show what the
 * amulet stack kept. Finally it toggles the amulet with a sneaking use and ticks the inventory 80
 * times, changing food level and health at fixed ticks.
 */
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

// Plays the game's part against the stand-in in stubs/.
public class Example {
    public static void main(String[] args) {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world);
        class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60655("gluttony-amulet-xanrcgya", "rallanex"));
        class_1799 amulet = new class_1799(item);
        player.method_31548().method_5447(0, amulet);
        System.out.println("Tooltip: " + tooltip(amulet));
        item.method_7836(world, player, class_1268.field_5808);
        System.out.println("Use opens " + player.clientScreen.method_25440().getString());
        class_1799[] foods = {new class_1799(class_1802.field_8229, 8), new class_1799(class_1802.field_8208),
                new class_1799(class_1802.field_8176), class_1799.field_8037, new class_1799(class_1802.field_8071)};
        for (int i = 0; i < 5; i++) {
            // Handler slots 0 to 4 are the amulet's. Setting each one fires the amulet inventory's
            // listener, which writes the stacks back to the amulet; the empty stack leaves the
            // fourth slot empty.
            player.field_7512.field_7761.get(i).method_53512(foods[i]);
        }
        // A fresh menu rebuilds its slots from the amulet stack, so the printout shows what was
        // stored.
        item.method_7836(world, player, class_1268.field_5808);
        System.out.println("Foods put in, menu opened again: " + slots(player));
        player.method_5660(true);
        item.method_7836(world, player, class_1268.field_5808);
        player.method_5660(false);
        System.out.println("Sneak + use: " + player.actionBarMessage.getString() + ", glint " + item.method_7886(amulet));
        System.out.println("Tooltip: " + tooltip(amulet));

        System.out.println("Food level 12; at tick 50 it drops to 10, at tick 70 health drops to 4:");
        player.method_7344().method_7580(12);
        for (int tick = 1; tick <= 80; tick++) {
            world.time = tick;
            if (tick == 50) {
                player.method_7344().method_7580(10);
            } else if (tick == 70) {
                player.method_6033(4.0f);
            }
            // Compared by reference: a line prints only when a new message object was set during
            // this tick.
            class_2561 before = player.actionBarMessage;
            player.method_31548().method_7381();
            if (player.actionBarMessage != before) {
                System.out.println("tick " + tick + ": " + player.actionBarMessage.getString() + ", food level " + player.method_7344().method_7586() + ", " + slots(player)
                        + ", inventory slot 1: " + player.method_31548().method_5438(1));
            }
        }
    }

    private static Object tooltip(class_1799 amulet) {
        // A null player is accepted here, since the tooltip is built from the stack alone.
        return amulet.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).stream().map(class_2561::getString).toList();
    }

    // The amulet's slots in the open menu.
    private static Object slots(class_3222 player) {
        return player.field_7512.field_7761.subList(0, 5).stream().map(slot -> slot.method_7677().toString()).toList();
    }
}
