/*
 * Lists the dragon abilities, each pairing a label, a key mapping and an icon name. getKeybind
 * turns the mapping into the bound key's text through the platform helper, and getSprite turns the
 * icon name into a GUI icon location through BddCommon.Resource.
 */
package com.dalrator.bdd.api.util;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.BddConstants;
import com.dalrator.bdd.util.BDDKeyMappings;

import net.minecraft.class_2960;
import net.minecraft.class_3542;

import org.jetbrains.annotations.NotNull;

public enum DragonAbilities implements class_3542 {
    HOVER("Hover", BDDKeyMappings.HOVER, "hover_ability_icon"),
    FLIGHT_LOCK("Flight Lock", BDDKeyMappings.FLIGHT_LOCK, "flight_lock_ability_icon"),
    ROAR("Roar", BDDKeyMappings.ROAR, "roar_ability_icon"),
    BITE("Bite", BDDKeyMappings.BITE, "bite_ability_icon"),
    /**
     * FIRE_BREATH, PLASMA_BLAST, FIRE_BLAST and GAS_BOMB all share the BLAST mapping, so each
     * reports the same key; GAS_BOMB and GAS_SPARK also share one icon.
     */
    FIRE_BREATH("Fire Breath", BDDKeyMappings.BLAST, "flame_shot_ability_icon"),
    PLASMA_BLAST("Plasma Shot", BDDKeyMappings.BLAST, "plasma_blast_ability_icon"),
    FIRE_BLAST("Fire Ball", BDDKeyMappings.BLAST, "fire_ball_ability_icon"),
    TAIL_WHIP("Tail Whip", BDDKeyMappings.TAIL_WHIP, "tail_whip_ability_icon"),
    SPINE_SHOT("Spine Shot", BDDKeyMappings.SECONDARY_ABILITY, "spine_shot_ability_icon"),
    GAS_BOMB("Gas Bomb", BDDKeyMappings.BLAST, "gas_explosion_ability_icon"),
    GAS_SPARK("Gas Spark", BDDKeyMappings.SECONDARY_ABILITY, "gas_explosion_ability_icon"),
    FLAME_BODY("Flame Body", BDDKeyMappings.SECONDARY_ABILITY, "flame_body_ability_icon"),
    SPEED_UP("Speed Up", BDDKeyMappings.SPEED_UP, "speed_up_ability_icon"),
    SPEED_DOWN("Speed Down", BDDKeyMappings.SPEED_DOWN, "speed_down_ability_icon");

    private final String displayName;
    private final BDDKeyMappings keyMapping;
    private final String spritePath;

    DragonAbilities(String displayName, BDDKeyMappings keyMapping, String spritePath) {
        this.displayName = displayName;
        this.keyMapping = keyMapping;
        this.spritePath = spritePath;
    }

    /**
     * Returns the spaced label rather than the constant name, so FIRE_BREATH gives "Fire Breath".
     */
    @Override public @NotNull String method_15434() {
        return this.displayName;
    }

    public String getKeybind() {
        // A null mapping yields "?" instead of reaching the platform key lookup.
        if (this.keyMapping == null)
            return "?";
        return BddConstants.PlatformHelper.MISC.getKey(this.keyMapping).method_16007().getString();
    }

    public class_2960 getSprite() {
        return BddCommon.Resource.guiIcon(spritePath);
    }
}
