// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Optional;

public class class_2487 extends HashMap<String, Object> {
    public class_2487 method_10553() { return (class_2487) clone(); }
    /**
     * A number of another type reads as empty here, but Minecraft converts numbers.
     */
    private <T> Optional<T> get(String key, Class<T> type) { return Optional.ofNullable(get(key)).filter(type::isInstance).map(type::cast); }
    public Optional<Boolean> method_10577(String key) { return get(key, Boolean.class); }
    public Optional<Integer> method_10550(String key) { return get(key, Integer.class); }
    public Optional<Float> method_10583(String key) { return get(key, Float.class); }
    public void method_10556(String key, boolean value) { put(key, value); }
    public void method_10569(String key, int value) { put(key, value); }
    public void method_10548(String key, float value) { put(key, value); }
}
