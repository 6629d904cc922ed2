/*
 * Builds a wide trunk of logs spanning offsets -2 to 3 on x and z for the full freeTreeHeight,
 * widened to offsets -3 to 4 for the bottom three layers. It returns five foliage attachments. One
 * is centred on top and flagged as a double trunk, and one sits over each trunk corner four blocks
 * lower with a smaller radius.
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

public class ModDarkOak extends TrunkPlacer {

    /**
     * Decodes the base height and the two random height parts into the constructor, in that order.
     */
    public static final MapCodec<ModDarkOak> CODEC = RecordCodecBuilder.mapCodec((trunkPlacerInstance) -> trunkPlacerParts(trunkPlacerInstance).apply(trunkPlacerInstance, ModDarkOak::new));

    public ModDarkOak(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    public TrunkPlacerType<?> type() {
        return ModTrunkType.MOD_DARK_OAK.get();
    }

    /**
     * Reuses one mutable position for every placement and places a log only where TrunkPlacer
     * judges the spot free.
     */
    private void placeLogIfFreeWithOffset(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random, BlockPos.MutableBlockPos pos, TreeConfiguration config, BlockPos blockPos, int offsetX, int offsetY, int offsetZ){
        pos.setWithOffset(blockPos, offsetX, offsetY, offsetZ);
        placeLogIfFree(level, blockSetter, random, pos, config);
    }

    @Override
    public List<FoliagePlacer.FoliageAttachment> placeTrunk(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random, int freeTreeHeight, BlockPos pos, TreeConfiguration config) {
        BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();
        // a thick square trunk, 6 by 6, with a wider square foot
        for (int i = 0; i < freeTreeHeight; ++i) {
            // The footprint is not centred on pos: it runs from -2 to 3 on both axes, so pos is
            // one of the four middle columns.
            for (int yy = -2; yy < 4; yy++) {
                for (int xx = -2; xx < 4; xx++) {
                    placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, yy, i, xx);
                }
            }
        }
        // Covers layers 0 to 2 again one block wider on every side, from -3 to 4, giving an 8 by 8
        // base.
        for (int i = 0; i < 3; ++i) {
            for (int yy = -3; yy < 5; yy++) {
                for (int xx = -3; xx < 5; xx++) {
                    placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, yy, i, xx);
                }
            }
        }
        List<FoliagePlacer.FoliageAttachment> list = Lists.newArrayList();
        // true marks a double trunk, which foliage placers can read to widen the crown. With
        // freeTreeHeight 20, this attachment sits at y 20.
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight, 0), 0, true));
        // The corner attachments sit over the trunk's corner columns (-2 or 3 on each axis), four
        // blocks below the top (y 16 for a height of 20), with their radius reduced by 2.
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(-2, freeTreeHeight - 4, -2), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(3, freeTreeHeight - 4, -2), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(-2, freeTreeHeight - 4, 3), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(3, freeTreeHeight - 4, 3), -2, false));
        return list;
    }
}
