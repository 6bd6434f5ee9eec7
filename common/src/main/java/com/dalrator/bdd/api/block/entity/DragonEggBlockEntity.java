/*
 * Drives the GeckoLib hatching animation of a dragon egg block and maps the egg's block entity
 * type back to a dragon name. Each time the single animation controller is evaluated, it reads the
 * HATCH level and the HATCHED flag from the block state. It loops the hatch animation only in the
 * final stage, before the egg has hatched. returnDragonType derives the name from the registry
 * path of this entity's type and checks it against the dragon names known to BddEntityBuilder.
 */
package com.dalrator.bdd.api.block.entity;

import com.dalrator.bdd.api.block.BaseDragonEgg;
import com.dalrator.bdd.registry.builders.entity.BddEntityBuilder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class DragonEggBlockEntity extends BlockEntity implements GeoBlockEntity {

    // Hatching animation shared by all dragon eggs
    private static final RawAnimation hatch = RawAnimation.begin().thenLoop("dragonegg.hatch4");

    // Create Cache instance
    public final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // Constructor
    public DragonEggBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    // Register animation controllers
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, state -> {
            // getValue requires the egg's block state to define both HATCH and HATCHED; reading a
            // property the state lacks throws.
            int hatchState = state.getAnimatable().getBlockState().getValue(BaseDragonEgg.HATCH);
            boolean hatched = state.getAnimatable().getBlockState().getValue(BaseDragonEgg.HATCHED);

            // Example: at the top hatch level with HATCHED still false, the loop plays; below that
            // level, or once HATCHED is true, STOP leaves the egg unanimated.
            if (hatchState == BaseDragonEgg.MAX_HATCH_LEVEL && hatched == false) {
                return state.setAndContinue(hatch);
            }
            return PlayState.STOP;
        }));
    }

    // Return animation cache for AnimatableManager
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    public String returnDragonType() {
        BlockEntityType<?> entityType = this.getType();
        // The type must be registered for a key to exist, and only the path is used, so the
        // namespace plays no part in the name.
        ResourceLocation entityTypeName = BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(entityType);
        String entityTypeNameString = entityTypeName.getPath();
        List<String> registeredDragons = BddEntityBuilder.getDragonNames();

        // Example: a path of ember_block_entity becomes ember; a path without the suffix is
        // compared as it stands.
        if (entityTypeNameString.contains("_block_entity")) {
            entityTypeNameString = entityTypeNameString.replace("_block_entity", "");
        }

        // Only an exact match with a registered dragon name is accepted; anything else throws with
        // the full list of registered names.
        if (registeredDragons.contains(entityTypeNameString)) {
            return entityTypeNameString;
        } else {
            throw new IllegalStateException("Entity type " + entityTypeNameString + " is not a registered dragon. " +
                    "Registered dragons: " + registeredDragons);
        }
    }           
}
