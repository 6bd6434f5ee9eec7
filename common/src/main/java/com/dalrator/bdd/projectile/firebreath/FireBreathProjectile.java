/*
 * Drives a BaseLinearFlightProjectile subclass: each method_5773 tick runs the base tick and then
 * nudges the velocity, while playParticles emits bursts whose scatter and speed grow with
 * ticksExisted. The public explode override forwards to a private explode that builds a
 * FlameBreathExplosion from a cube of block positions, then calls method_8348 and after it
 * method_8350(true). That order matters, because method_8348 converts blocks in a cone around the
 * centre and, on its field_9236-false branch, clears field_9188, which leaves method_8350's
 * placement loop with nothing from that list.
 */
package com.dalrator.bdd.projectile.firebreath;

import com.dalrator.bdd.api.entity.core_classes.BddAbilityDragon;
import com.dalrator.bdd.projectile.BaseLinearFlightProjectile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_4770;
import net.minecraft.class_5362;
import net.minecraft.class_5712;
import net.minecraft.class_6880;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FireBreathProjectile extends BaseLinearFlightProjectile {
    public FireBreathProjectile(class_1299<? extends FireBreathProjectile> fireBreathProjectileEntityType, class_1937 level) {
        super(fireBreathProjectileEntityType, level);
    }

    public FireBreathProjectile(BddAbilityDragon dragonOwner, class_243 throat, class_243 facingVec, class_1937 level) {
        // Unlike the other constructor, the type is fixed to class_1299.field_6066 and the radius
        // to 1.
        super(class_1299.field_6066, dragonOwner, throat, facingVec, level, 1);
    }

    @Override
    public void method_5773() {
        // The base tick runs first so the nudge is added to its result; the offsets are never
        // reset, so they build up over the projectile's life, each tick adding method_43059 draws
        // scaled by 0.05 on every axis.
        super.method_5773();

        // Add some small random motion to the projectile for a more realistic flame effect
        class_243 motion = this.method_18798();
        double randomness = 0.05D;
        this.method_18800(
                motion.field_1352 + this.field_5974.method_43059() * randomness,
                motion.field_1351 + this.field_5974.method_43059() * randomness,
                motion.field_1350 + this.field_5974.method_43059() * randomness
        );
    }

    @Override
    public void playParticles() {
        // Size starts at 6 and rises 3 per tick; at ticksExisted 4 it is 18, giving a velocity
        // scale of 18 * 6 * 0.2 = 21.6 per axis.
        float size = ticksExisted * 3f + 6f;
        // The shared centre shifts by (draw - 0.5) * ticksExisted / 1.5, so at ticksExisted 3 each
        // axis moves by (draw - 0.5) * 2, and every emission below adds its own (draw - 0.5) * 0.5
        // on top.
        double particleX = this.field_6014 + (this.field_5974.method_43058() - 0.5D) * (this.ticksExisted / 1.5D);
        double particleY = this.field_6036 + (this.field_5974.method_43058() - 0.5D) * (this.ticksExisted / 1.5D);
        double particleZ = this.field_5969 + (this.field_5974.method_43058() - 0.5D) * (this.ticksExisted / 1.5D);

        class_2394 particle = class_2398.field_11240;
        for (int i = 0; i < 3; i++) {
            this.field_6002.method_8466(particle, true,
                    particleX + (this.field_5974.method_43058() - 0.5D) * 0.5D,
                    particleY + (this.field_5974.method_43058() - 0.5D) * 0.5D,
                    particleZ + (this.field_5974.method_43058() - 0.5D) * 0.5D,
                    size * 6.0D * 0.2 * (this.field_5974.method_43057() - 0.5f),
                    size * 6.0D * 0.2 * (this.field_5974.method_43057() - 0.5f),
                    size * 6.0D * 0.2 * (this.field_5974.method_43057() - 0.5f));
        }
        // Every third value of field_6012 adds two class_2398.field_11239 emissions whose velocity
        // scale is a fixed 0.3, independent of age.
        if (this.field_6012 % 3 == 0) {
            for (int i = 0; i < 2; i++) {
                this.field_6002.method_8466(class_2398.field_11239, true,
                        particleX + (this.field_5974.method_43058() - 0.5D) * 0.5D,
                        particleY + (this.field_5974.method_43058() - 0.5D) * 0.5D,
                        particleZ + (this.field_5974.method_43058() - 0.5D) * 0.5D,
                        0.3f * (this.field_5974.method_43057() - 0.5f),
                        0.3f * (this.field_5974.method_43057() - 0.5f),
                        0.3f * (this.field_5974.method_43057() - 0.5f));
            }
        }
    }

    @NotNull
    protected class_2394 method_7467() {
        return class_2398.field_11240;
    }

    protected boolean method_7468() {
        return true;
    }

    @Override
    protected int threshHoldForDeletion() {
        // Returns 20 to the base class through the threshHoldForDeletion hook.
        return 20;
    }

    @Override
    public boolean method_5740() {
        // Returns false, where FireBolt returns true for the same method.
        return false;
    }


    @Override
    public class_1927 explode(BddAbilityDragon pEntity, double pX, double pY, double pZ, float pExplosionRadius, boolean pCausesFire, class_1927.class_4179 pMode) {
        // Passes null for the damage source and the context; pEntity travels on as pExploder.
        return this.explode(pEntity, (class_1282)null, (class_5362)null, pX, pY, pZ, pExplosionRadius, pCausesFire, pMode);
    }
    /**
     * Both particle arguments are class_2398.field_11236, and the block list comes from
     * getAffectedBlocks, computed before the explosion runs and so from the world as it stood.
     */
    private class_1927 explode(@Nullable class_1297 pExploder, @Nullable class_1282 pDamageSource, @Nullable class_5362 pContext, double pX, double pY, double pZ, float pSize, boolean pCausesFire, class_1927.class_4179 pMode) {
        // Get the sound event
        class_6880<class_3414> soundEventHolder = class_6880.method_40223(class_3417.field_17483);

        // Create the explosion
        FlameBreathExplosion explosion = new FlameBreathExplosion(
                this.field_6002,
                pExploder,
                pX, pY, pZ,
                pSize,
                this.getAffectedBlocks(pX, pY, pZ, pSize),
                pMode,
                class_2398.field_11236, class_2398.field_11236,
                soundEventHolder
        );

        // Run the explosion
        explosion.method_8348();
        // Add particles
        explosion.method_8350(true);

        return explosion;
    }

    // Helper method to get affected blocks: every block in the cube except obsidian and bedrock
    private List<class_2338> getAffectedBlocks(double x, double y, double z, float size) {
        // Scans an inclusive cube from floor(coord - size) to ceil(coord + size) on each axis; for
        // x = 10.5 and size 2 that is 8 to 13, six values, so 216 positions are checked in all.
        // With integer coordinates and size 0 each range shrinks to that one coordinate.
        List<class_2338> affectedBlocks = new ArrayList<>();
        int minX = (int) Math.floor(x - size);
        int maxX = (int) Math.ceil(x + size);
        int minY = (int) Math.floor(y - size);
        int maxY = (int) Math.ceil(y + size);
        int minZ = (int) Math.floor(z - size);
        int maxZ = (int) Math.ceil(z + size);

        for (int i = minX; i <= maxX; i++) {
            for (int j = minY; j <= maxY; j++) {
                for (int k = minZ; k <= maxZ; k++) {
                    class_2338 pos = new class_2338(i, j, k);
                    // The block state is read twice per position, and the position is kept only
                    // when its block is neither class_2246.field_9987 nor class_2246.field_10540.
                    if (this.field_6002.method_8320(pos).method_26204() != class_2246.field_9987 && this.field_6002.method_8320(pos).method_26204() != class_2246.field_10540) {
                        affectedBlocks.add(pos);
                    }
                }
            }
        }
        return affectedBlocks;
    }

    /**
     * Subclass of class_1927 whose method_8348 runs its own offset search instead of walking the
     * given block list, and whose method_8350 only acts on positions still held in field_9188.
     */
    public static class FlameBreathExplosion extends class_1927 {
        public FlameBreathExplosion(class_1937 level, @Nullable class_1297 source, double x, double y, double z, float radius, List<class_2338> toBlow, class_1927.class_4179 blockInteraction, class_2394 smallExplosionParticles, class_2394 largeExplosionParticles, class_6880<class_3414> explosionSound) {
            super(level, source, x, y, z, radius, toBlow, blockInteraction, smallExplosionParticles, largeExplosionParticles, explosionSound);
        }

        @Override
        public void method_8348() {
            // All block work is gated on field_9236 being false; otherwise neither the cone pass
            // nor the clear of field_9188 runs.
            if (!this.field_9187.field_9236) {
                this.field_9187.method_33596(this.field_9185, (class_6880) class_5712.field_28178, new class_2338(class_3532.method_15357(this.field_9195), class_3532.method_15357(this.field_9192), class_3532.method_15357(this.field_9189)));

                // The fixed 20 bounds a cube of 41 * 41 * 41 = 68921 offsets, so a field_9190
                // above 20 is in effect cut to 20 along each axis, while smaller radii are trimmed
                // by the distance check.
                int searchRadius = 20; // Can be adjusted based on need
                // Falls back to (0, 0, 1) when field_9185 is null, so an explosion without a
                // source still reaches along that axis.
                class_243 lookVec = this.field_9185 != null ? this.field_9185.method_5720().method_1029() : new class_243(0, 0, 1);

                for(int i = -searchRadius; i <= searchRadius; ++i) {
                    for(int j = -searchRadius; j <= searchRadius; ++j) {
                        for(int k = -searchRadius; k <= searchRadius; ++k) {
                            // Calculate vector from center to current block position
                            class_243 directionToBlock = new class_243(i, j, k);
                            double distance = directionToBlock.method_1033();

                            // Skip blocks outside our spherical range
                            if (distance > this.field_9190) continue;

                            // Normalize for dot product
                            directionToBlock = directionToBlock.method_1029();

                            // Check if block is in a cone-like shape in front of the source entity
                            double dotProduct = lookVec.method_1026(directionToBlock);
                            // The test is strict: with lookVec (0, 0, 1), offset (0, 0, 2) gives 1
                            // and passes, (1, 0, 1) gives about 0.707 and passes only narrowly,
                            // and (1, 0, 0) gives 0 and is skipped.
                            if (dotProduct > 0.7) { // Creates a cone of about 45 degrees
                                // Apply the world's explosion randomness
                                if (this.field_9191.method_43057() < (1.0F - (float)distance / this.field_9190)) {
                                    // Flooring the centre plus an integer offset gives the floored
                                    // centre shifted by that offset.
                                    class_2338 blockpos = new class_2338(class_3532.method_15357(this.field_9195 + i), class_3532.method_15357(this.field_9192 + j), class_3532.method_15357(this.field_9189 + k));
                                    class_2680 blockstate = this.field_9187.method_8320(blockpos);

                                    // Blocks for which method_26215 is true are skipped, and
                                    // field_25400.method_29554 can veto every other block, given
                                    // this explosion and field_9190.
                                    if (!blockstate.method_26215() && this.field_25400.method_29554(this, this.field_9187, blockpos, blockstate, this.field_9190)) {
                                        // Convert the block according to its type
                                        if (blockstate.method_27852(class_2246.field_10445)) {
                                            this.field_9187.method_8501(blockpos, class_2246.field_10340.method_9564());
                                        } else if (blockstate.method_27852(class_2246.field_10566) || blockstate.method_27852(class_2246.field_10219)) {
                                            this.field_9187.method_8501(blockpos, class_2246.field_10253.method_9564());
                                        } else if (blockstate.method_27852(class_2246.field_10479) || blockstate.method_27852(class_2246.field_10214)) {
                                            this.field_9187.method_8501(blockpos, class_4770.method_24416(this.field_9187, blockpos));
                                        } else if (blockstate.method_27852(class_2246.field_10102)) {
                                            this.field_9187.method_8501(blockpos, class_2246.field_10033.method_9564());
                                        } else if (blockstate.method_27852(class_2246.field_10540)) {
                                            // class_2246.field_10540 reaches this branch even
                                            // though getAffectedBlocks leaves it out, because the
                                            // cone pass reads the world directly rather than that
                                            // list.
                                            this.field_9187.method_8501(blockpos, class_2246.field_10164.method_9564());
                                        } else if (blockstate.method_27852(class_2246.field_10295)) {
                                            this.field_9187.method_8501(blockpos, class_2246.field_10382.method_9564());
                                        }

                                        // Place fire on top if the space above is empty
                                        class_2338 firePos = blockpos.method_10084();
                                        // Every block that passed the checks, converted or not,
                                        // gets class_2246.field_10036 above it, but only when
                                        // method_26215 is true for that position.
                                        if (this.field_9187.method_8320(firePos).method_26215()) {
                                            this.field_9187.method_8501(firePos, class_2246.field_10036.method_9564());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Clearing here leaves method_8350's loop over field_9188 with nothing to act on
                // when it is called straight afterwards, as the private explode does.
                this.field_9188.clear(); // Ensure we don't have any stored blocks to damage
            }
        }

        @Override
        public void method_8350(boolean pSpawnParticles) {
            // interactsWithBlocks is false only when field_9184 is field_40878. The field_11221 particle also
            // needs a field_9190 of at least 2.
            boolean interactsWithBlocks = this.field_9184 != class_1927.class_4179.field_40878;

            if (pSpawnParticles) {
                if (!(this.field_9190 < 2.0F) && interactsWithBlocks) {
                    this.field_9187.method_8406(class_2398.field_11221, this.field_9195, this.field_9192, this.field_9189, 1.0D, 0.0D, 0.0D);
                } else {
                    this.field_9187.method_8406(class_2398.field_11236, this.field_9195, this.field_9192, this.field_9189, 1.0D, 0.0D, 0.0D);
                }
            }

            // Runs only when field_9186 is true, walking each position still stored in field_9188.
            if (this.field_9186) {
                Iterator<class_2338> iterator = this.field_9188.iterator();

                while(iterator.hasNext()) {
                    class_2338 pos = iterator.next();

                    // Each position has a 1 in 20 chance from method_43048(20), and also needs
                    // method_26215 true for itself and method_26216 true for the block below
                    // before it receives the class_4770.method_24416 state.
                    if (this.field_9191.method_43048(20) == 0 && this.field_9187.method_8320(pos).method_26215() && this.field_9187.method_8320(pos.method_10074()).method_26216(this.field_9187, pos.method_10074())) {
                        this.field_9187.method_8501(pos, class_4770.method_24416(this.field_9187, pos));
                    }
                }
            }
        }
    }
}
