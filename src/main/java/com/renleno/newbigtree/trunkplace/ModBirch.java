/*
 * Builds a very tall round trunk for world generation, 89 layers taller than the height the
 * generator picks, and hangs foliage along its centre every 15 blocks. The codec and constructor
 * carry only the three standard height parameters, and type() links the placer to its registered
 * type. Every log goes through a helper that moves one reused mutable position and places a log
 * only where the spot is free.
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

public class ModBirch extends TrunkPlacer {


    public static final MapCodec<ModBirch> CODEC = RecordCodecBuilder.mapCodec((trunkPlacerInstance) -> trunkPlacerParts(trunkPlacerInstance).apply(trunkPlacerInstance, ModBirch::new));

    public ModBirch(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    public TrunkPlacerType<?> type() {
        return ModTrunkType.MOD_BIRCH.get();
    }

    /**
     * Overwrites the shared mutable position with blockPos plus the offsets before each placement.
     * Callers pass yy as the X offset and xx as the Z offset.
     */
    private void placeLogIfFreeWithOffset(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random, BlockPos.MutableBlockPos pos, TreeConfiguration config, BlockPos blockPos, int offsetX, int offsetY, int offsetZ){
        pos.setWithOffset(blockPos, offsetX, offsetY, offsetZ);
        placeLogIfFree(level, blockSetter, random, pos, config);
    }

    @Override
    public List<FoliagePlacer.FoliageAttachment> placeTrunk(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random, int freeTreeHeight, BlockPos pos, TreeConfiguration config) {
        BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();
        // A single log caps the column on layer freeTreeHeight+89, one above the last layer the
        // loop below reaches.
        placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 0, freeTreeHeight+89, 0);
        // Each layer from 0 to freeTreeHeight+88 gets the same 37-log outline. For freeTreeHeight
        // 10 that is layers 0 to 98, with the cap on 99.
        for (int i = 0; i < freeTreeHeight + 89; ++i) {
            for (int yy = -2; yy < 3; yy++) {
                for (int xx = -2; xx < 3; xx++) {
                    placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, yy, i, xx);
                }
            }
            // This loop runs once, with xx 0. It adds rows of three at X ±3 and Z ±3 to round off
            // the sides of the 5 by 5 core.
            for (int xx = 0; xx < 1; xx++) {
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 3, i, xx);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 3, i, xx+1);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 3, i, xx-1);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, -3, i, xx);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, -3, i, xx+1);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, -3, i, xx-1);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, xx+1, i, 3);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, xx-1, i, 3);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, xx, i, 3);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, xx+1, i, -3);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, xx-1, i, -3);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, xx, i, -3);
            }
        }
        List<FoliagePlacer.FoliageAttachment> list = Lists.newArrayList();
        // Seven points sit on the centre column, from freeTreeHeight to freeTreeHeight+90 in steps
        // of 15. Only the last one is above the cap; the rest fall within the trunk's height. For
        // freeTreeHeight 10 they are at 10, 25, 40, 55, 70, 85 and 100.
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight, 0), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight+15, 0), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight+30, 0), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight+45, 0), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight+60, 0), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight+75, 0), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight+90, 0), -2, false));
        return list;
    }
}
