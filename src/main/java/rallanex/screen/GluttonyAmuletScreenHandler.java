package rallanex.screen;

import rallanex.GluttonyAmulet;
import rallanex.item.GluttonyAmuletItem;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * The amulet's five food slots over the player's inventory, in the hopper's layout; each change to
 * the five slots is written back to the amulet stack.
 */
public class GluttonyAmuletScreenHandler extends class_1703 {
    private final class_1799 amulet;
    private final class_1277 amuletInventory;

    public GluttonyAmuletScreenHandler(int syncId, class_1661 playerInventory, class_1799 amulet) {
        super(GluttonyAmulet.GLUTTONY_AMULET_SCREEN_HANDLER_TYPE, syncId);
        this.amulet = amulet;
        // A working copy of the stored stacks; the listener below keeps the amulet stack in step
        // with it.
        this.amuletInventory = new class_1277(GluttonyAmuletItem.getInventory(amulet).toArray(new class_1799[0]));
        // Every change notice writes all five stacks back to the amulet stack.
        amuletInventory.method_5489(inventory -> GluttonyAmuletItem.setInventory(amulet, amuletInventory.field_5828));
        // Menu slots 0 to 4 are the amulet's, at x 44, 62, 80, 98 and 116; quick-move relies on
        // this order.
        for (int i = 0; i < 5; i++) {
            method_7621(new class_1735(amuletInventory, i, 44 + i * 18, 20));
        }
        method_61624(playerInventory, 8, 51);
    }

    // Client side: the slot index sent by the server, -1 for the offhand, -2 when not found.
    public GluttonyAmuletScreenHandler(int syncId, class_1661 playerInventory, int slotIndex) {
        // -1 takes the offhand stack, 0 or more an inventory slot, anything lower the empty stack.
        this(syncId, playerInventory, slotIndex == -1 ? playerInventory.field_7546.method_6079()
                : slotIndex >= 0 ? playerInventory.method_5438(slotIndex) : class_1799.field_8037);
    }

    /**
     * Writes the list directly, so no change notice fires and nothing is written back.
     */
    public void refreshFromAmulet() {
        for (int i = 0; i < 5; i++) {
            amuletInventory.field_5828.set(i, GluttonyAmuletItem.getInventory(amulet).get(i));
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();
        // Amulet slots go to the player's inventory, the player's slots into the amulet.
        if (slotIndex < 5 ? !method_7616(stack, 5, field_7761.size(), true) : !method_7616(stack, 0, 5, false)) {
            return class_1799.field_8037;
        }
        // Either branch sends a change notice, so the amulet stack is rewritten after every move.
        if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        return original;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Stays valid with no distance or holding check.
        return true;
    }
}
