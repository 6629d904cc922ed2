/*
 * Builds a cherry tree with five leaf spheres of radius 15: one crowning the trunk at
 * trunkHeight+20, and four at trunkHeight offset 19 blocks along +x, -x, +z and -z. Log discs
 * inside each sphere, extra discs and vertical columns under the side spheres, and four single
 * logs at the trunk's edge form the branches. Leaves are placed first, so every later log pass
 * replaces the leaves it overlaps. The trunk height is 30 to 39, and place always returns true.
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

public class ModBitter extends Feature<NoneFeatureConfiguration> {
	public ModBitter(Codec<NoneFeatureConfiguration> pCodec) {
		super(pCodec);
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.level();
		BlockPos origin = context.origin();
		Random random=new Random();
		int trunkHeight=30+random.nextInt(10);
		// i runs over the full diameter, so these are whole spheres, and each point is copied to
		// all five centres.
		for(int i=-15;i<16;i++) {
			int radius=15;
			for(int j=-radius;j<radius+1;j++) {
				for(int k=-radius;k<radius+1;k++) {
					if(j*j+k*k+i*i<radius*radius) {
						setBlock(level,origin.offset(j, trunkHeight+20+i, k),ModBlocks.NB_CHERRY_LEAVES.get().defaultBlockState());
						setBlock(level,origin.offset(j+19,trunkHeight+i,k),ModBlocks.NB_CHERRY_LEAVES.get().defaultBlockState());
						setBlock(level,origin.offset(j,trunkHeight+i,k+19),ModBlocks.NB_CHERRY_LEAVES.get().defaultBlockState());
						setBlock(level,origin.offset(j-19,trunkHeight+i,k),ModBlocks.NB_CHERRY_LEAVES.get().defaultBlockState());
						setBlock(level,origin.offset(j,trunkHeight+i,k-19),ModBlocks.NB_CHERRY_LEAVES.get().defaultBlockState());
					}
				}
			}
		}
		// The trunk reaches trunkHeight+29, which is inside the crown sphere spanning
		// trunkHeight+6 to +34.
		for(int i=0;i<trunkHeight+30;i++) {
			int radius=5;
			for(int j=-radius;j<radius+1;j++) {
				for(int k=-radius;k<radius+1;k++) {
					if(j*j+k*k<radius*radius) {
						setBlock(level,origin.offset(j, i, k),Blocks.CHERRY_LOG.defaultBlockState());
					}
				}
			}
		}
		int radius=14;
		for(int j=-radius;j<radius+1;j++) {
			for(int k=-radius;k<radius+1;k++) {
				if(j*j+k*k<radius*radius) {
					// These radius-14 discs pass through the centre layer of each sphere, where
					// the leaf cross-section has radius 15.
					setBlock(level,origin.offset(j, trunkHeight+20, k),Blocks.CHERRY_LOG.defaultBlockState());
					setBlock(level,origin.offset(j+19,trunkHeight,k),Blocks.CHERRY_LOG.defaultBlockState());
					setBlock(level,origin.offset(j,trunkHeight,k+19),Blocks.CHERRY_LOG.defaultBlockState());
					setBlock(level,origin.offset(j-19,trunkHeight,k),Blocks.CHERRY_LOG.defaultBlockState());
					setBlock(level,origin.offset(j,trunkHeight,k-19),Blocks.CHERRY_LOG.defaultBlockState());
				}
			}
		}
		int smallRadius=10;
		for(int j=-smallRadius;j<smallRadius+1;j++) {
			for(int k=-smallRadius;k<smallRadius+1;k++) {
				if(j*j+k*k<smallRadius*smallRadius) {
					// Smaller discs sit just above the trunk top at +30, around the trunk at +10,
					// and under each side sphere at both +10 and -10.
					setBlock(level,origin.offset(j, trunkHeight+30, k),Blocks.CHERRY_LOG.defaultBlockState());
					setBlock(level,origin.offset(j, trunkHeight+10, k),Blocks.CHERRY_LOG.defaultBlockState());
					setBlock(level,origin.offset(j+19,trunkHeight+10,k),Blocks.CHERRY_LOG.defaultBlockState());
					setBlock(level,origin.offset(j,trunkHeight+10,k+19),Blocks.CHERRY_LOG.defaultBlockState());
					setBlock(level,origin.offset(j-19,trunkHeight+10,k),Blocks.CHERRY_LOG.defaultBlockState());
					setBlock(level,origin.offset(j,trunkHeight+10,k-19),Blocks.CHERRY_LOG.defaultBlockState());
					setBlock(level,origin.offset(j+19,trunkHeight-10,k),Blocks.CHERRY_LOG.defaultBlockState());
					setBlock(level,origin.offset(j,trunkHeight-10,k+19),Blocks.CHERRY_LOG.defaultBlockState());
					setBlock(level,origin.offset(j-19,trunkHeight-10,k),Blocks.CHERRY_LOG.defaultBlockState());
					setBlock(level,origin.offset(j,trunkHeight-10,k-19),Blocks.CHERRY_LOG.defaultBlockState());
				}
			}
		}
		for(int i=0;i<10;i++) {
			// Columns on the four side-sphere axes span trunkHeight-9 to +9 and join the discs at
			// -10, 0 and +10. When i=0, the same block is set twice.
			setBlock(level,origin.offset(19, trunkHeight+i, 0),Blocks.CHERRY_LOG.defaultBlockState());
			setBlock(level,origin.offset(0, trunkHeight+i, 19),Blocks.CHERRY_LOG.defaultBlockState());
			setBlock(level,origin.offset(-19, trunkHeight+i, 0),Blocks.CHERRY_LOG.defaultBlockState());
			setBlock(level,origin.offset(0, trunkHeight+i, -19),Blocks.CHERRY_LOG.defaultBlockState());
			setBlock(level,origin.offset(19, trunkHeight-i, 0),Blocks.CHERRY_LOG.defaultBlockState());
			setBlock(level,origin.offset(0, trunkHeight-i, 19),Blocks.CHERRY_LOG.defaultBlockState());
			setBlock(level,origin.offset(-19, trunkHeight-i, 0),Blocks.CHERRY_LOG.defaultBlockState());
			setBlock(level,origin.offset(0, trunkHeight-i, -19),Blocks.CHERRY_LOG.defaultBlockState());
		}
		// The trunk disc stops 4 blocks out and each side disc starts at 6, because distance 5
		// fails the strict test in both; these four logs fill that gap at trunkHeight.
		setBlock(level,origin.offset(0, trunkHeight, 5),Blocks.CHERRY_LOG.defaultBlockState());
		setBlock(level,origin.offset(0, trunkHeight, -5),Blocks.CHERRY_LOG.defaultBlockState());
		setBlock(level,origin.offset(5, trunkHeight, 0),Blocks.CHERRY_LOG.defaultBlockState());
		setBlock(level,origin.offset(-5, trunkHeight, 0),Blocks.CHERRY_LOG.defaultBlockState());
		return true;
	}
}
