// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components;
    private int count;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.components = new HashMap<>(item == null ? Map.of() : this.item.components);
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    public int method_7914() { return method_58695(class_9334.field_50071, 1); }
    public String toString() { return count + " " + method_7964().getString(); }
    public class_2561 method_7964() { return class_2561.method_43471(item == null ? "block.minecraft.air" : item.translationKey); }
    public static boolean method_31577(class_1799 a, class_1799 b) { return a.item == b.item && a.components.equals(b.components); }
    public <T> T method_58695(class_9331<T> type, T fallback) { return components.containsKey(type) ? method_58694(type) : fallback; }
    public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); }
    public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>(List.of(method_7964()));
        // Only the name and the item's own lines appear here; Minecraft adds more, such as the id
        // for advanced tooltips.
        item.method_67187(this, context, class_10712.field_56318, lines::add, type);
        return lines;
    }

    // Eating: a used-up stack hands back the item's use-remainder.
    public class_1799 method_7910(class_1937 world, class_1309 user) {
        class_4174 food = method_58694(class_9334.field_50075);
        if (food != null && user instanceof class_1657 player) {
            player.method_7344().method_7579(food);
            method_7934(1);
        }
        // A stack that is not used up gets no remainder here, where Minecraft gives it to the
        // player.
        return method_7960() && item.useRemainder != null ? new class_1799(item.useRemainder) : this;
    }
}
