/*
 * Builds a thick oak-style trunk during tree generation. The codec rebuilds the placer from its
 * three height parameters. placeTrunk stacks a 13-log cross-shaped layer at every height except
 * the top one, which holds only the center log, and then returns one foliage attachment above the
 * trunk. Each log goes through a helper that re-aims a shared mutable position and then calls the
 * inherited placeLogIfFree.
 */
package com.renleno.newbigtree.trunkplace;

import com.google.common.collect.ImmutableList;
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

public class ModOak extends TrunkPlacer {

    /**
     * Decodes the base height and the two random height additions through trunkPlacerParts and
     * passes them, in that order, to the constructor.
     */
    public static final MapCodec<ModOak> CODEC = RecordCodecBuilder.mapCodec(	//
	    instance -> trunkPlacerParts(instance).apply(instance, ModOak::new));

    public ModOak(int baseHeight, int heightRandA, int heightRandB) {
	super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    public TrunkPlacerType<?> type() {
	return ModTrunkType.MOD_OAK.get();
    }

    @Override
    public List<FoliagePlacer.FoliageAttachment> placeTrunk(LevelSimulatedReader levelSimulatedReader, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource rand, int freeTreeHeight, BlockPos pos, TreeConfiguration config) {

	BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

	// Each layer i sits i blocks above the origin. With freeTreeHeight 5, layers 0 to 3 get 13
	// logs each and layer 4 gets only its center log, for 53 logs at most.
	for (int i = 0; i < freeTreeHeight; i++) {
	    placeLogIfFreeWithOffset(levelSimulatedReader, blockSetter, rand, mutablePos, config, pos, 0, i, 0);
	    // Skipping the extra logs on the last layer leaves a single-log tip. The offsets below
	    // form the full 3x3 square plus one log two blocks out along each axis.
	    if (i < freeTreeHeight - 1) {
		placeLogIfFreeWithOffset(levelSimulatedReader, blockSetter, rand, mutablePos, config, pos, 1, i, 0);
		placeLogIfFreeWithOffset(levelSimulatedReader, blockSetter, rand, mutablePos, config, pos, -1, i, 0);
		placeLogIfFreeWithOffset(levelSimulatedReader, blockSetter, rand, mutablePos, config, pos, 1, i, 1);
		placeLogIfFreeWithOffset(levelSimulatedReader, blockSetter, rand, mutablePos, config, pos, -1, i, 1);
		placeLogIfFreeWithOffset(levelSimulatedReader, blockSetter, rand, mutablePos, config, pos, 1, i, -1);
		placeLogIfFreeWithOffset(levelSimulatedReader, blockSetter, rand, mutablePos, config, pos, -1, i, -1);

		placeLogIfFreeWithOffset(levelSimulatedReader, blockSetter, rand, mutablePos, config, pos, 0, i, 1);
		placeLogIfFreeWithOffset(levelSimulatedReader, blockSetter, rand, mutablePos, config, pos, 0, i, -1);

		placeLogIfFreeWithOffset(levelSimulatedReader, blockSetter, rand, mutablePos, config, pos, 2, i, 0);
		placeLogIfFreeWithOffset(levelSimulatedReader, blockSetter, rand, mutablePos, config, pos, -2, i, 0);
		placeLogIfFreeWithOffset(levelSimulatedReader, blockSetter, rand, mutablePos, config, pos, 0, i, 2);
		placeLogIfFreeWithOffset(levelSimulatedReader, blockSetter, rand, mutablePos, config, pos, 0, i, -2);
	    }
	}
	// Foliage starts one block above the top log, with no radius change and the double-trunk flag
	// set.
	return ImmutableList.of(new FoliagePlacer.FoliageAttachment(pos.above(freeTreeHeight), 0, true));
    }

    private void placeLogIfFreeWithOffset(LevelSimulatedReader levelSimulatedReader, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource rand, BlockPos.MutableBlockPos mutablePos, TreeConfiguration config, BlockPos pos, int x, int y, int z) {
	mutablePos.setWithOffset(pos, x, y, z);
	placeLogIfFree(levelSimulatedReader, blockSetter, rand, mutablePos, config);
    }
}
