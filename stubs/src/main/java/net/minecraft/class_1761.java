// Stand-in for Minecraft 1.21.1: CreativeModeTab (intermediary class_1761): a title, an icon and the
// generator that lists the tab's items.
package net.minecraft;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final Row row;
    private final int column;
    private final class_2561 displayName;
    private final Supplier<class_1799> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private final List<class_1799> displayItems = new ArrayList<>();

    private class_1761(Builder pBuilder) {
        this.row = pBuilder.row;
        this.column = pBuilder.column;
        this.displayName = pBuilder.displayName;
        this.iconGenerator = pBuilder.iconGenerator;
        this.displayItemsGenerator = pBuilder.displayItemsGenerator;
    }

    /** CreativeModeTab.builder */
    public static Builder builder(Row pRow, int pColumn) {
        return new Builder(pRow, pColumn);
    }

    /**
     * CreativeModeTab.buildContents: runs the generator again and keeps what it lists, after
     * Fabric API's MODIFY_ENTRIES_ALL listeners have added to it.
     */
    public void buildContents(ItemDisplayParameters pParameters) {
        displayItems.clear();
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        displayItemsGenerator.accept(pParameters, entries);
        ItemGroupEvents.MODIFY_ENTRIES_ALL.invoker().modifyEntries(this, entries);
        entries.getItems().forEach(pItem -> displayItems.add(new class_1799(pItem)));
    }

    /** CreativeModeTab.getDisplayItems: what the last buildContents listed. */
    public List<class_1799> getDisplayItems() {
        return Collections.unmodifiableList(displayItems);
    }

    /**
     * The host's part of NeoForge's patched buildContents: an item a BuildCreativeModeTabContentsEvent
     * listener accepts joins the contents the last buildContents listed.
     */
    public void addDisplayItem(class_1792 pItem) {
        displayItems.add(new class_1799(pItem));
    }

    /** CreativeModeTab.Row */
    public enum Row {
        TOP,
        BOTTOM
    }

    /** CreativeModeTab.Builder */
    public static class Builder {
        private final Row row;
        private final int column;
        private class_2561 displayName = class_2561.method_43470("");
        private Supplier<class_1799> iconGenerator = () -> class_1799.field_8037;
        private DisplayItemsGenerator displayItemsGenerator = (pParameters, pOutput) -> {
        };

        public Builder(Row pRow, int pColumn) {
            this.row = pRow;
            this.column = pColumn;
        }

        public Builder title(class_2561 pTitle) {
            this.displayName = pTitle;
            return this;
        }

        public Builder icon(Supplier<class_1799> pIcon) {
            this.iconGenerator = pIcon;
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator pGenerator) {
            this.displayItemsGenerator = pGenerator;
            return this;
        }

        public class_1761 build() {
            return new class_1761(this);
        }
    }

    /** CreativeModeTab.DisplayItemsGenerator */
    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters pParameters, class_7704 pOutput);
    }

    /** CreativeModeTab.ItemDisplayParameters: whether the viewer may see operator-only items. */
    public record ItemDisplayParameters(boolean hasPermissions) {
    }

    /** CreativeModeTab.Output */
    public interface class_7704 {
        /** Output.accept(ItemLike) for an item: adds it to the tab. */
        void method_45421(class_1792 pItem);

        /** Output.accept(ItemLike) for a block: adds the block's item; a block without one is an error. */
        default void method_45421(class_2248 pBlock) {
            class_1792 item = class_1792.BY_BLOCK.get(pBlock);
            if (item == null) {
                throw new IllegalArgumentException("Block " + pBlock + " has no item to add to a tab");
            }
            method_45421(item);
        }
    }
}
