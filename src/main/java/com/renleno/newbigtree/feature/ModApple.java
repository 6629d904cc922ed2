/*
 * Builds one giant jungle tree at the feature origin in three passes, each overwriting blocks set
 * by the one before: a leaf dome, then a log trunk, then a flat log disc inside the dome. Every
 * height derives from one random trunk height, and place always returns true.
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

public class ModApple extends Feature<NoneFeatureConfiguration> {
	public ModApple(Codec<NoneFeatureConfiguration> pCodec) {
		super(pCodec);
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.level();
		BlockPos origin = context.origin();
		Random random=new Random();
		// The height is 50 to 59; the dome starts here and the trunk runs 14 layers into it.
		int trunkHeight=50+random.nextInt(10);
		for(int i=0;i<15;i++) {
			int radius=15;
			for(int j=-radius;j<radius+1;j++) {
				for(int k=-radius;k<radius+1;k++) {
					// At i=14 only j²+k²<29 remains, so the dome narrows to 5 blocks from the
					// axis.
					if(j*j+k*k+i*i<radius*radius) setBlock(level,origin.offset(j, trunkHeight+i, k),ModBlocks.NB_JUNGLE_LEAVES.get().defaultBlockState());
				}
			}
		}
		for(int i=0;i<trunkHeight+14;i++) {
			int radius=5;
			for(int j=-radius;j<radius+1;j++) {
				for(int k=-radius;k<radius+1;k++) {
					if(j*j+k*k<radius*radius) setBlock(level,origin.offset(j, i, k),Blocks.JUNGLE_LOG.defaultBlockState());
				}
			}
		}
		int radius=13;
		for(int j=-radius;j<radius+1;j++) {
			for(int k=-radius;k<radius+1;k++) {
				if(j*j+k*k<radius*radius) setBlock(level,origin.offset(j, trunkHeight+5, k),Blocks.JUNGLE_LOG.defaultBlockState());
			}
		}
		return true;
	}
}
