/*
 * Builds a very tall spruce-style trunk: a solid round pillar of radius 7 rising freeTreeHeight
 * plus 99 layers, crossed by 21 flat log discs of radius 13 spaced five blocks apart. A foliage
 * attachment sits just above each disc. Logs are placed through the same offset helper as the oak
 * placer, so the shared mutable position is set before each inherited placeLogIfFree call.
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

public class ModSpruce extends TrunkPlacer {

    public static final MapCodec<ModSpruce> CODEC = RecordCodecBuilder.mapCodec(	//
	    instance -> trunkPlacerParts(instance).apply(instance, ModSpruce::new));

    public ModSpruce(int baseHeight, int heightRandA, int heightRandB) {
	super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    public TrunkPlacerType<?> type() {
	return ModTrunkType.MOD_SPRUCE.get();
    }

    @Override
    public List<FoliagePlacer.FoliageAttachment> placeTrunk(LevelSimulatedReader levelSimulatedReader, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource rand, int freeTreeHeight, BlockPos pos, TreeConfiguration config) {

	BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

	//pillar
	for (int i = 0; i < freeTreeHeight + 99; i++) {
	    int r = 7;
	    for (int j = -r; j < r + 1; j++) {
		for (int k = -r; k < r + 1; k++) {
		    // Keeps only offsets inside the circle j*j + k*k <= r*r. With r = 7 a corner such as
		    // (7, 7) gives 98 > 49 and is skipped, while (7, 0) gives 49 and stays.
		    if (j * j + k * k <= r * r) {
			placeLogIfFreeWithOffset(levelSimulatedReader, blockSetter, rand, mutablePos, config, pos, j, i, k);
		    }
		}
	    }
	}

	//wide log discs every 5 blocks
	for (int i = 0; i < 21; i++) {
	    int r = 13;
	    for (int j = -r; j < r + 1; j++) {
		for (int k = -r; k < r + 1; k++) {
		    if (j * j + k * k <= r * r) {
			// Disc i sits at height freeTreeHeight - 1 + 5i. With freeTreeHeight 10 the discs land
			// at heights 9, 14 and so on up to 109.
			placeLogIfFreeWithOffset(levelSimulatedReader, blockSetter, rand, mutablePos, config, pos, j, freeTreeHeight - 1 + 5 * i, k);
		    }
		}
	    }
	}

	List<FoliagePlacer.FoliageAttachment> list = Lists.newArrayList();
	for (int i = 0; i < 21; i++) {
	    // Each attachment is one block above its disc, shrinks the foliage radius by 2 and is not
	    // marked as a double trunk.
	    list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight + 5 * i, 0), -2, false));
	}
	return list;
    }

    private void placeLogIfFreeWithOffset(LevelSimulatedReader levelSimulatedReader, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource rand, BlockPos.MutableBlockPos mutablePos, TreeConfiguration config, BlockPos pos, int x, int y, int z) {
	mutablePos.setWithOffset(pos, x, y, z);
	placeLogIfFree(levelSimulatedReader, blockSetter, rand, mutablePos, config);
    }

}
