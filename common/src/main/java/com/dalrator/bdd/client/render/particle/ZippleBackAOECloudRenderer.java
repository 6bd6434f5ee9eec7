/*
 * Same shape as the projectile class but bound only to ZipplebackGas.ZippleBackAOECloud: the
 * context goes unchanged to the superclass, and method_3931 returns null whatever entity it is
 * given.
 */
package com.dalrator.bdd.client.render.particle;

import com.dalrator.bdd.projectile.zipple_gas.ZipplebackGas;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class ZippleBackAOECloudRenderer extends class_897<ZipplebackGas.ZippleBackAOECloud> {
    public ZippleBackAOECloudRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3931(ZipplebackGas.ZippleBackAOECloud entity) {
        return null;
    }
}
