/*
 * Registers a MoLang context factory for dragons with BlueLib, and offers a shortcut that
 * evaluates an expression against a dragon through MoLangUtils.entity.
 */
package com.dalrator.bdd.api.molang;

import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.api.molang.context.DragonMoLang;

import software.bluelib.api.molang.MoLangUtils;
import software.bluelib.internal.registry.molang.BlueMoLangContextRegistry;

public class BDDMoLangUtils {
    public static void init() {
        // Non-dragon entities get null, so only BddDragon instances receive the dragon variables.
        BlueMoLangContextRegistry.registerEntityContext((entity -> {
            if(entity instanceof BddDragon dragon) {
                return new DragonMoLang(() -> dragon);
            }
            return null;
        }));
    }

    public static Object dragon(String pExpression, BddDragon pEntity) {
        return MoLangUtils.entity(pExpression, pEntity);
    }
}
