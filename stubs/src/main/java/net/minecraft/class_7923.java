// Stand-in for Minecraft 1.21.1: BuiltInRegistries (intermediary class_7923).
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_4140<?>> field_41129 = new class_7922<>(id("memory_module_type"));
    public static final class_7922<class_2248> field_41175 = new class_7922<>(id("block"));
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(id("entity_type"));
    public static final class_7922<class_1792> field_41178 = new class_7922<>(id("item"));
    public static final class_2378<class_2396<?>> field_41180 = new class_2378<>(id("particle_type"));
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(id("block_entity_type"));
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(id("menu"));
    public static final class_2378<class_1761> field_44687 = new class_2378<>(id("creative_mode_tab"));

    static {
        // Tabs are registered when this class loads, unlike Minecraft, which fills built-in
        // registries during its bootstrap.
        net.minecraft.world.item.CreativeModeTabs.bootstrap(field_44687);
    }

    private static class_2960 id(String pPath) {
        return class_2960.method_60655("minecraft", pPath);
    }
}
