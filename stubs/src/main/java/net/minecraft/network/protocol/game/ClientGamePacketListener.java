// Stand-in for Minecraft's ClientGamePacketListener: a plain holder.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
