// Stand-in for NeoForge FML: a class whose static @SubscribeEvent methods FML registers on a bus
// (net.neoforged.fml.common.EventBusSubscriber).
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    String modid() default "";

    /** The sides on which the class is registered. */
    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};

    /** The bus the class is registered on. */
    Bus bus() default Bus.GAME;

    enum Bus {
        /** NeoForge.EVENT_BUS, for game events. */
        GAME,
        /** The mod's own bus, for IModBusEvent events. */
        MOD
    }
}
