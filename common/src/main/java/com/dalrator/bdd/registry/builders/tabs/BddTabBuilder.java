package com.dalrator.bdd.registry.builders.tabs;

import com.dalrator.bdd.BddConstants;
import com.dalrator.bdd.registry.builders.entity.BddEntityBuilder;

import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

/**
 * Builds one creative tab: its icon and contents, then its registration through the platform's
 * RegistryHelper.
 */
public class BddTabBuilder {

    private final String id;
    private final String modId;
    private Supplier<class_1792> icon;
    private class_1761.DisplayItemsGenerator displayItems;

    /**
     * The title's translation key is "<pModId>.<pId>".
     */
    public BddTabBuilder(String pId, String pModId) {
        this.id = pId;
        this.modId = pModId;
    }

    /**
     * pIcon is read only when the tab shows its icon, so it may name an item that is registered
     * later.
     */
    public BddTabBuilder icon(Supplier<class_1792> pIcon) {
        this.icon = pIcon;
        return this;
    }

    /**
     * pDisplayItems runs each time the tab's contents are built.
     */
    public BddTabBuilder displayItems(class_1761.DisplayItemsGenerator pDisplayItems) {
        this.displayItems = pDisplayItems;
        return this;
    }

    /**
     * The tab is built when the platform registers it, under "bdd:<id>".
     */
    public Supplier<class_1761> register() {
        return BddConstants.PlatformHelper.REGISTRY.registerTab(this.id, this::build);
    }

    private class_1761 build() {
        Supplier<class_1792> tabIcon = this.icon;
        return class_1761.builder(class_1761.Row.TOP, 0)
                .title(class_2561.method_43471(this.modId + "." + this.id))
                .icon(() -> new class_1799(tabIcon.get()))
                .displayItems(this.displayItems)
                .build();
    }

    /**
     * The spawn egg of pEntity, a type registered with a spawn egg, e.g. EntityRegistry.NIGHTFURY.
     */
    public static Supplier<class_1792> useSpawnEgg(Supplier<? extends class_1299<?>> pEntity) {
        return BddEntityBuilder.getSpawnEgg(pEntity);
    }

    /**
     * Adds every registered spawn egg to pOutput, in registration order.
     */
    public static void addAllSpawnEggs(class_1761.class_7704 pOutput) {
        for (Supplier<class_1792> spawnEgg : BddEntityBuilder.getSpawnEggs()) {
            pOutput.method_45421(spawnEgg.get());
        }
    }
}
