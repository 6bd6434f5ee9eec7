// Stand-in for Minecraft 1.21.1: AreaEffectCloud (intermediary class_1295).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A cloud that waits, then for its duration changes its radius each tick and gives its effects to
 * living entities inside the radius (every 5 ticks, each entity at most once per 20 ticks). It goes
 * away when the duration is over or the radius falls below 0.5.
 */
public class class_1295 extends class_1297 implements class_8046 {
    private static final int REAPPLICATION_DELAY = 20;

    private float radius = 3.0F;
    private float radiusOnUse;
    private float radiusPerTick;
    private int waitTime = 20;
    private int duration = 600;
    private class_1309 owner;
    private class_1844 potionContents;
    private final List<class_1293> effects = new ArrayList<>();
    private final Map<class_1297, Integer> victims = new HashMap<>();

    public class_1295(class_1299<? extends class_1295> pType, class_1937 pLevel) {
        super(pType, pLevel);
        this.method_18382();
    }

    @Override
    public class_4048 getDimensions(class_4050 pPose) {
        return class_4048.method_18384(radius * 2.0F, 0.5F);
    }

    /** getRadius */
    public float method_5599() {
        return radius;
    }

    /** setRadius */
    public void method_5603(float pRadius) {
        // The radius is stored unclamped and unsynced, unlike Minecraft, which clamps it to 0 to
        // 32.
        this.radius = pRadius;
        this.method_18382();
    }

    /** setRadiusOnUse: the radius change each time an entity is given the effects. */
    public void method_5609(float pRadiusOnUse) {
        this.radiusOnUse = pRadiusOnUse;
    }

    /** setRadiusPerTick */
    public void method_5596(float pRadiusPerTick) {
        this.radiusPerTick = pRadiusPerTick;
    }

    /** setWaitTime */
    public void method_5595(int pWaitTime) {
        this.waitTime = pWaitTime;
    }

    /** getDuration */
    public int method_5605() {
        return duration;
    }

    /** setOwner */
    public void method_5607(class_1309 pOwner) {
        this.owner = pOwner;
    }

    /** getOwner */
    public class_1309 method_5601() {
        return owner;
    }

    @Override
    public class_1297 method_24921() {
        return this.method_5601();
    }

    /** setPotionContents */
    public void method_57280(class_1844 pContents) {
        this.potionContents = pContents;
    }

    /** addEffect */
    public void method_5610(class_1293 pEffect) {
        effects.add(pEffect);
    }

    @Override
    protected void method_5652(class_2487 pCompound) {
        // Only these five values are saved, unlike Minecraft, which also saves the age, owner,
        // potion contents and reapplication delay.
        super.method_5652(pCompound);
        pCompound.method_10548("Radius", radius);
        pCompound.method_10548("RadiusOnUse", radiusOnUse);
        pCompound.method_10548("RadiusPerTick", radiusPerTick);
        pCompound.method_10569("WaitTime", waitTime);
        pCompound.method_10569("Duration", duration);
    }

    @Override
    protected void method_5749(class_2487 pCompound) {
        super.method_5749(pCompound);
        this.method_5603(pCompound.method_10583("Radius"));
        this.radiusOnUse = pCompound.method_10583("RadiusOnUse");
        this.radiusPerTick = pCompound.method_10583("RadiusPerTick");
        this.waitTime = pCompound.method_10550("WaitTime");
        this.duration = pCompound.method_10550("Duration");
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The client side does nothing here, unlike Minecraft, where it shows the cloud's
        // particles.
        if (field_6002 == null || field_6002.method_8608()) {
            return;
        }
        if (this.field_6012 >= waitTime + duration) {
            this.method_31472();
            return;
        }
        if (this.field_6012 < waitTime) {
            return;
        }
        if (radiusPerTick != 0.0F) {
            this.method_5603(radius + radiusPerTick);
        }
        if (radius < 0.5F) {
            this.method_31472();
            return;
        }
        victims.entrySet().removeIf(entry -> this.field_6012 >= entry.getValue());
        if (this.field_6012 % 5 == 0 && !effects.isEmpty()) {
            this.applyEffects();
        }
    }

    private void applyEffects() {
        for (class_1309 entity : field_6002.method_8390(class_1309.class, this.method_5829(), class_1309::method_5805)) {
            if (victims.containsKey(entity)) {
                continue;
            }
            double dx = entity.method_23317() - this.method_23317();
            double dz = entity.method_23321() - this.method_23321();
            if (dx * dx + dz * dz > (double) (radius * radius)) {
                continue;
            }
            victims.put(entity, this.field_6012 + REAPPLICATION_DELAY);
            for (class_1293 effect : effects) {
                // In this stub each effect keeps its full duration and the potion contents add
                // none, unlike Minecraft, which quarters the durations and takes the effects from
                // the potion contents.
                entity.addEffect(new class_1293(effect.getEffect(), effect.getDuration()));
            }
            if (radiusOnUse != 0.0F) {
                this.method_5603(radius + radiusOnUse);
                if (radius < 0.5F) {
                    this.method_31472();
                    return;
                }
            }
        }
    }
}
