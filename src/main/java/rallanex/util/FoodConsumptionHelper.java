/*
 * Feeds a player automatically from food stored in an amulet stack when health or hunger falls to
 * limits that are read from that stack. checkAndConsume reads the stored list, picks at most one
 * item, takes it out of the list and writes the list back before calling consumeFood. The item
 * comes either from priority slot 4 or from the best-ranked of slots 0-3. consumeFood eats a
 * one-item copy, puts any leftover in the player's inventory, plays a sound, shows a message and
 * refreshes an open amulet menu.
 */
package rallanex.util;

import rallanex.item.GluttonyAmuletItem;
import rallanex.screen.GluttonyAmuletScreenHandler;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4174;
import net.minecraft.class_9334;

public class FoodConsumptionHelper {
    
    /**
     * Returns early when neither health nor hunger is at or below its threshold. The checks run in
     * order (priority slot, then health, then hunger), and the first one that yields food ends the
     * call.
     */
    public static void checkAndConsume(class_1657 player, class_1799 amuletStack) {
        float currentHealth = player.method_6032();
        int currentHunger = player.method_7344().method_7586();
        
        float healthThreshold = GluttonyAmuletItem.getHealthThreshold(amuletStack);
        int hungerThreshold = GluttonyAmuletItem.getHungerThreshold(amuletStack);
        
        boolean needsHelp = currentHealth <= healthThreshold || currentHunger <= hungerThreshold;
        if (!needsHelp) return;
        
        class_2371<class_1799> inventory = GluttonyAmuletItem.getInventory(amuletStack);
        int mode = GluttonyAmuletItem.getPriorityMode(amuletStack);
        
        // Hunger at 6 or below is treated as critical whatever the stored threshold is. This lets
        // the priority slot be used even when mode is not 0.
        boolean critical = currentHealth <= healthThreshold || currentHunger <= 6;
        boolean usePriority = mode == 0 || critical;
        
        // Slot 4 holds the priority food; slots 0-3 are the regular food slots
        if (usePriority && inventory.size() >= 5) {
            class_1799 priority = inventory.get(4);
            if (!priority.method_7960()) {
                class_4174 foodComp = priority.method_58694(class_9334.field_50075);
                if (foodComp != null) {
                    class_1799 toConsume = priority.method_7972();
                    toConsume.method_7939(1);
                    // The stored stack shrinks here, before eating, so the amulet copy written
                    // back already lacks the eaten item.
                    priority.method_7934(1);
                    if (priority.method_7960()) inventory.set(4, class_1799.field_8037);
                    // The inventory is written back before eating, so an open menu refreshes to
                    // the new counts; each branch returns, so at most one item is eaten per call.
                    GluttonyAmuletItem.setInventory(amuletStack, inventory);
                    consumeFood(player, toConsume, amuletStack, "Priority Slot");
                    return;
                }
            }
        }
        
        // If no regular slot holds food, nothing is eaten for health, and control falls through to
        // the hunger check.
        if (currentHealth <= healthThreshold) {
            class_1799 bestHealthFood = findBestHealthFood(inventory);
            if (!bestHealthFood.method_7960()) {
                // findBestHealthFood has already taken one item out of its slot, so this write
                // stores the reduced list.
                GluttonyAmuletItem.setInventory(amuletStack, inventory);
                consumeFood(player, bestHealthFood, amuletStack, "Critical Health Recovery");
                return;
            }
        }
        
        if (currentHunger <= hungerThreshold) {
            class_1799 bestHungerFood = findBestHungerFood(inventory, currentHunger);
            if (!bestHungerFood.method_7960()) {
                GluttonyAmuletItem.setInventory(amuletStack, inventory);
                consumeFood(player, bestHungerFood, amuletStack, "Automatic Feeding");
                return;
            }
        }
    }
    
    /**
     * Ranks slots 0-3 by the food component's nutrition value. Only a strictly higher value
     * replaces the current best, so on a tie the earliest slot wins, and food with zero nutrition
     * is never chosen.
     */
    private static class_1799 findBestHealthFood(class_2371<class_1799> inventory) {
        class_1799 bestFood = class_1799.field_8037;
        float bestHealthValue = 0;
        int bestSlot = -1;
        
        for (int i = 0; i < Math.min(4, inventory.size()); i++) {
            class_1799 food = inventory.get(i);
            if (food.method_7960()) continue;
            
            class_4174 foodComponent = food.method_58694(class_9334.field_50075);
            if (foodComponent != null) {
                float healthValue = foodComponent.comp_2491();
                if (healthValue > bestHealthValue) {
                    bestHealthValue = healthValue;
                    bestFood = food;
                    bestSlot = i;
                }
            }
        }
        
        // Splits one item off as the result and empties the slot when its count reaches zero. This
        // changes the caller's list in place.
        if (!bestFood.method_7960() && bestSlot != -1) {
            bestFood = bestFood.method_7972();
            bestFood.method_7939(1);
            inventory.get(bestSlot).method_7934(1);
            if (inventory.get(bestSlot).method_7960()) {
                inventory.set(bestSlot, class_1799.field_8037);
            }
        }
        
        return bestFood;
    }
    
    /**
     * Ranks slots 0-3 by a score that weighs saturation double and scales it down by how much of
     * the nutrition would actually fit under 20.
     */
    private static class_1799 findBestHungerFood(class_2371<class_1799> inventory, int currentHunger) {
        class_1799 bestFood = class_1799.field_8037;
        float bestEfficiency = 0;
        int bestSlot = -1;
        
        for (int i = 0; i < Math.min(4, inventory.size()); i++) {
            class_1799 food = inventory.get(i);
            if (food.method_7960()) continue;
            
            class_4174 foodComponent = food.method_58694(class_9334.field_50075);
            if (foodComponent != null) {
                int nutrition = foodComponent.comp_2491();
                float saturation = foodComponent.comp_2492();
                
                // Skips any food that would push hunger past 25. For example, hunger 18 plus
                // nutrition 8 gives 26, so that food is skipped.
                if (currentHunger + nutrition > 25) continue;
                
                float efficiency = nutrition + (saturation * 2);
                // Worked example: hunger 14, nutrition 8, saturation 12.8 gives a score of 8 +
                // 25.6 = 33.6. Only min(8, 6) = 6 points fit, so the score becomes 33.6 × 6/8 =
                // 25.2.
                int hungerToRestore = Math.min(nutrition, 20 - currentHunger);
                
                if (nutrition > 0) {
                    efficiency *= (float) hungerToRestore / nutrition;
                }
                
                // A score must be strictly higher to win, so the earliest slot wins a tie and a
                // score of 0 is never chosen.
                if (efficiency > bestEfficiency) {
                    bestEfficiency = efficiency;
                    bestFood = food;
                    bestSlot = i;
                }
            }
        }
        
        if (!bestFood.method_7960() && bestSlot != -1) {
            bestFood = bestFood.method_7972();
            bestFood.method_7939(1);
            inventory.get(bestSlot).method_7934(1);
            if (inventory.get(bestSlot).method_7960()) {
                inventory.set(bestSlot, class_1799.field_8037);
            }
        }
        
        return bestFood;
    }
    
    /**
     * Food without a food component is ignored, so no sound or message is produced for it.
     */
    private static void consumeFood(class_1657 player, class_1799 food, class_1799 amuletStack, String reason) {
        class_4174 foodComponent = food.method_58694(class_9334.field_50075);
        if (foodComponent == null) return;
        
        class_1799 toConsume = food.method_7972();
        toConsume.method_7939(1);
        
        // The finish-using call applies the food's effect to the player. A non-empty leftover goes
        // into the player's inventory, or is dropped if it does not fit.
        class_1799 remainder = toConsume.method_7910(player.method_37908(), player);
        if (remainder != null && !remainder.method_7960() && !player.method_31548().method_7394(remainder)) {
            player.method_7328(remainder, false);
        }
        
        // Pitch varies randomly between 0.8 and 1.2.
        player.method_37908().method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(), 
            class_3417.field_20614, class_3419.field_15248, 0.5f, 
            0.8f + player.method_59922().method_43057() * 0.4f);
        
        player.method_7353(class_2561.method_43470("🍴 " + reason + ": ")
            .method_27692(class_124.field_1065)
            .method_10852(food.method_7964().method_27661().method_27692(class_124.field_1054)), true);
        
        // Refreshes the open amulet menu, if there is one, so it shows the counts written back
        // earlier.
        if (player.field_7512 instanceof GluttonyAmuletScreenHandler handler) {
            handler.refreshFromAmulet();
        }
    }
}
