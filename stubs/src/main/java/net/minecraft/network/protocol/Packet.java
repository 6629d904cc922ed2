// Stand-in for Minecraft's Packet: a plain holder.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
