// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

public class class_9334 {
    public static final class_9331<Integer> field_50071 = new class_9331<>() {}; // MAX_STACK_SIZE
    public static final class_9331<class_9279> field_49628 = new class_9331<>() {}; // CUSTOM_DATA
    public static final class_9331<class_9288> field_49622 = new class_9331<>() {}; // CONTAINER
    public static final class_9331<class_4174> field_50075 = new class_9331<>() {}; // FOOD
}
