// Stand-in for Minecraft's Biome: a plain holder.
package net.minecraft.world.level.biome;

public class Biome {
}
