/*
 * Fires a dragon's bolt in a straight line; it stops at the first block or entity in its path and
 * ends in a custom explosion. The full constructor stores the dragon and the start point, and a
 * shoot overload then sets velocity, rotation and damage tier. method_5773 moves the bolt by its
 * whole velocity each tick, casts rays for blocks and entities, and takes whichever hit is nearer.
 * On the server, and only while a dragon is set, block and entity hits call explode. explode
 * builds a FireBoltExplosion from getAffectedBlocks and runs its method_8348 and then its
 * method_8350. FireBoltExplosion casts rays to gather blocks, damages and pushes entities, and,
 * when its mode allows, clears blocks, rolls loot and places fire.
 */
package com.dalrator.bdd.projectile;

import com.dalrator.bdd.api.entity.core_classes.BddAbilityDragon;
import com.google.common.collect.Sets;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1927;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5362;
import net.minecraft.class_5712;
import net.minecraft.class_6880;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

public class BaseLinearBoltProjectile extends BaseLinearFlightProjectile {
    //This is for bolt attacks like the fireball and shock attacks

    public BddAbilityDragon dragon;

    /**
     * Leaves dragon null, so the hit handlers do nothing beyond their super calls. shoot with
     * halfIfPartial of 1 reads the dragon's tier methods, so dragon has to be set before that
     * call.
     */
    public BaseLinearBoltProjectile(class_1299 type, class_1937 worldIn) {
        super(type, worldIn);
    }

    //This won't go any direction that you don't point it at bruh
    public BaseLinearBoltProjectile(class_1299 type, BddAbilityDragon dragon, class_243 start, class_243 end, class_1937 worldIn, int attackStrength) {
        super(type, worldIn);
        this.dragon = dragon;
        // The attack strength is kept as strengthRadius.
        this.strengthRadius = attackStrength;
        method_7432(dragon);
        this.start = start;
        this.end = end;
        // Places the bolt at start and keeps its current yaw and pitch.
        method_5808(this.start.method_10216(), this.start.method_10214(), this.start.method_10215(), method_36454(), method_36455());
        method_23311();
        method_5875(true);
    }

    @Override
    public void shoot(class_243 toShoot, float halfIfPartial) {
        // The default speed is 5.0, so a unit direction gives a velocity of length 5, and
        // method_5773 moves the bolt by that whole vector each tick.
        shoot(toShoot, halfIfPartial, 5.0D);
    }

    @Override
    public void shoot(class_243 toShoot, float halfIfPartial, double speed) {
        // Does nothing unless halfIfPartial is exactly 1; any other value leaves velocity,
        // rotation and tier unchanged.
        if (halfIfPartial == 1) {
            // The first tier check that returns true decides the tier: a dragon reporting both
            // tier2 and tier3 gets tier 2. If no check is true, the tier stays as it was.
            if (this.dragon.tier1()) this.setDamageTier(1);
            else if (this.dragon.tier2()) this.setDamageTier(2);
            else if (this.dragon.tier3()) this.setDamageTier(3);
            else if (this.dragon.tier4()) this.setDamageTier(4);

            // Velocity is the direction times speed and is not normalized here, so toShoot (0, 0,
            // 2) at speed 5 gives (0, 0, 10).
            this.method_18800(toShoot.field_1352 * speed, toShoot.field_1351 * speed, toShoot.field_1350 * speed);
            double horizontalDis = toShoot.method_37267();
            // Yaw and pitch come from method_15349 on the direction components, multiplied by the
            // radians-to-degrees constant. Yaw uses x against z, and pitch uses y against the
            // horizontal length from method_37267.
            this.method_36456((float) (class_3532.method_15349(toShoot.field_1352, toShoot.field_1350) * 57.2957763671875D));
            this.method_36457((float) (class_3532.method_15349(toShoot.field_1351, horizontalDis) * 57.2957763671875D));
            // The previous pitch and yaw fields are set to the new values too, so no older angle
            // carries over into the first tick.
            this.field_6004 = this.method_36455();
            this.field_5982 = this.method_36454();
        }
    }

    @Override
    public void shoot(class_243 toShoot, float halfIfPartial, float pInaccuracy, double speed) {
        // Runs the same steps as the three-argument form, except that the damage tier is not set.
        if (halfIfPartial == 1) {
            this.method_18800(toShoot.field_1352 * speed, toShoot.field_1351 * speed, toShoot.field_1350 * speed);
            double horizontalDis = toShoot.method_37267();
            this.method_36456((float) (class_3532.method_15349(toShoot.field_1352, toShoot.field_1350) * 57.2957763671875D));
            this.method_36457((float) (class_3532.method_15349(toShoot.field_1351, horizontalDis) * 57.2957763671875D));
            this.field_6004 = this.method_36455();
            this.field_5982 = this.method_36454();
        }
    }

    /**
     * The per-tick step counts the tick, looks for blocks and entities along this tick's segment,
     * and keeps the nearer hit. It then moves either to the hit point or the full step, spawns
     * particles, and discards the bolt once ticksExisted passes threshHoldForDeletion().
     */
    @Override
    public void method_5773() {
        this.method_5670();

        this.ticksExisted += 1;

        if (this.method_5740()) {
            this.method_5875(true);
        }
        class_243 startPos = this.method_19538();
        class_243 velocity = this.method_18798();
        // newPos lies one whole velocity step ahead. From (0, 64, 0) with velocity (0, 0, 5), this
        // tick covers (0, 64, 0) to (0, 64, 5), and nothing beyond that segment can be hit this
        // tick.
        class_243 newPos = startPos.method_1019(velocity);

        // Casts a block ray over the same segment, using the field_17558 shape mode and the
        // field_1348 fluid mode.
        class_239 hitResult = this.field_6002.method_17742(new class_3959(startPos, newPos,
                class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));

        // Searches for entities along the segment inside this bolt's box. The box is swept by the
        // velocity, grown by 6 and then passed through method_1012(1, 3, 1), and method_26958
        // filters which entities count.
        class_3966 entityHit = class_1675.method_18077(
                this.field_6002,
                this,
                startPos,
                newPos,
                this.method_5829().method_18804(velocity).method_1014(6.0D).method_1012(1.0D, 3.0D, 1.0D),
                this::method_26958
        );

        class_239 finalResult = hitResult;
        if (entityHit != null) {
            // Both distances are squared distances from startPos, which is enough for comparing
            // them. A block result of type field_1333 means no block was hit and gets
            // Double.MAX_VALUE, so any entity hit then wins. For example, a block at squared
            // distance 16 and an entity at 9 give the entity hit.
            double distanceToEntity = entityHit.method_17784().method_1025(startPos);
            double distanceToBlock = hitResult.method_17783() != class_239.class_240.field_1333
                    ? hitResult.method_17784().method_1025(startPos)
                    : Double.MAX_VALUE;

            // When the two distances are equal, the block hit is kept.
            if (distanceToEntity < distanceToBlock) {
                finalResult = entityHit;
            }
        }

        // On a hit, the bolt moves to the impact point instead of the full step, before the hit
        // explodes it there.
        if (finalResult.method_17783() != class_239.class_240.field_1333) {
            newPos = finalResult.method_17784();
            this.method_5814(newPos.field_1352, newPos.field_1351, newPos.field_1350);
            this.method_7488(finalResult);
        }
        // This runs every tick: after a hit it sets the same impact point again, and otherwise it
        // applies the full step.
        this.method_5814(newPos.field_1352, newPos.field_1351, newPos.field_1350);
        this.playParticles();
        // ticksExisted is counted before this check, so with a threshold of 100 the bolt is
        // discarded on its 101st tick. The counter is then reset to 0.
        if (this.ticksExisted > this.threshHoldForDeletion()) {
            this.method_31472();
            this.ticksExisted = 0;
        }
    }

    /**
     * On a block impact, the superclass handling runs first. Then, on the server with a dragon
     * set, the bolt explodes at its own position with the dragon's explosion strength, runs
     * callExplosionEffects, is discarded and emits the field_28162 game event.
     */
    @Override
    protected void method_24920(class_3965 blockraytraceresult) {
        super.method_24920(blockraytraceresult);
        if (!this.field_6002.field_9236 && this.dragon != null) {
            // Game rule field_19388 sets grief. True picks mode field_18687; false picks
            // field_40878, which FireBoltExplosion.method_8350 treats as not touching blocks, so
            // no blocks are removed, no loot drops and no fire is placed.
            boolean grief = this.field_6002.method_8450().method_8355(class_1928.field_19388);
            this.explode(this.dragon, this.method_23317(), this.method_23318(), this.method_23321(), this.dragon.getExplosionStrength(), grief, grief ? class_1927.class_4179.field_18687 : class_1927.class_4179.field_40878);
            this.callExplosionEffects(grief, this.dragon);
            this.method_31472();
            this.method_32875(class_5712.field_28162, this.getOwner());
        }
    }


    /**
     * On the server with a dragon set, a hit on the dragon itself, on the owner or on another
     * BaseLinearFlightProjectile is ignored, so the bolt is neither exploded nor discarded and
     * flies on. Any other entity is damaged, and then the bolt explodes just as on a block hit.
     */
    @Override
    protected void method_7454(class_3966 entityRayTraceResult) {
        super.method_7454(entityRayTraceResult);
        if (!this.field_6002.field_9236 && this.dragon != null) {
            class_1297 entity = entityRayTraceResult.method_17782();
            if (entity != dragon && entity != this.getOwner() && !(entity instanceof BaseLinearFlightProjectile)) {
                float damage = this.dragon.getProjectileDamage(dragon, entity, this);
                // Players and BddAbilityDragon targets take a third of the damage: a computed
                // damage of 9 becomes 3.
                float adjustedDamage = (entity instanceof class_1657) || (entity instanceof BddAbilityDragon) ? damage / 3.0F : damage;
                boolean grief = this.field_6002.method_8450().method_8355(class_1928.field_19388);
                if (entity instanceof class_1309) {
                    // A class_1309 with status effect field_5918 active gets neither the direct
                    // damage nor the method_20803(7) call, but the explosion below still goes off.
                    if (((class_1309) entity).method_6112(class_1294.field_5918) == null) {
                        entity.method_5643(this.method_48923().method_48812(this.dragon), adjustedDamage);
                        entity.method_20803(7);
                    }
                } else {
                    // Entities that are not class_1309 are hit without the effect check.
                    entity.method_5643(this.method_48923().method_48812(this.dragon), adjustedDamage);
                    entity.method_20803(7);
                }
                this.explode(this.dragon, this.method_23317(), this.method_23318(), this.method_23321(), this.dragon.getExplosionStrength(), grief, grief ? class_1927.class_4179.field_18687 : class_1927.class_4179.field_40878);
                this.callExplosionEffects(grief, this.dragon);
                this.method_31472();
                this.method_32875(class_5712.field_28162, this.getOwner());
            }
        }
    }

    /**
     * Forwards to the private overload with no damage source and no explosion context.
     */
    @Override
    public class_1927 explode(BddAbilityDragon dragon, double pX, double pY, double pZ, float pExplosionRadius, boolean pCausesFire, class_1927.class_4179 pMode) {
        return this.explode(dragon, null, null, pX, pY, pZ, pExplosionRadius, pCausesFire, pMode);
    }

    private class_1927 explode(@Nullable class_1297 pEntity, @Nullable class_1282 pDamageSource, @Nullable class_5362 pContext, double pX, double pY, double pZ, float pSize, boolean pCausesFire, class_1927.class_4179 pMode) {
        // The block list from getAffectedBlocks goes to the explosion up front. The small and
        // large particles and the sound are fixed here rather than taken from the caller.
        FireBoltExplosion explosion = new FireBoltExplosion(this.field_6002, pEntity, pX, pY, pZ, pSize, this.getAffectedBlocks(pX, pY, pZ, pSize), pMode, class_2398.field_11236, class_2398.field_11221, class_3417.field_15152);

        // The order matters: method_8348 adds the blocks its rays hit to field_9188, which
        // method_8350 then shuffles and clears. It also damages and pushes entities before any
        // blocks change.
        explosion.method_8348();
        // Particles are always requested for bolt explosions.
        explosion.method_8350(true);
        return explosion;
    }

    /**
     * Scans the cube from floor(c - size) to ceil(c + size) on each axis. It keeps positions whose
     * distance from the floored centre, compared with size squared, is within range, and skips
     * field_10540 and field_9987 blocks. For example, x = 10.5 with size 2 scans x1 from 8 to 13
     * around the floored x of 10. x1 = 13 is 3 away on that axis alone, and 9 > 4, so it is
     * dropped.
     */
    private List<class_2338> getAffectedBlocks(double x, double y, double z, float size) {
        List<class_2338> affectedBlocks = new ArrayList<>();

        for (int x1 = (int) Math.floor(x - size); x1 <= Math.ceil(x + size); x1++) {
            for (int y1 = (int) Math.floor(y - size); y1 <= Math.ceil(y + size); y1++) {
                for (int z1 = (int) Math.floor(z - size); z1 <= Math.ceil(z + size); z1++) {

                    class_2338 pos = new class_2338(x1, y1, z1);
                    double distance = pos.method_10262(new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)));

                    class_2680 blockState = this.field_6002.method_8320(pos);

                    class_2248 block = blockState.method_26204();
                    if (block != class_2246.field_10540 && block != class_2246.field_9987) {
                        if (distance <= size * size) {
                            affectedBlocks.add(pos);
                        }
                    }
                }
            }
        }

        return affectedBlocks;
    }

    /**
     * An explosion whose rays stop at the same two block types that getAffectedBlocks skips. Its
     * damage and push reach out to twice the radius, and its block step rolls loot and places fire
     * around the centre.
     */
    public static class FireBoltExplosion extends class_1927 {

        public FireBoltExplosion(class_1937 pLevel, @Nullable class_1297 pSource, double pToBlowX, double pToBlowY, double pToBlowZ, float pRadius, List<class_2338> pPositions, class_1927.class_4179 pBlockInteraction, class_2394 pSmallExplosionParticles, class_2394 pLargeExplosionParticles, class_6880<class_3414> pExplosionSound) {
            super(pLevel, pSource, pToBlowX, pToBlowY, pToBlowZ, pRadius, pPositions, pBlockInteraction, pSmallExplosionParticles, pLargeExplosionParticles, pExplosionSound);
        }

        @Override
        public void method_8348() {

            // Emits the field_28178 game event at the block containing the centre before anything
            // is gathered.
            this.field_9187.method_33596(this.field_9185, class_5712.field_28178, new class_2338(class_3532.method_15357(this.field_9195), class_3532.method_15357(this.field_9192), class_3532.method_15357(this.field_9189)));
            Set<class_2338> set = Sets.newHashSet();

            // Rays start only from the surface cells of a 16×16×16 grid, 16³ − 14³ = 1352 of them.
            // Each index 0..15 maps to −1..1 and the direction is normalized, so the corner j = k
            // = l = 0 points along (−1, −1, −1)/√3.
            for (int j = 0; j < 16; ++j) {
                for (int k = 0; k < 16; ++k) {
                    for (int l = 0; l < 16; ++l) {
                        if (j == 0 || j == 15 || k == 0 || k == 15 || l == 0 || l == 15) {
                            double dirX = (float) j / 15.0F * 2.0F - 1.0F;
                            double dirY = (float) k / 15.0F * 2.0F - 1.0F;
                            double dirZ = (float) l / 15.0F * 2.0F - 1.0F;
                            double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
                            dirX = dirX / length;
                            dirY = dirY / length;
                            dirZ = dirZ / length;
                            // Each ray starts with the radius scaled by a random term from the
                            // level's field_9229. Each 0.3-block step costs 0.225, plus
                            // (resistance + 0.3) × 0.3 wherever field_25400 reports a resistance.
                            // Strength 3 with no resistance gives 14 steps, sampling out to 3.9
                            // blocks.
                            float strength = this.field_9190 * (0.7F + this.field_9187.field_9229.method_43057() * 0.6F);
                            double rayX = this.field_9195;
                            double rayY = this.field_9192;
                            double rayZ = this.field_9189;

                            for (float f1 = 0.3F; strength > 0.0F; strength -= 0.22500001F) {
                                class_2338 blockPos = new class_2338(class_3532.method_15357(rayX), class_3532.method_15357(rayY), class_3532.method_15357(rayZ));
                                class_2680 blockState = this.field_9187.method_8320(blockPos);
                                class_3610 fluidState = this.field_9187.method_8316(blockPos);

                                // The ray stops at the first position that the level's
                                // method_24794 check rejects.
                                if (!this.field_9187.method_24794(blockPos)) {
                                    break;
                                }

                                // obsidian and bedrock stop the ray
                                if (blockState.method_26204() == class_2246.field_10540 || blockState.method_26204() == class_2246.field_9987) {
                                    break;
                                }

                                Optional<Float> optional = this.field_25400.method_29555(this, this.field_9187, blockPos, blockState, fluidState);
                                if (optional.isPresent()) {
                                    strength -= (optional.get() + 0.3F) * 0.3F;
                                }

                                // A block is taken only if strength is still positive after its
                                // resistance and field_25400's method_29554 accepts it. The set
                                // removes repeats from rays that overlap.
                                if (strength > 0.0F && this.field_25400.method_29554(this, this.field_9187, blockPos, blockState, strength)) {
                                    set.add(blockPos);
                                }

                                rayX += dirX * 0.3D;
                                rayY += dirY * 0.3D;
                                rayZ += dirZ * 0.3D;
                            }
                        }
                    }
                }
            }

            this.field_9188.addAll(set);
            // The entity reach is twice the radius. A radius of 3 gives a diameter of 6, so the
            // search box spans from the centre − 7 to the centre + 7 on each axis, floored.
            float diameter = this.field_9190 * 2.0F;
            int minX = class_3532.method_15357(this.field_9195 - diameter - 1.0D);
            int maxX = class_3532.method_15357(this.field_9195 + diameter + 1.0D);
            int minY = class_3532.method_15357(this.field_9192 - diameter - 1.0D);
            int maxY = class_3532.method_15357(this.field_9192 + diameter + 1.0D);
            int minZ = class_3532.method_15357(this.field_9189 - diameter - 1.0D);
            int maxZ = class_3532.method_15357(this.field_9189 + diameter + 1.0D);
            List<class_1297> list = this.field_9187.method_8335(this.field_9185, new class_238(minX, minY, minZ, maxX, maxY, maxZ));
            class_243 center = new class_243(this.field_9195, this.field_9192, this.field_9189);

            for (class_1297 entity : list) {
                // Skips entities that method_5659 reports for this explosion, the entity from
                // method_46406, and entities for which method_5679 holds for either damage source.
                if (!entity.method_5659(this) && entity != this.method_46406()
                        && !entity.method_5679(this.field_9187.method_48963().method_48794())
                        && !entity.method_5679(this.field_9187.method_48963().method_48813())) {
                    // distanceFraction is the distance as a fraction of 2 × radius, and only entities
                    // within that reach (distanceFraction ≤ 1) are affected.
                    double distanceFraction = Math.sqrt(entity.method_5707(center)) / diameter;
                    if (distanceFraction <= 1.0D) {
                        double dx = entity.method_23317() - this.field_9195;
                        // dy is measured from method_23318 for a class_1541 and from method_23320
                        // for every other entity.
                        double dy = (entity instanceof class_1541 ? entity.method_23318() : entity.method_23320()) - this.field_9192;
                        double dz = entity.method_23321() - this.field_9189;
                        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                        // An entity exactly at the centre has dist 0 and is neither damaged nor
                        // pushed, which keeps the direction from dividing by zero.
                        if (dist != 0.0D) {
                            dx = dx / dist;
                            dy = dy / dist;
                            dz = dz / dist;
                            // exposure from method_17752 scales impact. An exposure of 0 gives
                            // impact 0, so the entity gets no push and still takes 1 damage from
                            // the formula below.
                            double exposure = method_17752(center, entity);
                            double impact = (1.0D - distanceFraction) * exposure;
                            if (entity != this.field_9185) {
                                // Damage is (impact² + impact)/2 × 7 × 2r + 1, cast to int. With
                                // radius 3, an entity 3 blocks away with full exposure has impact = 0.5,
                                // which gives 0.375 × 7 × 6 + 1 = 16.75, so 16. The source entity
                                // is pushed but never damaged.
                                entity.method_5643(this.method_55108(this.field_9187, this.field_9185), (int) ((impact * impact + impact) / 2.0D * 7.0D * diameter + 1.0D));
                            }

                            double knockback = impact;
                            // Living entities have impact scaled by the push strength from
                            // field_25400.
                            if (entity instanceof class_1309) {
                                knockback = impact * this.field_25400.method_57007(entity);
                            }

                            entity.method_18799(entity.method_18798().method_1031(dx * knockback, dy * knockback, dz * knockback));
                            if (entity instanceof class_1657 player) {
                                if (!player.method_7325() && (!player.method_7337() || !player.method_31549().field_7479)) {
                                    // For players that pass the method_7325 and method_7337 /
                                    // flying checks, the push is also stored in method_8351(). The
                                    // stored vector uses the unscaled impact, not the knockback.
                                    this.method_8351().put(player, new class_243(dx * impact, dy * impact, dz * impact));
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Shows a particle at the centre. Then, unless the mode is field_40878, it removes blocks
         * with loot, places fire around the centre, spawns two more particles and drops the items.
         */
        @Override
        public void method_8350(boolean pSpawnParticles) {
            boolean interactsWithBlocks = this.field_9184 != class_1927.class_4179.field_40878;
            if (pSpawnParticles) {
                // The field_11221 particle needs a radius of at least 2 and block interaction. A
                // radius of 1.5, or any radius in field_40878 mode, gets field_11236.
                if (!(this.field_9190 < 2.0F) && interactsWithBlocks) {
                    this.field_9187.method_8406(class_2398.field_11221, this.field_9195, this.field_9192, this.field_9189, 1.0D, 0.0D, 0.0D);
                } else {
                    this.field_9187.method_8406(class_2398.field_11236, this.field_9195, this.field_9192, this.field_9189, 1.0D, 0.0D, 0.0D);
                }
            }

            if (interactsWithBlocks) {
                List<Pair<class_1799, class_2338>> drops = new ArrayList<>();
                Random random = new Random();

                // The list is shuffled with a new unseeded Random, so the order of removal and
                // drops varies from one explosion to the next.
                Collections.shuffle(this.field_9188, random);

                for (class_2338 pos : this.method_8346()) {
                    class_2680 state = this.field_9187.method_8320(pos);
                    // Positions that method_26215 already reports as empty are skipped and yield
                    // no loot.
                    if (!state.method_26215()) {
                        class_2338 immutablePos = pos.method_10062();
                        // Loot is rolled only on a class_3218 level, but the block is replaced
                        // with the field_10124 default state on any level.
                        if (this.field_9187 instanceof class_3218) {
                            class_2586 blockentity = state.method_31709() ? this.field_9187.method_8321(pos) : null;
                            class_8567.class_8568 lootParams = new class_8567.class_8568((class_3218) this.field_9187).method_51874(class_181.field_24424, class_243.method_24953(pos)).method_51874(class_181.field_1229, class_1799.field_8037).method_51877(class_181.field_1228, blockentity).method_51877(class_181.field_1226, this.field_9185);

                            // In mode field_18687, the radius is also passed as the field_1225
                            // loot parameter.
                            if (this.method_55111() == class_1927.class_4179.field_18687) {
                                lootParams.method_51874(class_181.field_1225, this.field_9190);
                            }


                            // Each stack goes through method_24023 into drops with its block
                            // position. None is spawned until all blocks and fire have been
                            // placed.
                            state.method_26189(lootParams).forEach((itemStack) -> {
                                method_24023(drops, itemStack, immutablePos);
                            });
                        }

                        this.field_9187.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                    }
                }

                // Fire is placed after block removal, so the empty check below sees cells as they
                // are after the blocks were cleared. With fireRadius 1, at most 27 positions are
                // checked.
                int fireRadius = 1;
                // Fire fills only the empty positions of the 3×3×3 cube around the centre's
                // block.
                for (int x = -fireRadius; x <= fireRadius; x++) {
                    for (int y = -fireRadius; y <= fireRadius; y++) {
                        for (int z = -fireRadius; z <= fireRadius; z++) {
                            class_2338 firePos = new class_2338(class_3532.method_15357(this.field_9195 + x), class_3532.method_15357(this.field_9192 + y), class_3532.method_15357(this.field_9189 + z));
                            class_2680 blockState = this.field_9187.method_8320(firePos);
                            if (blockState.method_26215()) {
                                field_9187.method_8652(firePos, class_2246.field_10036.method_9564(), 3);
                            }
                        }
                    }
                }

                this.field_9187.method_8406(class_2398.field_11240, this.field_9195, this.field_9192, this.field_9189, 0.0D, 0.0D, 0.0D);
                this.field_9187.method_8406(class_2398.field_11251, this.field_9195, this.field_9192, this.field_9189, 0.0D, 0.0D, 0.0D);

                for (Pair<class_1799, class_2338> itemPos : drops) {
                    class_1799 stack = itemPos.getFirst();
                    class_2338 pos = itemPos.getSecond();
                    // Empty stacks are skipped; every other stack spawns as a class_1542 at the
                    // centre of its source block.
                    if (!stack.method_7960()) {
                        class_243 centre = class_243.method_24953(pos);
                        this.field_9187.method_8649(new class_1542(this.field_9187, centre.field_1352, centre.field_1351, centre.field_1350, stack));
                    }
                }
            }
        }
    }


}
