// Stand-in for NeoForge: posted while a creative tab's contents are built, for the mods to add to them (net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent).
package net.neoforged.neoforge.event;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, class_1761.class_7704 {
    private final class_1761 tab;
    private final class_1761.ItemDisplayParameters parameters;

    public BuildCreativeModeTabContentsEvent(class_1761 pTab, class_1761.ItemDisplayParameters pParameters) {
        this.tab = pTab;
        this.parameters = pParameters;
    }

    public class_1761 getTab() {
        return tab;
    }

    /** accept: the item joins the tab's contents, after those its generator listed. */
    @Override
    public void method_45421(class_1792 pItem) {
        tab.addDisplayItem(pItem);
    }
}
