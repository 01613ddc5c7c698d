// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1792 implements class_1935 {
    final Map<class_9331<?>, Object> components;
    final class_1792 useRemainder;
    final String translationKey;

    public class_1792(class_1793 settings) {
        components = settings.components;
        useRemainder = settings.useRemainder;
        translationKey = "item." + settings.registryKey.method_29177().toString().replace(':', '.');
    }

    public class_1792 method_8389() { return this; }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {}
    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {}
    /**
     * Always false here, while Minecraft's Item also glints for enchanted stacks.
     */
    public boolean method_7886(class_1799 stack) { return false; }

    public static class class_1793 {
        private final Map<class_9331<?>, Object> components = new HashMap<>(Map.of(class_9334.field_50071, 64));
        /**
         * A plain field here; in Minecraft the use remainder is an item component.
         */
        private class_1792 useRemainder;
        private class_5321<class_1792> registryKey;

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public class_1793 method_7889(int maxCount) { return method_57349(class_9334.field_50071, maxCount); }
        public class_1793 method_19265(class_4174 food) { return method_57349(class_9334.field_50075, food); }

        public class_1793 method_62834(class_1792 useRemainder) {
            this.useRemainder = useRemainder;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> registryKey) {
            this.registryKey = registryKey;
            return this;
        }
    }

    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {};
    }
}
