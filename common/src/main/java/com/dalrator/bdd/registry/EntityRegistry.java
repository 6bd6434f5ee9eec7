/*
 * Registers seven dragon entity types and four more types through BddRegistryBuilder, and keeps
 * each as a Supplier of its class_1299. Dragons use entity with category class_1311.field_6294,
 * then get a size, loaded variants, an attribute source and a spawn egg. The fire bolt, plasma
 * blast, gas and cloud use projectile with class_1311.MISC and their own class object.
 */
package com.dalrator.bdd.registry;

import com.dalrator.bdd.dragons.DeadlyNadder;
import com.dalrator.bdd.dragons.Gronckle;
import com.dalrator.bdd.dragons.HideousZippleback;
import com.dalrator.bdd.dragons.MonstrousNightmare;
import com.dalrator.bdd.dragons.Nightfury;
import com.dalrator.bdd.dragons.SpeedStinger;
import com.dalrator.bdd.dragons.TerribleTerror;
import com.dalrator.bdd.projectile.fire_ball.FireBolt;
import com.dalrator.bdd.projectile.plasma_blast.PlasmaBlast;
import com.dalrator.bdd.projectile.zipple_gas.ZipplebackGas;
import com.dalrator.bdd.registry.builders.BddRegistryBuilder;

import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_1311;

public final class EntityRegistry {

    /**
     * Every dragon follows this chain: sized with two floats, loadVariants, the class's static
     * bakeAttributes as the attribute source, and spawnEgg with two int values. The chain ends
     * with register, which returns the stored Supplier.
     */
    public static final Supplier<class_1299<Nightfury>> NIGHTFURY = BddRegistryBuilder.entity("nightfury", Nightfury::new, class_1311.field_6294)
            .sized(1.9F, 2.0F)
            .loadVariants()
            .attributes(Nightfury::bakeAttributes)
            .spawnEgg(2039583, 855309)
            .register();

    public static final Supplier<class_1299<DeadlyNadder>> DEADLY_NADDER = BddRegistryBuilder.entity("deadly_nadder", DeadlyNadder::new, class_1311.field_6294)
            .sized(1.4F, 2.0F)
            .loadVariants()
            .attributes(DeadlyNadder::bakeAttributes)
            .spawnEgg(40959, 15646208)
            .register();

    public static final Supplier<class_1299<Gronckle>> GRONCKLE = BddRegistryBuilder.entity("gronckle", Gronckle::new, class_1311.field_6294)
            .sized(1.6F, 2.0F)
            .loadVariants()
            .attributes(Gronckle::bakeAttributes)
            .spawnEgg(6899247, 15505177)
            .register();

    /**
     * At 0.5 by 0.5 this is the smallest dragon. The other dragons take 1.0 to 1.9 as the first
     * size value and 1.0 to 2.0 as the second.
     */
    public static final Supplier<class_1299<TerribleTerror>> TERRIBLE_TERROR = BddRegistryBuilder.entity("terrible_terror", TerribleTerror::new, class_1311.field_6294)
            .sized(0.5F, 0.5F)
            .loadVariants()
            .attributes(TerribleTerror::bakeAttributes)
            .spawnEgg(10659920, 5514262)
            .register();

    public static final Supplier<class_1299<MonstrousNightmare>> MONSTROUS_NIGHTMARE = BddRegistryBuilder.entity("monstrous_nightmare", MonstrousNightmare::new, class_1311.field_6294)
            .sized(1.9F, 2.0F)
            .loadVariants()
            .attributes(MonstrousNightmare::bakeAttributes)
            .spawnEgg(11217692, 14327076)
            .register();

    public static final Supplier<class_1299<HideousZippleback>> HIDEOUS_ZIPPLEBACK = BddRegistryBuilder.entity("hideous_zippleback", HideousZippleback::new, class_1311.field_6294)
            .sized(1.9F, 2.0F)
            .loadVariants()
            .attributes(HideousZippleback::bakeAttributes)
            .spawnEgg(7309121, 6241049)
            .register();

    public static final Supplier<class_1299<SpeedStinger>> SPEED_STINGER = BddRegistryBuilder.entity("speed_stinger", SpeedStinger::new, class_1311.field_6294)
            .sized(1.0F, 1.0F)
            .loadVariants()
            .attributes(SpeedStinger::bakeAttributes)
            .spawnEgg(10282697, 9447443)
            .register();

    /**
     * Projectile chain: the class object is passed along with the factory, and there is no
     * variant, attribute or spawn egg step. All four use a 1.0 by 1.0 size.
     */
    public static final Supplier<class_1299<FireBolt>> FIRE_BOLT = BddRegistryBuilder.projectile("fire_bolt", FireBolt::new, class_1311.MISC, FireBolt.class)
            .sized(1.0F, 1.0F)
            .register();

    public static final Supplier<class_1299<PlasmaBlast>> PLASMA_BLAST = BddRegistryBuilder.projectile("plasma_blast", PlasmaBlast::new, class_1311.MISC, PlasmaBlast.class)
            .sized(1.0F, 1.0F)
            .register();

    public static final Supplier<class_1299<ZipplebackGas>> ZIPPLEBACK_GAS = BddRegistryBuilder.projectile("zipplaback_gas", ZipplebackGas::new, class_1311.MISC, ZipplebackGas.class)
            .sized(1.0F, 1.0F)
            .register();

    /**
     * The nested cloud class gets its own entity type, separate from the gas, registered through
     * the same projectile chain.
     */
    public static final Supplier<class_1299<ZipplebackGas.ZippleBackAOECloud>> ZIPPLEBACK_AOE = BddRegistryBuilder.projectile("zipplaback_aoe", ZipplebackGas.ZippleBackAOECloud::new, class_1311.MISC, ZipplebackGas.ZippleBackAOECloud.class)
            .sized(1.0F, 1.0F)
            .register();

    /**
     * Empty; a call initializes the class and so runs all eleven registrations above.
     */
    public static void init() {}
}
