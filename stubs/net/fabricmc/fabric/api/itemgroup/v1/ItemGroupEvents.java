// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_5321;

public class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> tab) { return EVENTS.computeIfAbsent(tab, key -> new Event<>()); }

    // Builds a tab's entries, as the game does to show it.
    public static List<class_1799> buildEntries(class_5321<class_1761> tab) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        modifyEntriesEvent(tab).forEach(listener -> listener.modifyEntries(entries));
        return entries;
    }

    public interface ModifyEntries { void modifyEntries(FabricItemGroupEntries entries); }
}
