// Stand-in for Minecraft 1.21.1: Explosion (intermediary class_1927): collects the blocks its rays
// reach and pushes and hurts nearby entities (explode), then breaks the blocks (finalizeExplosion).
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_1927 {
    /** Explosion.BlockInteraction */
    public enum class_4179 {
        /** KEEP: no block is broken. */
        field_40878,
        /** DESTROY_WITH_DECAY */
        field_18687
    }

    /** fire */
    protected final boolean field_9186;
    /** blockInteraction */
    protected final class_4179 field_9184;
    /** random */
    protected final class_5819 field_9191 = class_5819.create();
    /** level */
    protected final class_1937 field_9187;
    /** x */
    protected final double field_9195;
    /** y */
    protected final double field_9192;
    /** z */
    protected final double field_9189;
    /** source */
    protected final class_1297 field_9185;
    /** radius */
    protected final float field_9190;
    /** damageCalculator */
    protected final class_5362 field_25400;
    /** toBlow */
    protected final List<class_2338> field_9188 = new ArrayList<>();
    /** hitPlayers */
    private final Map<class_1657, class_243> hitPlayers = new HashMap<>();
    private final class_2394 smallExplosionParticles;
    private final class_2394 largeExplosionParticles;
    /** The sound clients play for this explosion. */
    private final class_6880<class_3414> explosionSound;

    /** An explosion without fire, starting from the given block list. */
    public class_1927(class_1937 pLevel, class_1297 pSource, double pX, double pY, double pZ, float pRadius, List<class_2338> pToBlow, class_4179 pBlockInteraction, class_2394 pSmallExplosionParticles, class_2394 pLargeExplosionParticles, class_6880<class_3414> pExplosionSound) {
        this.field_9187 = pLevel;
        this.field_9185 = pSource;
        this.field_9195 = pX;
        this.field_9192 = pY;
        this.field_9189 = pZ;
        this.field_9190 = pRadius;
        this.field_9186 = false;
        this.field_9184 = pBlockInteraction;
        // Always the plain damage calculator; when none is given, the public class picks one from
        // the source entity.
        this.field_25400 = new class_5362();
        this.smallExplosionParticles = pSmallExplosionParticles;
        this.largeExplosionParticles = pLargeExplosionParticles;
        this.explosionSound = pExplosionSound;
        this.field_9188.addAll(pToBlow);
    }

    /**
     * getSeenPercent: the share of points spread over the entity's box from which a ray to pCentre
     * meets no block.
     */
    public static float method_17752(class_243 pCentre, class_1297 pEntity) {
        class_238 box = pEntity.method_5829();
        double stepX = 1.0D / ((box.field_1320 - box.field_1323) * 2.0D + 1.0D);
        double stepY = 1.0D / ((box.field_1325 - box.field_1322) * 2.0D + 1.0D);
        double stepZ = 1.0D / ((box.field_1324 - box.field_1321) * 2.0D + 1.0D);
        double offsetX = (1.0D - Math.floor(1.0D / stepX) * stepX) / 2.0D;
        double offsetZ = (1.0D - Math.floor(1.0D / stepZ) * stepZ) / 2.0D;
        if (stepX < 0.0D || stepY < 0.0D || stepZ < 0.0D) {
            return 0.0F;
        }
        int clear = 0;
        int total = 0;
        for (double fx = 0.0D; fx <= 1.0D; fx += stepX) {
            for (double fy = 0.0D; fy <= 1.0D; fy += stepY) {
                for (double fz = 0.0D; fz <= 1.0D; fz += stepZ) {
                    double x = box.field_1323 + fx * (box.field_1320 - box.field_1323) + offsetX;
                    double y = box.field_1322 + fy * (box.field_1325 - box.field_1322);
                    double z = box.field_1321 + fz * (box.field_1324 - box.field_1321) + offsetZ;
                    class_243 point = new class_243(x, y, z);
                    class_3959 context = new class_3959(point, pCentre, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, pEntity);
                    if (pEntity.method_37908().method_17742(context).method_17783() == class_239.class_240.field_1333) {
                        clear++;
                    }
                    total++;
                }
            }
        }
        return (float) clear / (float) total;
    }

    /** addOrAppendStack: adds a drop and its position to the list of drops to spawn. */
    protected static void method_24023(List<Pair<class_1799, class_2338>> pDrops, class_1799 pStack, class_2338 pPos) {
        // Always appends a new pair, whereas the public method first merges the stack into a
        // matching one already in the list.
        pDrops.add(Pair.of(pStack, pPos));
    }

    /** getDefaultDamageSource: explosion damage caused by the entity (and whoever stands behind it). */
    public static class_1282 method_55108(class_1937 pLevel, class_1297 pSource) {
        return pLevel.method_48963().method_48819(pSource, indirectSourceOf(pSource));
    }

    private static class_1297 indirectSourceOf(class_1297 pSource) {
        // Only a living source counts here; the public class also returns the owner of primed TNT
        // or of a projectile.
        return pSource instanceof class_1309 ? pSource : null;
    }

    /**
     * explode: casts rays from the centre over a 16x16x16 grid surface; each ray loses strength to
     * distance and block resistance and marks the blocks it still reaches. Then pushes and hurts
     * the entities within twice the radius.
     */
    public void method_8348() {
        this.field_9187.method_33596(this.field_9185, class_5712.field_28178, class_2338.containing(this.field_9195, this.field_9192, this.field_9189));
        Set<class_2338> reached = new HashSet<>();
        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                for (int k = 0; k < 16; k++) {
                    if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15) {
                        continue;
                    }
                    double dx = i / 15.0F * 2.0F - 1.0F;
                    double dy = j / 15.0F * 2.0F - 1.0F;
                    double dz = k / 15.0F * 2.0F - 1.0F;
                    double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    dx /= length;
                    dy /= length;
                    dz /= length;
                    float strength = this.field_9190 * (0.7F + this.field_9187.field_9229.method_43057() * 0.6F);
                    double x = this.field_9195;
                    double y = this.field_9192;
                    double z = this.field_9189;
                    for (; strength > 0.0F; strength -= 0.22500001F) {
                        class_2338 pos = class_2338.containing(x, y, z);
                        if (!this.field_9187.method_24794(pos)) {
                            break;
                        }
                        class_2680 state = this.field_9187.method_8320(pos);
                        class_3610 fluid = this.field_9187.method_8316(pos);
                        Optional<Float> resistance = this.field_25400.method_29555(this, this.field_9187, pos, state, fluid);
                        if (resistance.isPresent()) {
                            strength -= (resistance.get() + 0.3F) * 0.3F;
                        }
                        if (strength > 0.0F && this.field_25400.method_29554(this, this.field_9187, pos, state, strength)) {
                            reached.add(pos);
                        }
                        x += dx * 0.3D;
                        y += dy * 0.3D;
                        z += dz * 0.3D;
                    }
                }
            }
        }
        this.field_9188.addAll(reached);

        float reach = this.field_9190 * 2.0F;
        class_238 area = new class_238(this.field_9195 - reach - 1.0D, this.field_9192 - reach - 1.0D, this.field_9189 - reach - 1.0D,
                this.field_9195 + reach + 1.0D, this.field_9192 + reach + 1.0D, this.field_9189 + reach + 1.0D);
        class_243 centre = new class_243(this.field_9195, this.field_9192, this.field_9189);
        for (class_1297 entity : this.field_9187.method_8335(this.field_9185, area)) {
            if (entity.method_5659(this)) {
                continue;
            }
            double distance = Math.sqrt(entity.method_5707(centre)) / reach;
            if (distance > 1.0D) {
                continue;
            }
            double dx = entity.method_23317() - this.field_9195;
            double dy = (entity instanceof class_1541 ? entity.method_23318() : entity.method_23320()) - this.field_9192;
            double dz = entity.method_23321() - this.field_9189;
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (length == 0.0D) {
                continue;
            }
            dx /= length;
            dy /= length;
            dz /= length;
            double impact = (1.0D - distance) * method_17752(centre, entity);
            entity.method_5643(method_55108(this.field_9187, this.field_9185), (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D)));
            // A living entity's explosion knockback resistance does not reduce this push, unlike
            // in the public class.
            double push = impact * this.field_25400.method_57007(entity);
            entity.method_18799(entity.method_18798().method_1031(dx * push, dy * push, dz * push));
            if (entity instanceof class_1657 player && !player.method_7325() && !(player.method_7337() && player.method_31549().field_7479)) {
                // Stores direction times impact, whereas the public class stores the push actually
                // added to the player's motion.
                this.hitPlayers.put(player, new class_243(dx * impact, dy * impact, dz * impact));
            }
        }
    }

    /**
     * finalizeExplosion: adds the particle (the sound is the clients' part), and unless the interaction is KEEP
     * replaces every collected block by air (in a shuffled order); a fiery explosion then lights
     * a third of the emptied places that stand on a solid block.
     */
    public void method_8350(boolean pSpawnParticles) {
        // The explosion sound is never played here, even on the client, where the public class
        // plays it.
        boolean breaksBlocks = this.field_9184 != class_4179.field_40878;
        if (pSpawnParticles) {
            class_2394 particle = this.field_9190 >= 2.0F && breaksBlocks ? this.largeExplosionParticles : this.smallExplosionParticles;
            this.field_9187.method_8406(particle, this.field_9195, this.field_9192, this.field_9189, 1.0D, 0.0D, 0.0D);
        }
        if (breaksBlocks) {
            Collections.shuffle(this.field_9188, new java.util.Random(this.field_9191.method_43048(Integer.MAX_VALUE)));
            for (class_2338 pos : this.field_9188) {
                if (!this.field_9187.method_8320(pos).method_26215()) {
                    // Blocks are only set to air, so nothing drops and no block reacts (as TNT
                    // would), unlike the public class's onExplosionHit.
                    this.field_9187.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                }
            }
        }
        if (this.field_9186) {
            for (class_2338 pos : this.field_9188) {
                if (this.field_9191.method_43048(3) == 0 && this.field_9187.method_8320(pos).method_26215()
                        && this.field_9187.method_8320(pos.method_10074()).method_26216(this.field_9187, pos.method_10074())) {
                    this.field_9187.method_8501(pos, class_4770.method_24416(this.field_9187, pos));
                }
            }
        }
    }

    /** getToBlow */
    public List<class_2338> method_8346() {
        return this.field_9188;
    }

    /** getHitPlayers: the players pushed, with their push. */
    public Map<class_1657, class_243> method_8351() {
        return this.hitPlayers;
    }

    /** getIndirectSourceEntity: the living entity behind the explosion, or null. */
    public class_1297 method_46406() {
        return indirectSourceOf(this.field_9185);
    }

    /** getBlockInteraction */
    public class_4179 method_55111() {
        return this.field_9184;
    }
}
