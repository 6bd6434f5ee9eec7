/*
 * Five priority levels ordered from HIGHEST to LOWEST, serialised through CODEC by their exact
 * constant names, e.g. "NORMAL".
 */
package com.dalrator.bdd.api;

import com.mojang.serialization.Codec;

import net.minecraft.class_3542;

import org.jetbrains.annotations.NotNull;

/**
 * Niveaux de priorité, du plus au moins important.
 */
public enum Priority implements class_3542 {
	HIGHEST,
	HIGH,
	NORMAL,
	LOW,
	LOWEST;

	public static final Codec<Priority> CODEC = class_3542.method_28140(Priority.class::getEnumConstants);

	@Override
	public @NotNull String method_15434() {
		return name();
	}

}
