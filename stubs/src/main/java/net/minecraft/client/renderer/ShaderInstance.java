// Stand-in for Minecraft 1.21.1: ShaderInstance, a loaded shader program, by name (no intermediary name in the tree).
package net.minecraft.client.renderer;

public class ShaderInstance {
    private final String name;

    public ShaderInstance(String pName) {
        this.name = pName;
    }
}
