package com.dalrator.bdd.api.ai_stuffs;

import net.minecraft.class_1937;

/**
 * Interface de comportement pour les créatures.
 *
 * @param <T> Le type de la créature.
 */
public interface DragonBehavior<T> {
	boolean canStart(T pEntity, class_1937 level);  // Vérifie si le comportement peut démarrer
	/**
	 * Called again on every pass while the behavior stays selected, not just once.
	 */
	void start(T pEntity, class_1937 level);  // Démarre le comportement
	void stop(T pEntity, class_1937 level);  // Arrête le comportement
}
