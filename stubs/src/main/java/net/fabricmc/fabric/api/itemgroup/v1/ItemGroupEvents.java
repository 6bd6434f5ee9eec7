// Stand-in for Fabric API: creative tab events (net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents).
package net.fabricmc.fabric.api.itemgroup.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1761;

public final class ItemGroupEvents {
    /**
     * Fired for every creative tab while its entries are built.
     */
    public static final Event<ModifyEntriesAll> MODIFY_ENTRIES_ALL = EventFactory.createArrayBacked(ModifyEntriesAll.class, callbacks -> (group, entries) -> {
        for (ModifyEntriesAll callback : callbacks) {
            callback.modifyEntries(group, entries);
        }
    });

    private ItemGroupEvents() {
    }

    @FunctionalInterface
    public interface ModifyEntriesAll {
        void modifyEntries(class_1761 pGroup, FabricItemGroupEntries pEntries);
    }
}
