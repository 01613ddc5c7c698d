// Stand-in for Minecraft's Items: a few vanilla foods, with 1.21.5's values.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8428 = register("bowl", new class_1792.class_1793());
    public static final class_1792 field_8229 = register("bread", food(5, 6.0f));
    public static final class_1792 field_8176 = register("cooked_beef", food(8, 12.8f));
    public static final class_1792 field_8071 = register("golden_carrot", food(6, 14.4f));
    public static final class_1792 field_8208 = register("mushroom_stew", food(6, 7.2f).method_7889(1).method_62834(field_8428));

    private static class_1792.class_1793 food(int nutrition, float saturation) {
        return new class_1792.class_1793().method_19265(new class_4174(nutrition, saturation, false));
    }

    private static class_1792 register(String id, class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(settings.method_63686(key)));
    }
}
