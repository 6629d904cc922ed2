// Stand-in for Minecraft's FriendlyByteBuf: a queue of the values written, read back in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final Deque<Long> longs = new ArrayDeque<>();

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        longs.add(pos.asLong());
        return this;
    }

    public BlockPos readBlockPos() {
        return BlockPos.of(longs.remove());
    }
}
