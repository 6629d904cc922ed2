// Stand-in for Minecraft's SoundEvent: a plain holder.
package net.minecraft.sounds;

public class SoundEvent {
}
