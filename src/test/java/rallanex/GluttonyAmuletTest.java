/*
 * Checks the amulet end to end: the entrypoints register it, using it opens a menu that stays in
 * step with the stack, shift-clicks move food between inventory and amulet, and stored food is
 * eaten either by the tick loop or by calling the feeding helper directly. Each test gets a new
 * world, player and amulet, with the amulet in hotbar slot 0 so that a main-hand use finds it. The
 * helpers below seed the amulet's slots, read a slot's count, and set food level and health before
 * a feed.
 */
package rallanex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import rallanex.item.GluttonyAmuletItem;
import rallanex.screen.GluttonyAmuletScreen;
import rallanex.screen.GluttonyAmuletScreenHandler;
import rallanex.util.FoodConsumptionHelper;

class GluttonyAmuletTest {
    static final class_1792 BREAD = class_1802.field_8229, STEW = class_1802.field_8208, BEEF = class_1802.field_8176, CARROT = class_1802.field_8071;
    static final class_2960 ID = class_2960.method_60655(GluttonyAmulet.MOD_ID, "rallanex");

    static {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(world);
    final class_1792 item = class_7923.field_41178.method_63535(ID);
    final class_1799 amulet = new class_1799(item);

    GluttonyAmuletTest() {
        player.method_31548().method_5447(0, amulet);
    }

    /**
     * The sneaking flag stays as set after the call; each use sets it afresh.
     */
    void use(boolean sneaking) {
        player.method_5660(sneaking);
        item.method_7836(world, player, class_1268.field_5808);
    }

    // Two of each food in the amulet's first slots, null for an empty one.
    void store(class_1792... foods) {
        GluttonyAmuletItem.setInventory(amulet, class_2371.method_10212(class_1799.field_8037,
                Arrays.stream(foods).map(food -> food == null ? class_1799.field_8037 : new class_1799(food, 2)).toArray(class_1799[]::new)));
    }

    int count(int slot) {
        return GluttonyAmuletItem.getInventory(amulet).get(slot).method_7947();
    }

    /**
     * Calls the helper directly instead of waiting for a tick, so the timer plays no part.
     */
    void feed(int foodLevel, float health) {
        player.method_7344().method_7580(foodLevel);
        player.method_6033(health);
        FoodConsumptionHelper.checkAndConsume(player, amulet);
    }

    List<String> tooltip(class_1836 type) {
        return amulet.method_7950(class_1792.class_9635.field_51353, player, type).stream().map(class_2561::getString).toList();
    }

    @Test
    void loadsFromItsEntrypoints() {
        assertSame(GluttonyAmulet.GLUTTONY_AMULET_SCREEN_HANDLER_TYPE, class_7923.field_41187.method_63535(ID));
        assertTrue(ItemGroupEvents.buildEntries(class_7706.field_40197).stream().anyMatch(stack -> stack.method_7909() == item));
        assertTrue(GluttonyAmuletItem.getInventory(amulet).stream().allMatch(class_1799::method_7960));
        assertEquals(1, amulet.method_7914());
        assertFalse(GluttonyAmuletItem.isEnabled(amulet));
    }

    @Test
    void useOpensTheMenuOnServerAndClient() {
        store(BREAD);
        use(false);
        GluttonyAmuletScreen screen = (GluttonyAmuletScreen) player.clientScreen;
        assertEquals("Everfeast", screen.method_25440().getString());
        assertInstanceOf(GluttonyAmuletScreenHandler.class, player.field_7512);
        // store puts two of each food, so the client screen's first slot reads 2.
        assertEquals(2, screen.method_17577().field_7761.get(0).method_7677().method_7947());
        // A meal while the menu is open shows in it.
        feed(10, 20.0f);
        assertEquals(1, player.field_7512.field_7761.get(0).method_7677().method_7947());
    }

    @Test
    void shiftClickMovesBetweenInventoryAndAmulet() {
        player.method_31548().method_5447(9, new class_1799(BREAD, 7));
        use(false);
        // Handler slot 5 is the first player slot, which is inventory slot 9, since the player
        // slots start at (0 + 9) % 36 = 9.
        player.field_7512.method_7601(player, 5);
        assertEquals(7, count(0));
        // Going back out, the stack merges from the last handler slot down. That slot is inventory
        // slot 8, since (35 + 9) % 36 = 8, and it is the first empty one found, so all 7 land
        // there.
        player.field_7512.method_7601(player, 0);
        assertEquals(0, count(0));
        assertEquals(7, player.method_31548().method_5438(8).method_7947());
    }

    @Test
    void enabledAmuletFeedsEveryTwentyTicks() {
        store(BREAD);
        player.method_7344().method_7580(10);
        for (int tick = 1; tick <= 40; tick++) {
            // The amulet is enabled only from tick 21, so tick 20 feeds nothing; the food level
            // stays 10 until tick 40 and then gains 5 from one bread.
            GluttonyAmuletItem.setEnabled(amulet, tick > 20);
            world.time = tick;
            player.method_31548().method_7381();
            assertEquals(tick < 40 ? 10 : 15, player.method_7344().method_7586());
        }
        assertEquals("🍴 Automatic Feeding: item.minecraft.bread", player.actionBarMessage.getString());
    }

    @Test
    void priorityModeDecidesWhenSlotFiveIsEaten() {
        store(BREAD, null, null, null, CARROT);
        // Food 15 and health 7 sit above the thresholds of 14 and 6 that the tooltip shows; slot
        // five keeps both items there, and loses one at food 10 in the default mode.
        feed(15, 7.0f);
        assertEquals(2, count(4));
        feed(10, 20.0f);
        assertEquals(1, count(4));
        // In mode 1, food 10 takes from slot 0 instead, and slot five is eaten only at food 6.
        GluttonyAmuletItem.setPriorityMode(amulet, 1);
        feed(10, 20.0f);
        assertEquals(1, count(0));
        feed(6, 20.0f);
        assertEquals(0, count(4));
    }

    @Test
    void choosesByNutritionWhenHurtAndByEfficiencyWhenHungry() {
        store(BREAD, CARROT, BEEF);
        // Health 5 is below the threshold of 6, and the beef in slot 2 is eaten; at food 14 with
        // full health, the carrot in slot 1 is eaten.
        feed(20, 5.0f);
        assertEquals(1, count(2));
        feed(14, 20.0f);
        assertEquals(1, count(1));
        // At 18 the beef would take hunger to 26, so the bread is eaten.
        GluttonyAmuletItem.setHungerThreshold(amulet, 19);
        store(BREAD, null, BEEF);
        feed(18, 20.0f);
        assertEquals(1, count(0));
    }

    @Test
    void leftoverBowlGoesToInventoryOrIsDropped() {
        store(STEW);
        feed(10, 20.0f);
        // Slot 0 holds the amulet, so the bowl lands in slot 1, the first empty slot.
        assertEquals(class_1802.field_8428, player.method_31548().method_5438(1).method_7909());
        // This also overwrites slot 0, but feed is handed the amulet stack directly, so the second
        // meal still runs with no empty slot left.
        for (int i = 0; i < 36; i++) {
            player.method_31548().method_5447(i, new class_1799(BEEF, 64));
        }
        feed(10, 20.0f);
        assertEquals(class_1802.field_8428, player.dropped.get(0).method_6983().method_7909());
    }

    @Test
    void sneakUseTogglesWithoutOpeningTheMenu() {
        use(true);
        assertEquals("Gluttony Amulet activated", player.actionBarMessage.getString());
        assertTrue(item.method_7886(amulet));
        use(true);
        assertEquals("Gluttony Amulet deactivated", player.actionBarMessage.getString());
        assertFalse(item.method_7886(amulet));
        // A sneaking use opens no menu.
        assertNull(player.field_7512);
    }

    @Test
    void tooltipReadsInEnglishWithTheStoredSettings() {
        assertEquals(List.of("Gluttony Amulet", "Stores food and eats it for you.", "Status: Inactive", "Food Slots: 0/5", "",
                "Use to open, Sneak + Use to toggle", "Hold Shift for details"), tooltip(class_1836.field_41070));
        // The second tooltip type adds the detail lines.
        assertTrue(tooltip(class_1836.field_41071).containsAll(List.of("Priority Slot: Always", "Debug Info:", "Auto-Check Interval: 20 ticks")));
        GluttonyAmuletItem.setEnabled(amulet, true);
        assertTrue(tooltip(class_1836.field_41070).containsAll(List.of("Hunger Threshold: 14/20", "Health Threshold: 6/20", "Priority Slot: Always")));
    }

    @Test
    void settingsRules() {
        // A mode outside the known ones is stored as 0, and toggling from 0 gives 1.
        GluttonyAmuletItem.setPriorityMode(amulet, 7);
        assertEquals(0, GluttonyAmuletItem.getPriorityMode(amulet));
        GluttonyAmuletItem.togglePriorityMode(amulet);
        assertEquals(1, GluttonyAmuletItem.getPriorityMode(amulet));
        // Too few and too many stacks both come back as five slots.
        for (int size : new int[] {2, 7}) {
            GluttonyAmuletItem.setInventory(amulet, class_2371.method_10213(size, new class_1799(BREAD)));
            assertEquals(5, GluttonyAmuletItem.getInventory(amulet).size());
        }
    }
}
