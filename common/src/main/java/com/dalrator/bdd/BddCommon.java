/*
 * Sets up the mod's shared side: init runs every registry's init in a fixed order and then
 * registers the client-to-server packet provider, while doClientRegistration registers the
 * server-to-client provider on its own. doDatagen drives the builders' model, spawn-egg and tag
 * generation. The nested Resource and Translation helpers turn short names into identifiers and
 * translatable text under the mod id.
 */
package com.dalrator.bdd;

import com.dalrator.bdd.api.molang.BDDMoLangUtils;
import com.dalrator.bdd.registry.BlockRegistry;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.registry.ItemRegistry;
import com.dalrator.bdd.registry.MemoryRegistry;
import com.dalrator.bdd.registry.NetworkRegistry;
import com.dalrator.bdd.registry.ParticleRegistry;
import com.dalrator.bdd.registry.TabRegistry;
import com.dalrator.bdd.registry.TagRegistry;
import com.dalrator.bdd.registry.builders.blocks.BddBlockBuilder;
import com.dalrator.bdd.registry.builders.entity.BddEntityBuilder;
import com.dalrator.bdd.registry.builders.entity.BddEntityTagBuilder;
import com.dalrator.bdd.registry.builders.items.BddItemBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.jetbrains.annotations.ApiStatus;

public class BddCommon {

    public static void init() {
        doRegistrations();

        // déclencher l'enregistrement serveur immédiatement
        doServerRegistration();
    }

    public static NetworkRegistry getRegistry() {
        // Returns a new NetworkRegistry on every call, so the server and client registrations each
        // hand bluelib a separate instance.
        return new NetworkRegistry();
    }

    public static void doServerRegistration() {
        software.bluelib.api.net.NetworkRegistry.registerC2SPacketProvider(BddCommon.getRegistry());
    }

    public static void doClientRegistration() {
        software.bluelib.api.net.NetworkRegistry.registerS2CPacketProvider(BddCommon.getRegistry());
    }

    /**
     * Calls the eight init methods in this order with no guard against repeats, so calling it
     * twice runs all of them again.
     */
    public static void doRegistrations() {
        BDDMoLangUtils.init();
        MemoryRegistry.init();
        ParticleRegistry.init();
        TabRegistry.init();
        EntityRegistry.init();
        BlockRegistry.init();
        ItemRegistry.init();
        TagRegistry.init();
    }

    public static void doDatagen() {
        BddItemBuilder.doItemModelGen();
        BddBlockBuilder.doBlockModelGen();
        BddEntityBuilder.doSpawnEggDatagen();
        BddEntityTagBuilder.doTagJsonGen();
    }

    @ApiStatus.Internal
    public static class Resource {

        protected static class Paths {
            /**
             * Folder segments end with a slash and suffixes start with a dot, so the helpers below
             * join them by plain concatenation.
             */
            private final static String TEXTURE_PATH = "textures/";
            private final static String GUI_PATH = "gui/";
            private final static String ICON_PATH = "icons/";
            private final static String MODEL_PATH = "model/";
            private final static String ANIMATION_PATH = "animation/";
            private final static String DRAGON_PATH = "dragons/";
            private final static String BABY_PATH = "baby/";
            private final static String IMAGE_SUFFIX = ".png";
            private final static String MODEL_SUFFIX = ".geo.json";
            private final static String ANIMATION_SUFFIX = ".animation.json";

        }

        public static class_2960 resource(String pPath) {
            // Every helper below ends here, placing the joined path under the BddConstants.MOD_ID
            // namespace.
            return class_2960.method_60655(BddConstants.MOD_ID, pPath);
        }

        public static class_2960 guiTexture(String pPath) {
            return resource(Paths.TEXTURE_PATH + Paths.GUI_PATH + pPath + Paths.IMAGE_SUFFIX);
        }

        public static class_2960 guiIcon(String pPath) {
            // Adds the icons/ segment before delegating, so guiIcon("heart") becomes
            // textures/gui/icons/heart.png.
            return guiTexture(Paths.ICON_PATH + pPath);
        }

        public static class_2960 model(boolean pBaby, String pPath) {
            // The baby segment is inserted only when pBaby is true: model(true, "fire") gives
            // model/dragons/baby/fire.geo.json, while model(false, "fire") gives
            // model/dragons/fire.geo.json.
            return resource(Paths.MODEL_PATH + Paths.DRAGON_PATH + (pBaby ? Paths.BABY_PATH : "") + pPath + Paths.MODEL_SUFFIX);
        }

        public static class_2960 animation(boolean pBaby, String pPath) {
            return resource(Paths.ANIMATION_PATH + Paths.DRAGON_PATH + (pBaby ? Paths.BABY_PATH : "") + pPath + Paths.ANIMATION_SUFFIX);
        }


    }

    @ApiStatus.Internal
    public static class Translation {


        public static class_2561 translate(String pString) {
            // Keys get the mod id and a dot in front, so translate("title") looks up bdd.title.
            return class_2561.method_43471(BddConstants.MOD_ID + "." + pString);
        }

        public static class_2561 translate(String pString, Object... objects) {
            return class_2561.method_43469(BddConstants.MOD_ID + "." + pString, objects);
        }

        public static class_2561 command(String pString) {
            // command("reset") resolves to bdd.command.reset; a call with no extra arguments picks
            // this fixed-arity overload over the varargs one.
            return translate("command." + pString);
        }

        public static class_2561 command(String pString, Object... objects) {
            return translate("command." + pString, objects);
        }

        public static class_2561 gui(String pString) {
            return translate("gui." + pString);
        }

        public static class_2561 gui(String pString, Object... objects) {
            return translate("gui." + pString, objects);
        }

    }

}
