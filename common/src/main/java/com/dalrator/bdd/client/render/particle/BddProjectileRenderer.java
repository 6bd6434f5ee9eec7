/*
 * Generic class_897 subclass for any BaseLinearFlightProjectile type: it passes its construction
 * context straight to the superclass and answers method_3931 with null for every entity.
 */
package com.dalrator.bdd.client.render.particle;

import com.dalrator.bdd.projectile.BaseLinearFlightProjectile;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class BddProjectileRenderer<T extends BaseLinearFlightProjectile> extends class_897<T> {
    public BddProjectileRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return null;
    }
}
