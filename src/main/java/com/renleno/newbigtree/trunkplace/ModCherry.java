/*
 * Places a 3 by 3 log column of freeTreeHeight blocks centred on the origin. It then adds four
 * branches that climb outward along the x and z axes from about two thirds of the way up. It
 * returns five foliage attachments, one at each branch tip and one on top of the column, for the
 * tree's foliage placer to fill.
 */
package com.renleno.newbigtree.trunkplace;

import com.google.common.collect.Lists;
import com.renleno.newbigtree.eventbus.ModTrunkType;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;

public class ModCherry extends TrunkPlacer {

    /**
     * trunkPlacerParts reads the base height and the two random height parts, in that order, into
     * the constructor.
     */
    public static final MapCodec<ModCherry> CODEC = RecordCodecBuilder.mapCodec((trunkPlacerInstance) -> trunkPlacerParts(trunkPlacerInstance).apply(trunkPlacerInstance, ModCherry::new));

    public ModCherry(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    public TrunkPlacerType<?> type() {
        return ModTrunkType.MOD_CHERRY.get();
    }

    /**
     * Moves the shared mutable position to blockPos plus the offsets, then places a log there only
     * if TrunkPlacer judges the spot free.
     */
    private void placeLogIfFreeWithOffset(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random, BlockPos.MutableBlockPos pos, TreeConfiguration config, BlockPos blockPos, int offsetX, int offsetY, int offsetZ){
        pos.setWithOffset(blockPos, offsetX, offsetY, offsetZ);
        placeLogIfFree(level, blockSetter, random, pos, config);
    }

    @Override
    public List<FoliagePlacer.FoliageAttachment> placeTrunk(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random, int freeTreeHeight, BlockPos pos, TreeConfiguration config) {
        List<FoliagePlacer.FoliageAttachment> list = Lists.newArrayList();
        BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();
        for (int i = 0; i < freeTreeHeight; ++i) {
            for (int yy = -1; yy < 2; yy++) {
                for (int xx = -1; xx < 2; xx++) {
                    // The arguments are x, y, z, so yy is the x offset and xx the z offset, each
                    // running from -1 to 1.
                    placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, yy, i, xx);
                }
            }
        }
        // Four branches spread out and up from two thirds of the height, each ending in foliage
        int[][] directions = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
        for (int[] direction : directions) {
            // Each branch rolls its own start height and length. For example, freeTreeHeight 18
            // with a roll of 1 gives branchY 13, and a length roll of 2 gives length 12.
            int branchY = freeTreeHeight * 2 / 3 + random.nextInt(4);
            int length = 10 + random.nextInt(5);
            // k starts at 2 because offset 1 lies inside the column. y rises one block for every
            // two steps out, so in the example the last log sits 12 blocks out at y 19.
            for (int k = 2; k <= length; ++k) {
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, direction[0] * k, branchY + k / 2, direction[1] * k);
            }
            // Foliage sits one block above the branch tip, at y 20 in the example.
            list.add(new FoliagePlacer.FoliageAttachment(pos.offset(direction[0] * length, branchY + length / 2 + 1, direction[1] * length), 0, false));
        }
        // The top foliage sits at freeTreeHeight, just above the column's last layer at
        // freeTreeHeight - 1.
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight, 0), 0, false));
        return list;
    }
}
