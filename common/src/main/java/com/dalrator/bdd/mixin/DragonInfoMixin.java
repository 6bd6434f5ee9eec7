/*
 * Replaces the mount health display while riding a BddAbilityDragon and adds a dragon stat box
 * before the crosshair renders. While riding, three stacked bars for health, speed and stamina are
 * drawn, then ability icons are laid out on two sides. Each side's horizontal position is threaded
 * through the BddGuiUtils render calls, each returning the position the next icon should use. The
 * stat box depends on the entity in field_1692 and a platform setting.
 */
package com.dalrator.bdd.mixin;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.BddConstants;
import com.dalrator.bdd.api.entity.core_classes.BddAbilityDragon;
import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.api.util.DragonAbilities;
import com.dalrator.bdd.inventory.BddGuiOverlays;
import com.dalrator.bdd.util.BddGuiUtils;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class DragonInfoMixin {
	/**
	 * Injected at HEAD and cancellable, so the original health rendering can be skipped entirely.
	 */
	@Inject(at = @At(value = "HEAD"), method = "renderVehicleHealth", cancellable = true)
	private void cancelMountHealthBar(class_332 guiGraphics, CallbackInfo ci) {
		class_310 mc = class_310.method_1551();

		//Edit these values to change where the bars and abilities are displayed.
		int healthBarHorizontalStart = 60;
		// Right-side cursor starts at 110 and the left-side cursor mirrors it at -110, so both
		// columns grow outward from the same distance.
		int xPos = 110;
		int negXPos = -110;

		//If the player is riding a dragon then we'll cancel out the background and health bar normally shown.
		if(mc.field_1724 != null && mc.field_1724.method_5854() instanceof BddAbilityDragon dragon)
		{
			// All three bars share horizontal start 60 and sit 20 apart at 62, 82 and 102.
			BddGuiUtils.renderBar(guiGraphics, BddCommon.Resource.guiTexture("dragon_health"), BddCommon.Resource.guiTexture("dragon_health_back"), 43, 34, dragon.method_6032(), dragon.method_6063(), healthBarHorizontalStart, 62);
			BddGuiUtils.renderBar(guiGraphics, BddCommon.Resource.guiTexture("dragon_speed"), BddCommon.Resource.guiTexture("dragon_speed_back"), 43, 34, dragon.method_49484(), dragon.maxFlyingSpeed, healthBarHorizontalStart, 82);
			// Stamina is scaled against a fixed maximum of 100 rather than a per-dragon value.
			BddGuiUtils.renderBar(guiGraphics, BddCommon.Resource.guiTexture("dragon_stamina"), BddCommon.Resource.guiTexture("dragon_stamina_back"), 43, 34, dragon.getDragonStamina(), 100, healthBarHorizontalStart, 102);

			// The same vertical value 27 is passed to every ability call on both sides.
			int yPosChange = 27;

			//Our abilities shall be rendered.
			//Right side.
			xPos = BddGuiUtils.renderAbilityIfHas(guiGraphics, dragon, DragonAbilities.BITE, xPos, yPosChange, true);
			// Reassigning xPos after each call keeps the icons from overlapping; the cursor
			// returned by a call is where the next icon starts.
			xPos = BddGuiUtils.renderAbilityIfHas(guiGraphics, dragon, DragonAbilities.ROAR, xPos, yPosChange, true);
			// Remaining fuel is shown against a fixed capacity of 2800; the fire breath bar on the
			// left uses the same fuel and capacity.
			xPos = BddGuiUtils.renderBreathBarIfHas(guiGraphics, BddCommon.Resource.guiIcon("gas_explosion_ability_icon"), BddCommon.Resource.guiIcon("back/gas_explosion_ability_icon_back"), dragon, DragonAbilities.GAS_BOMB, dragon.getRemainingFuel(), 2800.0F, xPos, yPosChange, true);
			// The label shows the shot count in parentheses, e.g. 3 shots gives " ( 3 )".
			xPos = BddGuiUtils.renderProjBarIfHas(guiGraphics, BddCommon.Resource.guiIcon("fire_ball_ability_icon"), BddCommon.Resource.guiIcon("back/fire_ball_ability_icon_back"), dragon, DragonAbilities.FIRE_BLAST, " ( " + dragon.getProjectileShots() + " )", dragon.getPlayerBoltBlastPendingScale(), dragon.getMaxPlayerBoltBlast(), xPos, yPosChange, true);

			//Left side.
			negXPos = BddGuiUtils.renderAbilityIfHas(guiGraphics, dragon, DragonAbilities.TAIL_WHIP, negXPos, yPosChange, false);
			negXPos = BddGuiUtils.renderBreathBarIfHas(guiGraphics, BddCommon.Resource.guiIcon("flame_shot_ability_icon"), BddCommon.Resource.guiIcon("back/flame_shot_ability_icon_back"), dragon, DragonAbilities.FIRE_BREATH, dragon.getRemainingFuel(), 2800.0F, negXPos, yPosChange, false);
			negXPos = BddGuiUtils.renderAbilityIfHas(guiGraphics, dragon, DragonAbilities.SPINE_SHOT, negXPos, yPosChange, false);
			negXPos = BddGuiUtils.renderAbilityIfHas(guiGraphics, dragon, DragonAbilities.FLAME_BODY, negXPos, yPosChange, false);
			// Last icon on the left, so the returned position is not kept.
			BddGuiUtils.renderProjBarIfHas(guiGraphics, BddCommon.Resource.guiIcon("plasma_blast_ability_icon"), BddCommon.Resource.guiIcon("back/plasma_blast_ability_icon_back"), dragon, DragonAbilities.PLASMA_BLAST, " ( " + dragon.getProjectileShots() + " )", dragon.getPlayerBoltBlastPendingScale(), dragon.getMaxPlayerBoltBlast(), negXPos, yPosChange, false);

			// Cancelled only inside the riding branch; for any other vehicle, or none, the
			// original rendering continues.
			ci.cancel();
		}
	}
    
	/**
	 * Not cancellable, so the crosshair still renders. The stat box is only drawn when
	 * mc.field_1692 is a BddBaseDragon and isStatGuiDisabled() returns false.
	 */
	@Inject(at = @At(value = "HEAD"), method = "renderCrosshair")
	private void renderStatBar(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo ci) {
		class_310 mc = class_310.method_1551();
		// Read once so the type check and the call use the same entity.
		class_1297 entity = mc.field_1692;
		if (entity instanceof BddBaseDragon dragon) {
			// The platform helper can switch the stat box off even when the entity is a
			// BddBaseDragon.
			if(!BddConstants.PlatformHelper.MISC.isStatGuiDisabled()) BddGuiOverlays.renderStatBox(guiGraphics, mc, dragon);
		}
	}
}
