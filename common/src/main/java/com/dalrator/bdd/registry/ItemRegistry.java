/*
 * Registers the mod's items through BddRegistryBuilder. Each gets a factory, a properties tweak
 * and the GENERATED model template, and the resulting Supplier is kept in a static field. The
 * items are a rope with durability, single-stack tool sticks, a single-stack tailfin, and plain
 * gronckle iron materials that stack to 64. TabRegistry reads these Suppliers to fill its misc and
 * debug tabs.
 */
package com.dalrator.bdd.registry;

import com.dalrator.bdd.item.CanFlyStick;
import com.dalrator.bdd.item.DanStick;
import com.dalrator.bdd.item.DebugToolItem;
import com.dalrator.bdd.item.DerpyStick;
import com.dalrator.bdd.item.DisableAIStick;
import com.dalrator.bdd.item.GrowStick;
import com.dalrator.bdd.item.RopeItem;
import com.dalrator.bdd.item.SleepStick;
import com.dalrator.bdd.item.TameStick;
import com.dalrator.bdd.registry.builders.BddRegistryBuilder;
import com.dalrator.bdd.registry.helpers.items.BddItemModelTemplates;

import java.util.function.Supplier;

import net.minecraft.class_1792;

public final class ItemRegistry {

    /**
     * The properties lambda receives the builder's properties object and returns it after the
     * change. Here durability(100) is the only setting, and no stack size is set for the rope.
     */
    public static final Supplier<class_1792> ROPE = BddRegistryBuilder.item("rope", RopeItem::new)
            .properties(properties -> properties.durability(100))
            .model(BddItemModelTemplates.GENERATED)
            .register();

    /**
     * Each tool stick from here through DAN_STICK uses stacksTo(1), so a slot holds only one of
     * it. Each stick's behaviour comes from its own class.
     */
    public static final Supplier<class_1792> SLEEP_STICK = BddRegistryBuilder.item("sleep_stick", SleepStick::new)
            .properties(props -> props.stacksTo(1))
            .model(BddItemModelTemplates.GENERATED)
            .register();

    public static final Supplier<class_1792> TAME_STICK = BddRegistryBuilder.item("tame_stick", TameStick::new)
            .properties(props -> props.stacksTo(1))
            .model(BddItemModelTemplates.GENERATED)
            .register();

    public static final Supplier<class_1792> GROW_STICK = BddRegistryBuilder.item("grow_stick", GrowStick::new)
            .properties(props -> props.stacksTo(1))
            .model(BddItemModelTemplates.GENERATED)
            .register();

    public static final Supplier<class_1792> DISABLE_AI_STICK = BddRegistryBuilder.item("disable_ai_stick", DisableAIStick::new)
            .properties(props -> props.stacksTo(1))
            .model(BddItemModelTemplates.GENERATED)
            .register();

    public static final Supplier<class_1792> DERPY_STICK = BddRegistryBuilder.item("derpy_stick", DerpyStick::new)
            .properties(props -> props.stacksTo(1))
            .model(BddItemModelTemplates.GENERATED)
            .register();

    /**
     * Registered under the id target_stick, with DebugToolItem as its factory; TabRegistry lists
     * it through this field name.
     */
    public static final Supplier<class_1792> TARGET_STICK = BddRegistryBuilder.item("target_stick", DebugToolItem::new)
            .properties(props -> props.stacksTo(1))
            .model(BddItemModelTemplates.GENERATED)
            .register();

    public static final Supplier<class_1792> CAN_FLY_STICK = BddRegistryBuilder.item("can_fly_stick", CanFlyStick::new)
            .properties(props -> props.stacksTo(1))
            .model(BddItemModelTemplates.GENERATED)
            .register();

    public static final Supplier<class_1792> DAN_STICK = BddRegistryBuilder.item("dan_stick", DanStick::new)
            .properties(props -> props.stacksTo(1))
            .model(BddItemModelTemplates.GENERATED)
            .register();

    /**
     * A plain base item with no subclass behaviour, single-stack like the sticks; TabRegistry
     * lists it in the misc tab.
     */
    public static final Supplier<class_1792> PROSTHETIC_TAILFIN = BddRegistryBuilder.item("prosthetic_tailfin", class_1792::new)
            .properties(props -> props.stacksTo(1))
            .model(BddItemModelTemplates.GENERATED)
            .register();

    /**
     * The three gronckle iron materials are plain items that stack to 64; the matching storage
     * block is in BlockRegistry.
     */
    public static final Supplier<class_1792> GRONCKLE_IRON_INGOT = BddRegistryBuilder.item("gronckle_iron_ingot", class_1792::new)
            .properties(props -> props.stacksTo(64))
            .model(BddItemModelTemplates.GENERATED)
            .register();

    public static final Supplier<class_1792> RAW_GRONCKLE_IRON = BddRegistryBuilder.item("raw_gronckle_iron", class_1792::new)
            .properties(props -> props.stacksTo(64))
            .model(BddItemModelTemplates.GENERATED)
            .register();

    public static final Supplier<class_1792> GRONCKLE_IRON_NUGGET = BddRegistryBuilder.item("gronckle_iron_nugget", class_1792::new)
            .properties(props -> props.stacksTo(64))
            .model(BddItemModelTemplates.GENERATED)
            .register();

    /**
     * Empty; a call initializes the class and so runs all thirteen registrations above in order.
     */
    public static void init() {}
}
