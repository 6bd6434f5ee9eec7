// Stand-in for Fabric API: the entries of a creative tab being built (net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries).
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1792;

public class FabricItemGroupEntries implements class_1761.class_7704 {
    private final List<class_1792> items = new ArrayList<>();

    /**
     * accept(ItemLike): adds the item at the end of the tab.
     */
    public void method_45421(class_1792 pItem) {
        items.add(pItem);
    }

    /**
     * The items added so far, in order.
     */
    public List<class_1792> getItems() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
