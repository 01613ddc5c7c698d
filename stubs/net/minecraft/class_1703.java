// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    private final class_3917<?> type;

    /**
     * The syncId is dropped here; Minecraft keeps it as the menu's sync id.
     */
    protected class_1703(class_3917<?> type, int syncId) { this.type = type; }

    public class_3917<?> method_17358() { return type; }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    // The 27 inventory slots, then the 9 hotbar slots below them.
    protected void method_61624(class_1263 inventory, int left, int top) {
        for (int i = 0; i < 36; i++) {
            int slot = (i + 9) % 36;
            method_7621(new class_1735(inventory, slot, left + slot % 9 * 18, slot < 9 ? top + 58 : top + (slot / 9 - 1) * 18));
        }
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    // Merges the stack into matching stacks of the slot range first, then into empty slots.
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        int before = stack.method_7947();
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
                class_1799 target = slot.method_7677();
                if (pass == 0 && !target.method_7960() && class_1799.method_31577(target, stack)) {
                    int moved = Math.min(stack.method_7947(), target.method_7914() - target.method_7947());
                    target.method_7933(moved);
                    stack.method_7934(moved);
                    slot.method_7668();
                } else if (pass == 1 && target.method_7960()) {
                    // Fills further empty slots while the stack lasts, where Minecraft stops after
                    // the first.
                    class_1799 placed = stack.method_7972();
                    placed.method_7939(Math.min(stack.method_7947(), stack.method_7914()));
                    stack.method_7934(placed.method_7947());
                    slot.method_53512(placed);
                }
            }
        }
        return stack.method_7947() < before;
    }
}
