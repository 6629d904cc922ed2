/*
 * Builds a palm-like tree: a stack of shrinking leaf discs forming a cone, a spruce log trunk,
 * then a wide log disc placed last so it overwrites the leaves at its layer. The trunk height is
 * 15 to 19 and positions every layer; place always returns true.
 */
package com.renleno.newbigtree.feature;

import com.renleno.newbigtree.eventbus.ModBlocks;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class ModPalm extends Feature<NoneFeatureConfiguration> {
	public ModPalm(Codec<NoneFeatureConfiguration> pCodec) {
		super(pCodec);
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.level();
		BlockPos origin = context.origin();
		Random random=new Random();
		int trunkHeight=15+random.nextInt(5);
		for(int i=0;i<16;i++) {
			// The radius drops from 20 at the bottom layer to 5 at the top, i=15.
			int radius=20-i;
			for(int j=-radius;j<radius+1;j++) {
				for(int k=-radius;k<radius+1;k++) {
					if(j*j+k*k<radius*radius) setBlock(level,origin.offset(j, trunkHeight+i, k),ModBlocks.NB_PALM_LEAVES.get().defaultBlockState());
				}
			}
		}
		for(int i=0;i<trunkHeight+10;i++) {
			int radius=5;
			for(int j=-radius;j<radius+1;j++) {
				for(int k=-radius;k<radius+1;k++) {
					if(j*j+k*k<radius*radius) setBlock(level,origin.offset(j, i, k),Blocks.SPRUCE_LOG.defaultBlockState());
				}
			}
		}
		int radius=17;
		for(int j=-radius;j<radius+1;j++) {
			for(int k=-radius;k<radius+1;k++) {
				// This layer is two above the cone base, where the leaf disc has radius 18, so a
				// one-block leaf rim stays outside this radius-17 disc.
				if(j*j+k*k<radius*radius) setBlock(level,origin.offset(j, trunkHeight+2, k),Blocks.SPRUCE_LOG.defaultBlockState());
			}
		}
		return true;
	}
}
