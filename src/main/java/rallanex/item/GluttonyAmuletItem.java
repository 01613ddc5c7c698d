/*
 * Defines the amulet item. Each stack holds a five-slot food container and keeps its settings in
 * the stack's custom NBT data component: an on/off flag, hunger and health thresholds, and a 0/1
 * priority mode. Sneak-use flips the flag and shows a status message. Plain use opens the
 * Everfeast menu on the server, sending the amulet's slot index as opening data. While the amulet
 * is enabled, the inventory tick passes the player and stack to FoodConsumptionHelper every 20
 * world ticks. Each setter reads the compound, changes one key and writes a new component back
 * onto the stack.
 */
package rallanex.item;

import rallanex.GluttonyAmulet;
import rallanex.screen.GluttonyAmuletScreenHandler;
import rallanex.util.FoodConsumptionHelper;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3908;
import net.minecraft.class_9279;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

public class GluttonyAmuletItem extends class_1792 {

    /**
     * Every getter and setter pair uses the same key. Renaming one of these keys makes stacks
     * saved earlier read the default value instead.
     */
    private static final String ENABLED_KEY = "Enabled";
    private static final String HUNGER_THRESHOLD_KEY = "HungerThreshold";
    private static final String HEALTH_THRESHOLD_KEY = "HealthThreshold";
    private static final String PRIORITY_MODE_KEY = "PriorityMode"; // 0=Always, 1=CriticalOnly

    public GluttonyAmuletItem(class_1792.class_1793 settings) {
        // Every new stack starts with a container component of five empty stacks and a max stack
        // size of 1, so getInventory finds a component on freshly made amulets.
        super(
                settings.method_7889(1)
                        .method_57349(class_9334.field_49622, class_9288.method_57493(class_2371.method_10213(5, class_1799.field_8037)))
        );
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // This is the exact stack in the used hand. The factory below captures this object, so the
        // menu is handed that same stack.
        class_1799 stack = user.method_5998(hand);

        // The sneak branch runs on both client and server and returns before any menu opens. The
        // status text is read after the toggle, so it shows the new state, and the true flag sends
        // it to the action bar, not chat.
        if (user.method_5715()) {
            toggleEnabled(stack);
            user.method_7353(
                    class_2561.method_43470("Gluttony Amulet " + (isEnabled(stack) ? "activated" : "deactivated"))
                            .method_27692(isEnabled(stack) ? class_124.field_1060 : class_124.field_1061),
                    true
            );
            return class_1269.field_5812;
        }

        // Menus are opened only on the server. The client skips this block and still returns the
        // same result.
        if (!world.field_9236) {
            class_3908 screenHandlerFactory = new ExtendedScreenHandlerFactory<Integer>() {

                @Override
                public Integer getScreenOpeningData(class_3222 player) {
                    // Computed for each player when the menu opens. The client receives this
                    // Integer: -1 for the offhand, a slot index, or -2 if no slot matched.
                    return findAmuletSlotIndex(player, stack);
                }

                @Override
                public class_2561 method_5476() {
                    return class_2561.method_43470("Everfeast");
                }

                @Override
                public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
                    return new GluttonyAmuletScreenHandler(syncId, inventory, stack);
                }
            };
            user.method_17355(screenHandlerFactory);
        }

        return class_1269.field_5812;
    }

    // An enabled amulet anywhere in a player's inventory tries to feed them every 20 ticks.
    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        // World time must be a multiple of 20, so checks fire at ticks 0, 20, 40 and so on; at
        // tick 35 nothing happens.
        if (entity instanceof class_1657 player && isEnabled(stack) && world.method_8510() % 20 == 0) {
            FoodConsumptionHelper.checkAndConsume(player, stack);
        }
    }

    /**
     * The offhand is checked before the inventory scan, so an amulet in the offhand yields -1 even
     * if the scan would also match. Otherwise the first matching index in 0..size-1 wins, and -2
     * means nothing matched. Each test accepts either the same object or an equal stack.
     */
    private static int findAmuletSlotIndex(class_1657 player, class_1799 amuletStack) {
        if (player.method_6079() == amuletStack || player.method_6079().equals(amuletStack)) {
            return -1;
        }

        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack == amuletStack || stack.equals(amuletStack)) {
                return i;
            }
        }

        return -2;
    }

    /**
     * A stack with no custom data falls back to the empty default component. The missing key then
     * reads as false, so new amulets start disabled.
     */
    public static boolean isEnabled(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        return nbtComponent.method_57461().method_10577(ENABLED_KEY).orElse(false);
    }

    public static void setEnabled(class_1799 stack, boolean enabled) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        // Only the one key is changed; other keys already in the compound are written back with
        // it.
        class_2487 nbt = nbtComponent.method_57461();
        nbt.method_10556(ENABLED_KEY, enabled);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
    /**
     * Reads and then writes, so two calls in a row restore the original state.
     */
    public static void toggleEnabled(class_1799 stack) { setEnabled(stack, !isEnabled(stack)); }

    // Priority mode toggle (0=Always, 1=Critical Only)
    public static void togglePriorityMode(class_1799 stack) {
        // Any stored value other than 0, including out-of-range ones, toggles to 0; only 0 goes to
        // 1.
        int current = getPriorityMode(stack);
        int next = (current == 0) ? 1 : 0;
        setPriorityMode(stack, next);
    }

    // Hunger threshold
    public static int getHungerThreshold(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        // Defaults to 14 when the key is absent.
        return nbt.method_10550(HUNGER_THRESHOLD_KEY).orElse(14);
    }

    public static void setHungerThreshold(class_1799 stack, int threshold) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        // The value is stored as given, with no clamping to the 0..20 range the tooltip shows.
        nbt.method_10569(HUNGER_THRESHOLD_KEY, threshold);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    // Health threshold
    public static float getHealthThreshold(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        // Defaults to 6.0 when the key is absent.
        return nbt.method_10583(HEALTH_THRESHOLD_KEY).orElse(6.0f);
    }

    public static void setHealthThreshold(class_1799 stack, float threshold) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        nbt.method_10548(HEALTH_THRESHOLD_KEY, threshold);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    // Priority mode getters
    public static int getPriorityMode(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        // Defaults to 0 (Always). A value other than 0 or 1 that was written some other way is
        // returned as stored.
        return nbt.method_10550(PRIORITY_MODE_KEY).orElse(0);
    }
    public static void setPriorityMode(class_1799 stack, int mode) {
        // For example, 1 stays 1, while 0, 2 and -1 are all stored as 0.
        int safeMode = (mode == 1) ? 1 : 0; // sanitize
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        nbt.method_10569(PRIORITY_MODE_KEY, safeMode);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    public static class_2371<class_1799> getInventory(class_1799 amuletStack) {
        // With no component, the result is five empty stacks. Otherwise the first min(5, n)
        // streamed stacks fill slots 0 onward and the rest stay empty: a three-stack container
        // fills slots 0–2 and leaves 3–4 empty. Stacks past the fifth are dropped, so the returned
        // list always has five entries.
        class_9288 container = amuletStack.method_58694(class_9334.field_49622);
        if (container != null) {
            class_2371<class_1799> stacks = class_2371.method_10213(5, class_1799.field_8037);
            List<class_1799> containerStacks = container.method_57489().collect(Collectors.toList());
            for (int i = 0; i < Math.min(5, containerStacks.size()); i++) {
                stacks.set(i, containerStacks.get(i));
            }
            return stacks;
        }
        return class_2371.method_10213(5, class_1799.field_8037);
    }
    public static void setInventory(class_1799 amuletStack, class_2371<class_1799> inventory) {
        // Replaces the whole container component with one built from this list, so slots left out
        // of the list are not kept.
        amuletStack.method_57379(class_9334.field_49622, class_9288.method_57493(inventory));
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712  displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Lines are added in a fixed order: description, status and food count. Threshold details
        // follow only when the amulet is enabled or the tooltip type is advanced. Then come a
        // blank line, shift-dependent help and, in advanced mode only, debug lines.
        textConsumer.accept(class_2561.method_43471("item.gluttony-amulet-xanrcgya.rallanex.tooltip").method_27692(class_124.field_1065));
        boolean isActive = isEnabled(stack);
        class_2561 statusText = isActive ?
                class_2561.method_43471("item.gluttony-amulet-xanrcgya.rallanex.tooltip.status_active").method_27692(class_124.field_1060) :
                class_2561.method_43471("item.gluttony-amulet-xanrcgya.rallanex.tooltip.status_inactive").method_27692(class_124.field_1061);
        textConsumer.accept(statusText);
        class_2371<class_1799> inventory = getInventory(stack);
        // Counts non-empty slots, so three filled slots give "Food Slots: 3/5".
        int foodCount = 0; for (class_1799 food : inventory) if (!food.method_7960()) foodCount++;
        textConsumer.accept(class_2561.method_43470("Food Slots: " + foodCount + "/5").method_27692(class_124.field_1075));
        if (isActive || type.method_8035()) {
            int hungerThreshold = getHungerThreshold(stack);
            // The cast truncates, so a stored 6.9 is shown as 6.
            int healthThreshold = (int) getHealthThreshold(stack);
            textConsumer.accept(class_2561.method_43470("Hunger Threshold: " + hungerThreshold + "/20").method_27692(class_124.field_1054));
            textConsumer.accept(class_2561.method_43470("Health Threshold: " + healthThreshold + "/20").method_27692(class_124.field_1061));
            // Any mode other than 0 is shown as Critical Only.
            String prio = (getPriorityMode(stack) == 0) ? "Always" : "Critical Only"; textConsumer.accept(class_2561.method_43470("Priority Slot: " + prio).method_27692(class_124.field_1065));
        }
        textConsumer.accept(class_2561.method_43473());
        try {
            // The shift check looks up a static no-argument method by name through reflection, so
            // this class has no compile-time reference to it. If the class or method is not found
            // or the call throws, the catch adds only the short controls line.
            Class<?> screenClass = Class.forName("net.minecraft.class_437");
            boolean hasShiftDown = (boolean) screenClass.getMethod("method_25442").invoke(null);
            if (hasShiftDown) {
                textConsumer.accept(class_2561.method_43471("item.gluttony-amulet-xanrcgya.rallanex.tooltip.usage1").method_27692(class_124.field_1080));
                textConsumer.accept(class_2561.method_43471("item.gluttony-amulet-xanrcgya.rallanex.tooltip.usage2").method_27692(class_124.field_1080));
                textConsumer.accept(class_2561.method_43471("item.gluttony-amulet-xanrcgya.rallanex.tooltip.usage3").method_27692(class_124.field_1080));
                textConsumer.accept(class_2561.method_43473());
                textConsumer.accept(class_2561.method_43471("item.gluttony-amulet-xanrcgya.rallanex.tooltip.features").method_27692(class_124.field_1062));
            } else {
                textConsumer.accept(class_2561.method_43471("item.gluttony-amulet-xanrcgya.rallanex.tooltip.controls").method_27692(class_124.field_1080));
                textConsumer.accept(class_2561.method_43471("tooltip.gluttony-amulet-xanrcgya.hold_shift").method_27695(class_124.field_1054, class_124.field_1056));
            }
        } catch (Exception e) { textConsumer.accept(class_2561.method_43471("item.gluttony-amulet-xanrcgya.rallanex.tooltip.controls").method_27692(class_124.field_1080)); }
        // The 20 shown here is a literal copy of the interval in method_7888, so changing one
        // means changing the other.
        if (type.method_8035()) { textConsumer.accept(class_2561.method_43473()); textConsumer.accept(class_2561.method_43470("Debug Info:").method_27692(class_124.field_1064)); textConsumer.accept(class_2561.method_43470("Mod ID: " + GluttonyAmulet.MOD_ID).method_27692(class_124.field_1063)); textConsumer.accept(class_2561.method_43470("Auto-Check Interval: " + 20 + " ticks").method_27692(class_124.field_1063)); }
    }

    /**
     * The item renders with the glint exactly while the amulet is enabled.
     */
    @Override public boolean method_7886(class_1799 stack) { return isEnabled(stack); }
}
