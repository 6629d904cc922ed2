// Stand-in for Minecraft's MobEffect: a plain holder.
package net.minecraft.world.effect;

public class MobEffect {
}
