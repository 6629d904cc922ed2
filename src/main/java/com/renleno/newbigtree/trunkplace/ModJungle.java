/*
 * Builds a thick trunk for world generation and adds random sloping branches in its upper half,
 * returning a foliage point at each branch tip and at the top. The codec and constructor take only
 * the three standard height parameters, and type() links the placer to its registered type. The
 * trunk goes through a helper that moves one reused mutable position and places a log only if the
 * spot is free. Branches call placeLog on fresh offset positions instead. The random source sets
 * branch heights, spacing and directions, so the number of attachments varies from tree to tree.
 */
package com.renleno.newbigtree.trunkplace;

import com.google.common.collect.Lists;
import com.renleno.newbigtree.eventbus.ModTrunkType;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;

public class ModJungle extends TrunkPlacer {


    public static final MapCodec<ModJungle> CODEC = RecordCodecBuilder.mapCodec((trunkPlacerInstance) -> trunkPlacerParts(trunkPlacerInstance).apply(trunkPlacerInstance, ModJungle::new));

    public ModJungle(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    public TrunkPlacerType<?> type() {
        return ModTrunkType.MOD_JUNGLE.get();
    }

    private void placeLogIfFreeWithOffset(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random, BlockPos.MutableBlockPos pos, TreeConfiguration config, BlockPos blockPos, int offsetX, int offsetY, int offsetZ){
        pos.setWithOffset(blockPos, offsetX, offsetY, offsetZ);
        placeLogIfFree(level, blockSetter, random, pos, config);
    }

    @Override
    public List<FoliagePlacer.FoliageAttachment> placeTrunk(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random, int freeTreeHeight, BlockPos pos, TreeConfiguration config) {
        List<FoliagePlacer.FoliageAttachment> list = Lists.newArrayList();
        BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();
        // Each layer gets a centre log. Every layer except the top one, freeTreeHeight-1, also
        // gets the ring below, so the top is a single-log tip.
        for (int i = 0; i < freeTreeHeight; ++i) {
            placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 0, i, 0);
            // Together with the centre, the Moon and Star offsets fill a 3 by 3 square, and four
            // logs at distance 2 stick out from its sides: 13 logs per layer.
            if (i < freeTreeHeight - 1) {
                // Moon
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 1, i, 0);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, -1, i, 0);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 1, i, 1);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, -1, i, 1);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 1, i, -1);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, -1, i, -1);

                // Star
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 0, i, 1);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 0, i, -1);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 2, i, 0);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, -2, i, 0);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 0, i, 2);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, 0, i, -2);

            }
        }
        // Branches spiral outward from the trunk at random angles, from near the top down to half height
        for (int branchY = freeTreeHeight - 4 - random.nextInt(4); branchY > freeTreeHeight / 2; branchY = branchY - (2 + random.nextInt(4))) {
            // The first branch starts 4 to 7 below freeTreeHeight, and each later one is 2 to 5
            // lower while still above freeTreeHeight/2. For freeTreeHeight 10 the start is 6 down
            // to 3, so any draw of 1 or more gives no branch at all.
            float angle = random.nextFloat() * ((float)Math.PI * 2F);
            int branchX = 0;
            int branchZ = 0;

            // Ten steps lead outward from near the centre, rising one block every two steps, so a
            // branch climbs from branchY-3 to branchY+1.
            for(int k = 0; k < 10; ++k) {
                // The int casts truncate toward zero, so reach depends on direction. At angle 0, X
                // goes 1 to 10 with Z fixed at 1; at angle pi, X goes 1, 0, 0, -1 and ends at -7.
                branchX = (int)(1.5F + Mth.cos(angle) * k);
                branchZ = (int)(1.5F + Mth.sin(angle) * k);
                placeLog(level, blockSetter, random, pos.offset(branchX, branchY - 3 + k / 2, branchZ), config);
            }

            // branchX and branchZ keep their k 9 values, so this point sits one above the branch's
            // last log. The top centre point is added once per branch, and no point is added when
            // no branch forms.
            list.add(new FoliagePlacer.FoliageAttachment(pos.offset(branchX, branchY + 2, branchZ), -2, false));
            list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight, 0), -2, false));
        }
        return list;
    }
}
