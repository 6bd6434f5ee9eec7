/*
 * Supplies GeckoLib with the geometry, texture and animation files for a dragon egg block entity.
 * Geometry is chosen by which size marker interface the entity implements, and texture by its
 * dragon type and the HATCH value in its block state. All eggs share one animation file. The
 * texture path uses returnDragonType() twice, as the folder and as the file prefix, so each dragon
 * type needs its own folder of crack-stage textures.
 */
package com.dalrator.bdd.api.model;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.api.block.BaseDragonEgg;
import com.dalrator.bdd.api.block.entity.DragonEggBlockEntity;
import com.dalrator.bdd.api.util.interfaces.ILargeEgg;
import com.dalrator.bdd.api.util.interfaces.IMediumEgg;
import com.dalrator.bdd.api.util.interfaces.ISmallEgg;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DragonEggEntityModel<T extends DragonEggBlockEntity> extends GeoModel<T> {
    @Override
    public ResourceLocation getModelResource(T animatable) {
        // Checks run large, then medium, then small, so an entity implementing more than one
        // marker gets the first match. An entity implementing none falls back to the medium
        // geometry, the same result as an explicit medium egg.
        if(animatable instanceof ILargeEgg) {
            return BddCommon.Resource.resource("geo/large_egg.geo.json");
        }
        if(animatable instanceof IMediumEgg) {
            return BddCommon.Resource.resource("geo/medium_egg.geo.json");
        }
        if(animatable instanceof ISmallEgg) {
            return BddCommon.Resource.resource("geo/small_egg.geo.json");
        }
        return BddCommon.Resource.resource("geo/medium_egg.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        // HATCH picks the crack stage. For example, HATCH 2 with a type string t gives
        // textures/eggs/t/t_very_cracked.png. Values outside 0 to 3 reuse the uncracked texture.
        int hatchLevel = animatable.getBlockState().getValue(BaseDragonEgg.HATCH);
        boolean hatched = animatable.getBlockState().getValue(BaseDragonEgg.HATCHED);

        String texturePath = switch (hatchLevel) {
            case 0 -> "textures/eggs/" + animatable.returnDragonType() + "/" + animatable.returnDragonType() + "_not_cracked.png";
            case 1 -> "textures/eggs/" + animatable.returnDragonType() + "/" + animatable.returnDragonType() + "_slightly_cracked.png";
            case 2 -> "textures/eggs/" + animatable.returnDragonType() + "/" + animatable.returnDragonType() + "_very_cracked.png";
            case 3 -> "textures/eggs/" + animatable.returnDragonType() + "/" + animatable.returnDragonType() + "_extremely_cracked.png";
            default -> "textures/eggs/" + animatable.returnDragonType() + "/" + animatable.returnDragonType() + "_not_cracked.png";
        };

        return BddCommon.Resource.resource(texturePath);
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return BddCommon.Resource.resource("animations/dragon_egg.animation.json");
    }
}
