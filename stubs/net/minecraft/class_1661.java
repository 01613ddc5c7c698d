// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    private final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);

    public class_1661(class_1657 player) { this.field_7546 = player; }

    public int method_5439() { return main.size(); }
    public class_1799 method_5438(int slot) { return main.get(slot); }
    public void method_5447(int slot, class_1799 stack) { main.set(slot, stack); }
    public void method_5431() {}

    // Puts the stack in the first empty slot; false when there is none.
    public boolean method_7394(class_1799 stack) {
        // Skips merging into matching stacks, which Minecraft does first.
        for (int i = 0; i < main.size(); i++) {
            if (main.get(i).method_7960()) {
                main.set(i, stack.method_7972());
                stack.method_7939(0);
                return true;
            }
        }
        return false;
    }

    public void method_7381() {
        for (int i = 0; i < main.size(); i++) {
            class_1799 stack = main.get(i);
            if (!stack.method_7960()) {
                // Slot 0 counts as the main hand here, not the selected slot.
                stack.method_7909().method_7888(stack, (class_3218) field_7546.method_37908(), field_7546, i == 0 ? class_1304.field_6173 : null);
            }
        }
    }
}
