// Stand-in for Minecraft's PlacementModifier: a plain holder.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
