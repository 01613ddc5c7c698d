// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1702 hungerManager = new class_1702();
    private final class_1799 offHand = class_1799.field_8037;
    public class_1703 field_7512;
    // The last action-bar message, and the items dropped so far.
    public class_2561 actionBarMessage;
    public final List<class_1542> dropped = new ArrayList<>();

    protected class_1657(class_1937 world) { super(world); }

    // The main hand is hotbar slot 0.
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.method_5438(0) : offHand; }
    public class_1799 method_6079() { return offHand; }
    public class_1661 method_31548() { return inventory; }
    public class_1702 method_7344() { return hungerManager; }
    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }

    public void method_7353(class_2561 message, boolean overlay) {
        // Non-overlay messages are dropped here, where Minecraft shows them in chat.
        if (overlay) {
            actionBarMessage = message;
        }
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        // Only records the drop; no entity joins the world.
        class_1542 entity = new class_1542(method_37908(), stack);
        dropped.add(entity);
        return entity;
    }
}
