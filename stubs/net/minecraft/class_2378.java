// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();
    public T method_63535(class_2960 id) { return entries.get(id); }

    /**
     * A repeated id overwrites here, but Minecraft's registry throws.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    public static <T> T method_39197(class_2378<? super T> registry, class_5321<? super T> key, T entry) {
        return method_10230(registry, key.method_29177(), entry);
    }
}
