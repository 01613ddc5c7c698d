// Stand-in for Minecraft's ServerPlayerEntity; opening a menu also builds the client's side.
package net.minecraft;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_3222 extends class_1657 {
    private int syncId;
    // The screen the client shows for the open menu.
    public class_437 clientScreen;

    public class_3222(class_3218 world) { super(world); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public OptionalInt method_17355(class_3908 factory) {
        syncId = syncId % 100 + 1;
        field_7512 = factory.createMenu(syncId, method_31548(), this);
        class_3917 type = field_7512.method_17358();
        class_1703 clientHandler = type instanceof ExtendedScreenHandlerType extendedType && factory instanceof ExtendedScreenHandlerFactory extended
                ? extendedType.create(syncId, method_31548(), extended.getScreenOpeningData(this)) : field_7512;
        clientScreen = ((class_3929.class_3930) class_3929.method_17540(type)).create(clientHandler, method_31548(), factory.method_5476());
        return OptionalInt.of(syncId);
    }
}
