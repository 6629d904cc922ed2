// Stand-in for Minecraft's TrunkPlacerType: a plain holder.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import com.mojang.serialization.MapCodec;

public class TrunkPlacerType<P extends TrunkPlacer> {
    public TrunkPlacerType(MapCodec<P> codec) {
    }
}
