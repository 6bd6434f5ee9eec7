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

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

/**
 * Dragons register as CREATURE with variants, attributes and a spawn egg; projectiles register as
 * MISC with only a size.
 */
public final class EntityRegistry {

    /**
     * loadVariants, attributes and spawnEgg are applied to every dragon; a new dragon missing one
     * of them would differ from the rest.
     */
    public static final Supplier<EntityType<Nightfury>> NIGHTFURY = BddRegistryBuilder.entity("nightfury", Nightfury::new, MobCategory.CREATURE)
            .sized(1.9F, 2.0F)
            .loadVariants()
            .attributes(Nightfury::bakeAttributes)
            .spawnEgg(2039583, 855309)
            .register();

    public static final Supplier<EntityType<DeadlyNadder>> DEADLY_NADDER = BddRegistryBuilder.entity("deadly_nadder", DeadlyNadder::new, MobCategory.CREATURE)
            .sized(1.4F, 2.0F)
            .loadVariants()
            .attributes(DeadlyNadder::bakeAttributes)
            .spawnEgg(40959, 15646208)
            .register();

    public static final Supplier<EntityType<Gronckle>> GRONCKLE = BddRegistryBuilder.entity("gronckle", Gronckle::new, MobCategory.CREATURE)
            .sized(1.6F, 2.0F)
            .loadVariants()
            .attributes(Gronckle::bakeAttributes)
            .spawnEgg(6899247, 15505177)
            .register();

    public static final Supplier<EntityType<TerribleTerror>> TERRIBLE_TERROR = BddRegistryBuilder.entity("terrible_terror", TerribleTerror::new, MobCategory.CREATURE)
            .sized(0.5F, 0.5F)
            .loadVariants()
            .attributes(TerribleTerror::bakeAttributes)
            .spawnEgg(10659920, 5514262)
            .register();

    public static final Supplier<EntityType<MonstrousNightmare>> MONSTROUS_NIGHTMARE = BddRegistryBuilder.entity("monstrous_nightmare", MonstrousNightmare::new, MobCategory.CREATURE)
            .sized(1.9F, 2.0F)
            .loadVariants()
            .attributes(MonstrousNightmare::bakeAttributes)
            .spawnEgg(11217692, 14327076)
            .register();

    public static final Supplier<EntityType<HideousZippleback>> HIDEOUS_ZIPPLEBACK = BddRegistryBuilder.entity("hideous_zippleback", HideousZippleback::new, MobCategory.CREATURE)
            .sized(1.9F, 2.0F)
            .loadVariants()
            .attributes(HideousZippleback::bakeAttributes)
            .spawnEgg(7309121, 6241049)
            .register();

    public static final Supplier<EntityType<SpeedStinger>> SPEED_STINGER = BddRegistryBuilder.entity("speed_stinger", SpeedStinger::new, MobCategory.CREATURE)
            .sized(1.0F, 1.0F)
            .loadVariants()
            .attributes(SpeedStinger::bakeAttributes)
            .spawnEgg(10282697, 9447443)
            .register();

    /**
     * Projectiles pass their own class to the builder, which the dragon entries do not.
     */
    public static final Supplier<EntityType<FireBolt>> FIRE_BOLT = BddRegistryBuilder.projectile("fire_bolt", FireBolt::new, MobCategory.MISC, FireBolt.class)
            .sized(1.0F, 1.0F)
            .register();

    public static final Supplier<EntityType<PlasmaBlast>> PLASMA_BLAST = BddRegistryBuilder.projectile("plasma_blast", PlasmaBlast::new, MobCategory.MISC, PlasmaBlast.class)
            .sized(1.0F, 1.0F)
            .register();

    /**
     * The registered id is spelled "zipplaback", unlike the field and class names; anything
     * looking this entity up by id must use that spelling.
     */
    public static final Supplier<EntityType<ZipplebackGas>> ZIPPLEBACK_GAS = BddRegistryBuilder.projectile("zipplaback_gas", ZipplebackGas::new, MobCategory.MISC, ZipplebackGas.class)
            .sized(1.0F, 1.0F)
            .register();

    /**
     * The cloud is a nested class of ZipplebackGas but is registered as a separate entity type
     * with its own id.
     */
    public static final Supplier<EntityType<ZipplebackGas.ZippleBackAOECloud>> ZIPPLEBACK_AOE = BddRegistryBuilder.projectile("zipplaback_aoe", ZipplebackGas.ZippleBackAOECloud::new, MobCategory.MISC, ZipplebackGas.ZippleBackAOECloud.class)
            .sized(1.0F, 1.0F)
            .register();

    /**
     * Empty on purpose: calling it initialises the class, which runs every builder above and
     * registers the entity types.
     */
    public static void init() {}
}
