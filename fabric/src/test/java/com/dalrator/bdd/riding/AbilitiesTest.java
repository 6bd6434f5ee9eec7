/*
 * Drives each riding ability through a DragonRide harness and checks what it leaves in the level.
 * A test spawns one kind of dragon at its own x column, mounts the player, and usually attaches a
 * client. It then presses, holds or clicks a BddKeybinds key, advances ticks with ride.tick, and
 * inspects blocks, entities, health, and the particles and sounds the level recorded. The helper
 * stone builds floors and walls for breath and projectiles to hit. blast turns a held key into a
 * timed press. One test sends DragonAbilityPacket directly to show the server fires from packets
 * alone.
 */
package com.dalrator.bdd.riding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.api.entity.core_classes.BddAbilityDragon;
import com.dalrator.bdd.api.util.DragonAbilities;
import com.dalrator.bdd.dragons.Gronckle;
import com.dalrator.bdd.dragons.HideousZippleback;
import com.dalrator.bdd.dragons.MonstrousNightmare;
import com.dalrator.bdd.dragons.Nightfury;
import com.dalrator.bdd.net.messages.server.abilities.DragonAbilityPacket;
import com.dalrator.bdd.projectile.fire_ball.FireBolt;
import com.dalrator.bdd.projectile.zipple_gas.ZipplebackGas;
import com.dalrator.bdd.registry.BddKeybinds;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.registry.ParticleRegistry;
import com.dalrator.bdd.testsupport.DragonRide;

import java.util.List;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2396;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_8567;

import org.junit.jupiter.api.Test;

import software.bluelib.api.net.NetworkRegistry;

/**
 * The abilities the rider's keys start, as the ridden dragon's server tick runs them: breath,
 * bolts with their explosions, gas with its cloud and spark, roar, bite and tail whip, and the
 * particles they show.
 */
class AbilitiesTest {

    /** Stone in the box between the two corners. */
    private static void stone(DragonRide<?> pRide, int pX, int pY, int pZ, int pToX, int pToY, int pToZ) {
        class_2338.method_10097(new class_2338(pX, pY, pZ), new class_2338(pToX, pToY, pToZ))
                .forEach(pos -> pRide.level.method_8652(pos, class_2246.field_10340.method_9564(), 3));
    }

    /** Holds the blast key for pTicks ticks, then lets it go for two. */
    private static void blast(DragonRide<?> pRide, int pTicks) {
        BddKeybinds.BLAST_KEY.setDown(true);
        // For charged abilities the hold length decides what happens: in the bolt test a 3-tick
        // hold fires nothing, while a 10-tick hold fires a bolt.
        pRide.tick(pTicks);
        BddKeybinds.BLAST_KEY.setDown(false);
        // The two ticks after release let whatever the release starts run before the caller
        // asserts.
        pRide.tick(2);
    }

    /** The particles shown near x = pX move slowly on x and z: the flames' speeds spread around zero. */
    private static void slowParticles(DragonRide<?> pRide, double pX) {
        // Only particles within 8 blocks on x of the dragon count, so effects from other tests'
        // dragons at other columns are ignored. allMatch is true on an empty stream, so this check
        // also passes when nothing was shown near pX.
        assertTrue(pRide.level.getParticles().stream().filter(particle -> Math.abs(particle.x() - pX) < 8)
                .allMatch(particle -> Math.abs(particle.xSpeed()) < 10 && Math.abs(particle.zSpeed()) < 10));
    }

    @Test
    void fireBreathBurnsWhatIsInFrontAndSetsTheGroundAlight() {
        // The dragon sits at column 5400. The stone strip at y 63 from z 1 to 19 gives the breath
        // ground to ignite, and the target at z 6.5 stands on it in the breath's path.
        try (DragonRide<MonstrousNightmare> ride = DragonRide.of(EntityRegistry.MONSTROUS_NIGHTMARE.get(), 5400).mount().withClient()) {
            stone(ride, 5397, 63, 1, 5403, 63, 19);
            class_3222 target = ride.target(5400.5, 64, 6.5);
            BddKeybinds.BLAST_KEY.setDown(true);
            ride.tick(10);

            // Starting from a full 20, any lower value means the breath reached the target.
            assertTrue(target.method_6032() < 20);
            // After ten held ticks the fuel is exactly 100 below MAX_FUEL, so the tank starts full
            // and this run drains 100 in all.
            assertEquals(BddAbilityDragon.MAX_FUEL - 100, ride.dragon.getRemainingFuel());
            boolean fire = false;
            // Scans the air layer just above the strip over the same box; one fire block anywhere
            // in it is enough to pass.
            for (class_2338 pos : class_2338.method_10097(new class_2338(5397, 64, 1), new class_2338(5403, 64, 19))) {
                fire |= ride.level.method_8320(pos).method_27852(class_2246.field_10036);
            }
            assertTrue(fire);
        }
    }

    @Test
    void aChargedFireBoltFliesToItsTargetAndExplodes() {
        try (DragonRide<Gronckle> ride = DragonRide.of(EntityRegistry.GRONCKLE.get(), 5500).mount().withClient()) {
            // The target stands on a single stone block at z 19, just before a wall 5 wide and 7
            // high at z 20, so a bolt aimed at it strikes the wall behind.
            class_3222 target = ride.target(5500.5, 64, 19.5);
            stone(ride, 5500, 63, 19, 5500, 63, 19);
            stone(ride, 5498, 64, 20, 5502, 70, 20);
            // A block that drops a stick where the bolt breaks the wall.
            ride.level.method_8652(new class_2338(5500, 65, 20), new class_2248(class_4970.class_2251.ofFullCopy(class_2246.field_10340)) {
                @Override
                protected List<class_1799> method_9560(class_2680 pState, class_8567.class_8568 pParams) {
                    return List.of(new class_1799(class_1802.field_8600));
                }
            }.method_9564(), 3);
            // A 3-tick hold is too short to charge a shot, so no FireBolt exists within 40 blocks
            // of the dragon.
            blast(ride, 3);
            assertTrue(ride.level.method_18467(FireBolt.class, ride.dragon.method_5829().method_1014(40)).isEmpty());

            // A 10-tick hold fires the bolt; with the extra ticks here and in blast, it has 4
            // ticks after release to reach and explode at the wall about 19 blocks away.
            blast(ride, 10);
            ride.tick(2);
            assertTrue(target.method_6032() < 20);
            // The blast's damage is the dragon's, not the target's own.
            assertNotSame(target, target.getLastHurtMob());
            // The custom block at (5500, 65, 20) has become air, and the item box around it holds
            // a dropped item, the stick from that block's drop list.
            assertTrue(ride.level.method_8320(new class_2338(5500, 65, 20)).method_26215());
            assertFalse(ride.level.method_18467(class_1542.class, new class_238(5499, 64, 19, 5502, 67, 22)).isEmpty());
            slowParticles(ride, 5500.5);

            // Spent shots come back one every two minutes, counted from the shot just fired.
            ride.dragon.setProjectileShots(4);
            ride.tick(200);
            assertEquals(4, ride.dragon.getProjectileShots());
            ride.tick(2300);
            assertEquals(5, ride.dragon.getProjectileShots());
        }
    }

    @Test
    void theServerFiresOnTheBlastPacketsWithoutReadingTheKey() {
        try (DragonRide<Gronckle> ride = DragonRide.of(EntityRegistry.GRONCKLE.get(), 5900).mount()) {
            // This process's key stays down: a dedicated server knows only what the packets say.
            BddKeybinds.BLAST_KEY.setDown(true);
            // Eleven packets, one server tick after each: for i = 0 to 9 the pressed flag is true,
            // a ten-tick charge, and at i = 10 it is false, the release that fires.
            for (int i = 0; i <= 10; i++) {
                NetworkRegistry.sendToServer(new DragonAbilityPacket(i < 10, DragonAbilities.FIRE_BLAST, ride.dragon.method_5628()));
                ride.tick(1);
            }
            // No client is attached here, so the bolt can only come from the packets.
            assertFalse(ride.level.method_18467(FireBolt.class, ride.dragon.method_5829().method_1014(40)).isEmpty());
        }
    }

    @Test
    void gasHittingAWallLeavesACloudThatTheSparkBlowsUp() {
        try (DragonRide<HideousZippleback> ride = DragonRide.of(EntityRegistry.HIDEOUS_ZIPPLEBACK.get(), 5600).mount().withClient()) {
            // A wall 5 wide, 8 high and 3 deep at z 7 to 9 stops the gas close to the dragon.
            stone(ride, 5598, 62, 7, 5602, 69, 9);
            BddKeybinds.BLAST_KEY.setDown(true);
            List<ZipplebackGas.ZippleBackAOECloud> clouds = List.of();
            // Polls one tick at a time for up to 200 ticks and stops at the first tick a cloud
            // exists within 12 blocks, so the checks below see the fresh cloud.
            for (int i = 0; i < 200 && clouds.isEmpty(); i++) {
                ride.tick(1);
                clouds = ride.level.method_18467(ZipplebackGas.ZippleBackAOECloud.class, ride.dragon.method_5829().method_1014(12));
            }
            BddKeybinds.BLAST_KEY.setDown(false);
            assertEquals(1, clouds.size());
            // A client or a reload makes the cloud from its type.
            assertInstanceOf(ZipplebackGas.ZippleBackAOECloud.class, clouds.get(0).method_5864().method_5883(ride.level));
            slowParticles(ride, 5600.5);

            BddKeybinds.SECONDARY_ABILITY_KEY.setDown(true);
            ride.tick(2);
            class_243 cloud = clouds.get(0).method_19538();
            assertTrue(clouds.get(0).method_31481());
            assertTrue(ride.level.getParticles().stream().anyMatch(particle -> particle.type() == class_2398.field_11236
                    && new class_243(particle.x(), particle.y(), particle.z()).equals(cloud)));
        }
    }

    @Test
    void gasHitsATargetJustInFrontOfTheThroat() {
        try (DragonRide<HideousZippleback> ride = DragonRide.of(EntityRegistry.HIDEOUS_ZIPPLEBACK.get(), 6000).mount().withClient()) {
            class_243 throat = ride.dragon.getThroatPos1(ride.dragon);
            // The target stands 1 block below the throat and 2 blocks further along z, so only gas
            // hitting at short range can hurt it.
            class_3222 target = ride.target(throat.field_1352, throat.field_1351 - 1, throat.field_1350 + 2);
            blast(ride, 100);
            assertTrue(target.method_6032() < 20);
        }
    }

    @Test
    void roarBiteAndTailWhip() {
        try (DragonRide<Nightfury> ride = DragonRide.of(EntityRegistry.NIGHTFURY.get(), 5700).mount().withClient()) {
            class_243 throat = ride.dragon.getThroatPos1(ride.dragon);
            class_3222 target = ride.target(throat.field_1352, throat.field_1351 - 1, throat.field_1350);
            // Both keys are clicked before one tick, so roar and bite are handled in the same
            // tick.
            BddKeybinds.ROAR.click();
            BddKeybinds.BITE.click();
            ride.tick(1);
            assertTrue(ride.dragon.isRoaring());
            // The sound must come from the dragon's own x of 5700.5, not just anywhere in the
            // level.
            assertTrue(ride.level.getSounds().stream().anyMatch(sound -> sound.sound() == class_3417.field_14733 && sound.x() == 5700.5));
            // The health after the bite is kept so later steps can prove the front target is not
            // hit again.
            float bitten = target.method_6032();
            assertTrue(bitten < 20);

            // The tail whip hits what is behind the dragon, not what is in front.
            class_3222 behind = ride.target(5700.5, 64, 0.5 - ride.dragon.method_17681());
            BddKeybinds.TAIL_WHIP.setDown(true);
            ride.tick(1);
            assertEquals(bitten, target.method_6032());
            assertTrue(behind.method_6032() < 20);
            // A positive y velocity shows the whip also knocks the target upward.
            assertTrue(behind.method_18798().field_1351 > 0);

            // The bite ending with its cooldown hurts nothing.
            ride.tick(25);
            // 25 more ticks pass with the front target's health unchanged.
            assertEquals(bitten, target.method_6032());
        }
    }

    @Test
    void theModsParticlesAreRegisteredAndThePlasmaBlastsReachTheLevel() {
        // The registry ids of the two particle types are the mod's own resource names.
        assertEquals(BddCommon.Resource.resource("fury_bolt"), class_7923.field_41180.method_10221(ParticleRegistry.FURY_BOLT.get()));
        assertEquals(BddCommon.Resource.resource("fire_breath"), class_7923.field_41180.method_10221(ParticleRegistry.FIRE_BREATH.get()));
        try (DragonRide<Nightfury> ride = DragonRide.of(EntityRegistry.NIGHTFURY.get(), 5800).mount().withClient()) {
            blast(ride, 10);
            List<class_1937.ParticleShown> shown = ride.level.getParticles().stream().filter(particle -> Math.abs(particle.x() - 5800.5) < 8).toList();
            // At least one particle of type field_11216 appears within 8 blocks of the dragon
            // after the 10-tick plasma blast.
            assertTrue(shown.stream().anyMatch(particle -> particle.type() == class_2398.field_11216));
            slowParticles(ride, 5800.5);
            // Every particle type shown near the dragon resolves to a registry id, so each one is
            // registered.
            shown.forEach(particle -> assertNotNull(class_7923.field_41180.method_10221((class_2396<?>) particle.type())));
        }
    }
}
