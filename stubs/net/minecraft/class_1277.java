// Stand-in for Minecraft's SimpleInventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1277 implements class_1263 {
    public final class_2371<class_1799> field_5828;
    private final List<class_1265> listeners = new ArrayList<>();

    public class_1277(class_1799... items) { field_5828 = class_2371.method_10212(class_1799.field_8037, items); }
    public void method_5489(class_1265 listener) { listeners.add(listener); }
    /**
     * Bad slot throws; Minecraft gives empty.
     */
    public class_1799 method_5438(int slot) { return field_5828.get(slot); }
    public void method_5431() { listeners.forEach(listener -> listener.method_5453(this)); }

    public void method_5447(int slot, class_1799 stack) {
        field_5828.set(slot, stack);
        method_5431();
    }
}
