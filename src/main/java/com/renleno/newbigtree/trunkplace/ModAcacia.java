/*
 * Builds a wide, flat-topped tree trunk for world generation: a thick column of logs, square
 * layers on top and two long crossing arms, then returns the points where foliage grows. The codec
 * and constructor carry only the three standard height parameters, and type() links the placer to
 * its registered type. placeTrunk sends every block through one helper that moves a single reused
 * mutable position and has the base class place a log there only if the spot is free.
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

public class ModAcacia extends TrunkPlacer {

    /**
     * Decodes the base height and the two random height parts shared by all trunk placers, then
     * builds the placer through the three-argument constructor.
     */
    public static final MapCodec<ModAcacia> CODEC = RecordCodecBuilder.mapCodec(instance -> trunkPlacerParts(instance).apply(instance, ModAcacia::new));

    public ModAcacia(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    public TrunkPlacerType<?> type() {
        return ModTrunkType.MOD_ACACIA.get();
    }

    /**
     * Overwrites the shared mutable position with blockPos plus the offsets and tries a log there,
     * so no new BlockPos is made per block. Callers pass their loop variable yy as the X offset
     * and xx as the Z offset.
     */
    private void placeLogIfFreeWithOffset(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random, BlockPos.MutableBlockPos pos, TreeConfiguration config, BlockPos blockPos, int offsetX, int offsetY, int offsetZ){
        pos.setWithOffset(blockPos, offsetX, offsetY, offsetZ);
         placeLogIfFree(level, blockSetter, random, pos, config);
    }

    @Override
    public List<FoliagePlacer.FoliageAttachment> placeTrunk(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random, int freeTreeHeight, BlockPos pos, TreeConfiguration config) {
        List<FoliagePlacer.FoliageAttachment> list = Lists.newArrayList();
        BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();

        // The X arm on layer freeTreeHeight-3 runs from X -22 to 22 and Z -5 to 5, 45 by 11 logs.
        // For freeTreeHeight 20 this is layer 17, and its foliage points sit on layer 18.
        for (int yy = -22; yy < 23; yy++) {
            for (int xx = -5; xx < 6; xx++) {
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, yy, freeTreeHeight-3, xx);
            }
        }
        // The same arm turned along Z, two layers lower on freeTreeHeight-5, so the arms cross on
        // different layers. For height 20 it is layer 15, with foliage on 16.
        for (int yy = -5; yy < 6; yy++) {
            for (int xx = -22; xx < 23; xx++) {
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, yy, freeTreeHeight-5, xx);
            }
        }
        // An 11 by 11 square fills the layers the arms skip (freeTreeHeight-1, -2 and -4), so
        // every layer from freeTreeHeight-5 up is solid around the centre.
        for (int yy = -5; yy < 6; yy++) {
            for (int xx = -5; xx < 6; xx++) {
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, yy, freeTreeHeight-1, xx);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, yy, freeTreeHeight-2, xx);
                placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, yy, freeTreeHeight-4, xx);
            }
        }
        // Trunk layers run from 0 to freeTreeHeight-6, and the check leaves the top five layers to
        // the arms and squares. At freeTreeHeight 5 or less no trunk layer is placed, and below 5
        // the Z arm lies under pos.
        for (int i = 0; i < freeTreeHeight; i++) {
            if(i<freeTreeHeight-5){
                for (int yy = -2; yy < 3; yy++) {
                    for (int xx = -2; xx < 3; xx++) {
                        placeLogIfFreeWithOffset(level, blockSetter, random, mutableBlockPos, config, pos, yy, i, xx);
                    }
                }
                // Runs once with xx 0. It adds rows of three at X ±3 and at Z ±3, giving 37 logs
                // per layer around the 5 by 5 core.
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
        }

        // The top centre point sits one above the last square. The X arm points are on
        // freeTreeHeight-2 and the Z arm points on freeTreeHeight-4, each 15 from the centre and
        // inside its arm's 22-block reach.
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight, 0), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(15, freeTreeHeight-2, 0), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(-15, freeTreeHeight-2, 0), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight-4, 15), -2, false));
        list.add(new FoliagePlacer.FoliageAttachment(pos.offset(0, freeTreeHeight-4, -15), -2, false));
        return list;
    }

}
