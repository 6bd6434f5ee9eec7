// Stand-in for Minecraft 1.21.1: MinecraftServer (same name in both namings).
package net.minecraft.server;

public class MinecraftServer {
}
