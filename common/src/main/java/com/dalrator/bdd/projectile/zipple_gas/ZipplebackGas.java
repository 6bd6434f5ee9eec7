/*
 * Fires a short-lived gas projectile from a BddAbilityDragon and can leave a ZippleBackAOECloud
 * behind. Each method_5773 tick traces a hit along the velocity, handles entity or block hits
 * under the class_1928.field_19388 rule, moves and damps the velocity, emits particles and removes
 * the gas once ticksExisted passes 7. A qualifying block hit with that rule on spawns the cloud
 * through makeAreaOfEffectCloud. The cloud keeps a synced float damage value, saved under
 * "damage", and calls its own explode when that value exceeds 1 or a matching block overlaps its
 * box.
 */
package com.dalrator.bdd.projectile.zipple_gas;

import com.dalrator.bdd.api.entity.core_classes.BddAbilityDragon;
import com.dalrator.bdd.projectile.BaseLinearFlightProjectile;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.util.BddUtil;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1675;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1927;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4770;
import net.minecraft.class_5544;
import net.minecraft.class_5712;
import net.minecraft.class_8111;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ZipplebackGas extends BaseLinearFlightProjectile {
    public ZipplebackGas(class_1299<? extends ZipplebackGas> type, class_1937 level) {
        super(type, level);
    }

    public ZipplebackGas(BddAbilityDragon dragonOwner, class_243 start, class_243 end, class_1937 level) {
        // The owner constructor always passes 1 as the last base argument, where PlasmaBlast takes
        // a strength radius from its caller.
        super(EntityRegistry.ZIPPLEBACK_GAS.get(), dragonOwner, start, end, level, 1);
    }

    @Override
    public void playParticles() {
        // Same size and spread formula as PlasmaBlast. Only the particle type differs, and the
        // position jitter widens as ticksExisted grows.
        float particleSize = (float) this.ticksExisted * 2 + 5;
        double x = this.field_6014 + ((this.field_5974.method_43058() - this.field_5974.method_43058()) * (this.ticksExisted / 2));
        double y = this.field_6036 + ((this.field_5974.method_43058() - this.field_5974.method_43058()) * (this.ticksExisted / 2));
        double z = this.field_5969 + ((this.field_5974.method_43058() - this.field_5974.method_43058()) * (this.ticksExisted / 2));
        class_2394 iparticledata = class_2398.field_17430;
        this.field_6002.method_8466(iparticledata, true, x, y, z, (double) (particleSize * 5.8) * 0.1 * (this.field_5974.method_43057() - 0.5F), (double) (particleSize * 5.8) * 0.1 * (this.field_5974.method_43057() - 0.5F), (double) (particleSize * 5.8) * 0.1 * (this.field_5974.method_43057() - 0.5F));
    }

    @Override
    public void method_5773() {
        this.method_5670();
        class_1297 shooter = this.getOwner();
        // Where field_9236 is true the block always runs. Elsewhere it runs only while the shooter
        // is null or its method_31481 is false.
        if (this.field_6002.field_9236 || (shooter == null || !shooter.method_31481())) {
            class_3959.class_3960 context = class_3959.class_3960.field_17558;
            // The trace filters candidates through method_26958, which below also rejects the
            // owning dragon, so the gas cannot hit its own shooter.
            class_239 hitResult = class_1675.method_18074(this.method_30950(1F), this, this::method_26958, method_18798(), this.field_6002, 1F, context);
            if (hitResult.method_17783() != class_239.class_240.field_1333) {
                // end is updated on both sides for any hit other than field_1333, but damage and
                // removal follow only where method_8608 is false.
                this.end = hitResult.method_17784();
            }

            if (!this.field_6002.method_8608() && hitResult.method_17783() != class_239.class_240.field_1333) {
                class_239.class_240 result = hitResult.method_17783();
                if (result == class_239.class_240.field_1331 && hitResult instanceof class_3966 entityResult) {
                    class_1297 target = entityResult.method_17782();
                    // With the rule on, any entity other than the dragon takes 14. With it off,
                    // only a class_1321 whose method_6181 and method_16914 are both false takes 8,
                    // and any other entity neither takes damage nor stops the gas.
                    boolean hurtBlocks = field_6002.method_8450().method_8355(class_1928.field_19388);
                    if (target != this.dragon) {
                        if (hurtBlocks) {
                            target.method_5643(this.method_48923().method_48819(this.dragon, this), 14f);
                            this.method_31472();
                            this.method_32875(class_5712.field_28162, this.getOwner());
                        } else if (!hurtBlocks && !target.method_16914() && target instanceof class_1321 tamed && !tamed.method_6181()) {
                            target.method_5643(this.method_48923().method_48819(this.dragon, this), 8f);
                            // explode is overridden below to return null, so this call has no
                            // effect in this class.
                            if (target.method_5809()) {
                                this.explode(getOwner(), target.method_23317(), target.method_23318(), target.method_23321(), 4, true, class_1927.class_4179.field_40878);
                            }
                            this.method_31472();
                            this.method_32875(class_5712.field_28162, this.getOwner());
                        }
                    }
                    // A hit that removed the gas returns early. Movement, particles and the
                    // ticksExisted increment are then skipped for this tick.
                    if (this.method_31481()) {
                        return;
                    }
                } else if (result == class_239.class_240.field_1332 && hitResult instanceof class_3965 blockResult) {
                    // A block whose type is a class_2261 neither removes the gas nor spawns a
                    // cloud, so the gas keeps flying through it.
                    if (!(this.field_6002.method_8320(blockResult.method_17777()).method_26204() instanceof class_2261)) {
                        boolean hurtBlocks = field_6002.method_8450().method_8355(class_1928.field_19388);
                        if (hurtBlocks) {
                            // The cloud needs the rule, but the gas is removed on a qualifying
                            // block hit either way.
                            makeAreaOfEffectCloud();
                        }
                        this.method_31472();
                        this.method_32875(class_5712.field_28162, this.getOwner());
                    }
                }
            }

            this.method_5852();
            class_243 velocity = this.method_18798();
            double nextX = this.method_23317() + velocity.field_1352;
            double nextY = this.method_23318() + velocity.field_1351;
            double nextZ = this.method_23321() + velocity.field_1350;
            float inertia = this.method_7466();

            // While method_5799 is true, four field_11247 particles are placed a quarter step
            // behind the next position and inertia is forced to 0.8.
            if (this.method_5799()) {
                for (int i = 0; i < 4; ++i) {
                    this.field_6002.method_8406(class_2398.field_11247, nextX - velocity.field_1352 * 0.25D, nextY - velocity.field_1351 * 0.25D, nextZ - velocity.field_1350 * 0.25D, velocity.field_1352, velocity.field_1351, velocity.field_1350);
                }

                inertia = 0.8F;
            }

            // New velocity is (v + unit(v) * field_51893) * inertia. For example, with v = (4.8,
            // 0, 0), an inertia of 0.8 and a field_51893 of 0.1, the speed becomes 4.9 * 0.8 =
            // 3.92.
            this.method_18799(velocity.method_1019(velocity.method_1029().method_1021(field_51893)).method_1021(inertia));
            this.method_5814(nextX, nextY, nextZ);
        }
        // Particles and the counter run even when the hit and movement block above is skipped.
        playParticles();
        this.ticksExisted++;
        // The counter is checked after it is incremented, so ticks 0 through 7 draw particles and
        // the gas is removed on the tick the counter reaches 8. The counter is then reset to 0.
        if(ticksExisted > 7){
            this.method_31472();
            this.ticksExisted = 0;
        }
    }
    @Override
    @Nullable
    protected class_1927 explode(@Nullable BddAbilityDragon source, double pX, double pY, double pZ, float pRadius, boolean pFire, class_1927.class_4179 destructionType) {
        // Returning null without acting turns every explode call on the gas into a no-op.
        return null;
    }

    @Override
    protected boolean method_26958(class_1297 entity) {
        // Adds the owning dragon to whatever the base filter already rejects.
        return super.method_26958(entity) && entity !=this.dragon;
    }

    @NotNull
    protected class_2394 method_7467() {
        return class_2398.field_11245;
    }

    private void makeAreaOfEffectCloud() {
        // The cloud starts at the gas's current position. The owner is set only when one exists,
        // so an ownerless gas still spawns a cloud.
        ZippleBackAOECloud cloud = new ZippleBackAOECloud(this.field_6002, this.method_23317(), this.method_23318(), this.method_23321());
        class_1309 owner = this.getOwner();
        if (owner != null) {
            cloud.method_5607(owner);
        }

        cloud.method_5603(2.0F);
        cloud.method_5609(-0.5F);
        cloud.method_5595(10);
        // This value is the negative of method_5599 divided by method_5605, read back after the
        // two calls above set them.
        cloud.method_5596(-cloud.method_5599() / (float)cloud.method_5605());
        cloud.method_57280(new class_1844(class_1847.field_8982));
        // spawnParticles is called on the gas, not the cloud.
        this.spawnParticles(this);
        // The effect lasts 25 seconds, converted to ticks by BddUtil.secondsToTicks.
        cloud.method_5610(new class_1293(class_1294.field_5899, BddUtil.secondsToTicks(25)));


        // The cloud is added to the level only after it is fully configured.
        this.field_6002.method_8649(cloud);
    }

    @Override
    public void shoot(class_243 endpoint, float ticksUsed){
        // Only an exact 1.0F takes effect. Any other ticksUsed leaves velocity and rotation
        // unchanged.
        if(ticksUsed == 1.0F) {
            // Velocity is the endpoint scaled by 4.8, so an endpoint of (1, 0, 0) gives (4.8, 0,
            // 0).
            class_243 end = new class_243(endpoint.method_10216() * 4.8, endpoint.method_10214() * 4.8, endpoint.method_10215() * 4.8);
            this.method_18799(end);
            double horizontalLength = endpoint.method_37267();
            // Both angles are converted from radians to degrees by the factor 180/π. Yaw uses x
            // against z, and pitch uses y against the horizontal length.
            this.method_36456((float)(class_3532.method_15349(endpoint.field_1352, endpoint.field_1350) * (180F / (float)Math.PI)));
            this.method_36457((float)(class_3532.method_15349(endpoint.field_1351, horizontalLength) * (180F / (float)Math.PI)));
            // The stored rotations take the new ones.
            this.field_5982 = this.method_36454();
            this.field_6004 = this.method_36455();
        }
    }


    public static class ZippleBackAOECloud extends class_1295{
        /**
         * Starts at 0.0F (registered in method_5693), is raised by method_5643 and is compared
         * with 1.0 in method_5773.
         */
        private static final class_2940<Float> DATA_ID_DAMAGE = class_2945.method_12791(ZippleBackAOECloud.class, class_2943.field_13320);
        public ZippleBackAOECloud(class_1299<? extends class_1295> pType, class_1937 pLevel) {
            super(pType, pLevel);
        }

        public ZippleBackAOECloud(class_1937 pLevel, double pX, double pY, double pZ) {
            this(EntityRegistry.ZIPPLEBACK_AOE.get(), pLevel);
            this.method_5814(pX, pY, pZ);
        }

        protected void method_5693(class_2945.class_9222 pBuilder) {
            super.method_5693(pBuilder);
            pBuilder.method_56912(DATA_ID_DAMAGE, 0.0F);
        }

        protected void method_5749(class_2487 pCompound) {
            super.method_5749(pCompound);
            // Reads the "damage" key that method_5652 writes, so the accumulated value survives a
            // save and reload.
            this.setDamage(pCompound.method_10583("damage"));
        }

        protected void method_5652(class_2487 pCompound) {
            super.method_5652(pCompound);
            pCompound.method_10548("damage", this.getDamage());
        }

        public void method_5773() {
            super.method_5773();
            // Checked every tick after the base tick. Because method_5643 stores ten times each
            // amount, a single hit above 0.1 crosses the threshold: for example, 0.2 gives 2.0.
            if (this.checkInFire() || this.getDamage() > 1.0F ) {
                this.explode();
            }
        }
        private boolean checkInFire() {
            class_238 boundingBox3d = this.method_5829();
            // Cells run from the floor of each minimum to the ceiling of each maximum, with
            // exclusive upper bounds. A box spanning x 0.2 to 1.5 covers cells 0 and 1.
            int x0 = class_3532.method_15357(boundingBox3d.field_1323);
            int x1 = class_3532.method_15384(boundingBox3d.field_1320);
            int y0 = class_3532.method_15357(boundingBox3d.field_1322);
            int y1 = class_3532.method_15384(boundingBox3d.field_1325);
            int z0 = class_3532.method_15357(boundingBox3d.field_1321);
            int z1 = class_3532.method_15384(boundingBox3d.field_1324);
            boolean isNearFire = false;
            class_2338.class_2339 mutable = new class_2338.class_2339();

            for(int i = x0; i < x1; ++i) {
                for(int j = y0; j < y1; ++j) {
                    for(int k = z0; k < z1; ++k) {
                        mutable.method_10103(i, j, k);
                        class_2680 blockState = this.field_6002.method_8320(mutable);
                        // Any one match among the two block classes, class_2246.field_10164, or a
                        // method_26213 above 4 sets the flag. The loops still visit every
                        // remaining cell.
                        if ((this.field_6002.method_8320(mutable).method_26204() instanceof class_4770) || this.field_6002.method_8320(mutable).method_26204() == class_2246.field_10164
                        || (this.field_6002.method_8320(mutable).method_26204() instanceof class_5544)
                        || blockState.method_26213() > 4) {
                            isNearFire = true;
                        }
                    }
                }
            }

            return isNearFire;
        }
        public void explode(){
            boolean mobGriefing = field_6002.method_8450().method_8355(class_1928.field_19388);
            if(mobGriefing){
                // The explosion needs the rule and uses method_5599 plus 1 as its size. The cloud
                // is removed whether or not the explosion happens.
                this.field_6002.method_8437(null, this.method_23317(), this.method_23318(), this.method_23321(),this.method_5599()+1, class_1937.class_7867.field_40888);
            }
            this.method_31472();
        }
        public float getDamage() {
            return this.field_6011.method_12789(DATA_ID_DAMAGE);
        }

        public void setDamage(float pDamageTaken) {
            this.field_6011.method_12778(DATA_ID_DAMAGE, pDamageTaken);
        }

        public boolean method_5679(class_1282 damageSource) {
            // Returns false for the three listed class_8111 keys. Otherwise it returns false when
            // the source equals method_48807(null), and the base result in every other case.
            if (!damageSource.method_49708(class_8111.field_42337) && !damageSource.method_49708(class_8111.field_42335) && !damageSource.method_49708(class_8111.field_42338)) {
                return damageSource != this.method_48923().method_48807(null) ? super.method_5679(damageSource) : false;
            } else {
                return false;
            }
        }

        public boolean method_5643(class_1282 source, float pAmount) {
            // When method_5679 accepts the source, the method returns false and changes nothing.
            // Only where field_9236 is false and the cloud is not yet removed does the stored
            // damage grow by ten times the amount. In every other case it returns true with no
            // change.
            if (this.method_5679(source)) {
                return false;
            } else if (!this.field_6002.field_9236 && !this.method_31481()) {
                this.setDamage(this.getDamage() + pAmount * 10.0F);
                this.method_5785();
                this.method_32875(class_5712.field_28736, source.method_5529());
                return true;
            } else {
                return true;
            }
        }
        public boolean method_5753() {
            return false;
        }
        @Nullable
        public class_1297 method_24921() {
            return super.method_5601();
        }
    }
}
