/*
 * Builds a huge square trunk for world generation with four side blocks that climb around it, one
 * every 20 layers in a new direction, and returns a foliage point over each block and over the
 * top. The codec and constructor take only the three standard height parameters, and type() links
 * the placer to its registered type. Every log goes through a helper that moves one reused mutable
 * position and places a log only if the spot is free.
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

public class ModMagnificient extends TrunkPlacer {

    public static final MapCodec<ModMagnificient> CODEC = RecordCodecBuilder.mapCodec((trunkPlacerInstance) -> trunkPlacerParts(trunkPlacerInstance).apply(trunkPlacerInstance, ModMagnificient::new));


    public ModMagnificient(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    public TrunkPlacerType<?> type() {
        return ModTrunkType.MOD_MAGNIFICENT.get();
    }

    /**
     * Overwrites the shared mutable position with blockPos plus the offsets; yy is passed as X and
     * xx as Z.
     */
    private void placeLogIfFreeWithOffset(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random, BlockPos.MutableBlockPos pos, TreeConfiguration config, BlockPos blockPos, int offsetX, int offsetY, int offsetZ){
        pos.setWithOffset(blockPos, offsetX, offsetY, offsetZ);
        placeLogIfFree(level, blockSetter, random, pos, config);
    }

    @Override
    public List<FoliagePlacer.FoliageAttachment> placeTrunk(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random, int freeTreeHeight, BlockPos pos, TreeConfiguration config) {
        BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();
        // Five single logs each sit one above a solid part. One is on the trunk top at
        // freeTreeHeight+79, and the others are 12 out from the centre, just above each side
        // block's top layer.
        placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 0, freeTreeHeight + 79, 0);
        placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 0, freeTreeHeight + 59, -12);
        placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, -12, freeTreeHeight + 39, 0);
        placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 0, freeTreeHeight + 19, 12);
        placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 12, freeTreeHeight - 1, 0);

        // The main trunk is an 11 by 11 square from -5 to 5 on layers 0 to freeTreeHeight+78,
        // which is 121 logs per layer.
        for (int i = 0; i < freeTreeHeight + 79; ++i) {
            for (int yy = -5; yy < 6; yy++) {
                for (int xx = -5; xx < 6; xx++) {
                    placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, yy, i, xx);
                }
            }
        }
        // The +X block spans X 6 to 18 and Z -5 to 5 across ten layers ending at freeTreeHeight-2,
        // just under the single log at X 12. Below freeTreeHeight 11 it starts under pos; for 5 it
        // spans layers -6 to 3.
        for (int i = freeTreeHeight - 11; i < freeTreeHeight - 1; ++i) {
            for (int yy = 6; yy < 19; yy++) {
                for (int xx = -5; xx < 6; xx++) {
                    placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, yy, i, xx);
                }
            }
        }
        // The +Z block, on layers freeTreeHeight+9 to +18, 20 layers above the +X one.
        for (int i = freeTreeHeight + 9; i < freeTreeHeight + 19; ++i) {
            for (int yy = -5; yy < 6; yy++) {
                for (int xx = 6; xx < 19; xx++) {
                    placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, yy, i, xx);
                }
            }
        }
        // The -X block, on layers freeTreeHeight+29 to +38, with yy taking X from -18 to -6.
        for (int i = freeTreeHeight + 29; i < freeTreeHeight + 39; ++i) {
            for (int yy = -18; yy < -5; yy++) {
                for (int xx = -5; xx < 6; xx++) {
                    placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, yy, i, xx);
                }
            }
        }
        // The -Z block, on layers freeTreeHeight+49 to +58, which completes the turn +X, +Z, -X,
        // -Z.
        for (int i = freeTreeHeight + 49; i < freeTreeHeight + 59; ++i) {
            for (int yy = -5; yy < 6; yy++) {
                for (int xx = -18; xx < -5; xx++) {
                    placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, yy, i, xx);
                }
            }
        }

        List<FoliagePlacer.FoliageAttachment> list = Lists.newArrayList();
        // Each point sits one above a single log. For freeTreeHeight 30 they are at y 30, 50, 70,
        // 90 and 110: 12 out over each side block, then over the trunk centre.
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(12, freeTreeHeight, 0), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight + 20, 12), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(-12, freeTreeHeight + 40, 0), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight + 60, -12), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight + 80, 0), -2, false));
        return list;
    }
}
