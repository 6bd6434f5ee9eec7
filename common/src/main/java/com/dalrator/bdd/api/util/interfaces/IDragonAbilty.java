/*
 * Contract for adding, checking and listing the DragonAbilities values an implementing object
 * holds.
 */
package com.dalrator.bdd.api.util.interfaces;

import com.dalrator.bdd.api.util.DragonAbilities;

import java.util.List;

public interface IDragonAbilty {
    void addAbility(DragonAbilities ability);
    boolean hasAbility(DragonAbilities ability);
    List<DragonAbilities> getAbilities();
}
