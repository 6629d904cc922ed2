/*
 * Builds one enormous tree whose canopy base is absolute height 119 wherever the origin is. The
 * canopy has 33 tiers of five leaf layers, each layer one block wider, with a wood disc between
 * tiers, a flat leaf cap of radius 345 and a radius-13 oak log trunk rising from the origin.
 * Leaves and wood are collected into lists and written through placeBlocks. The trunk uses
 * setBlock and comes last, so it replaces any leaves or wood it crosses.
 */
package com.renleno.newbigtree.feature;

import com.renleno.newbigtree.eventbus.ModBlocks;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class ModEnchanted extends Feature<NoneFeatureConfiguration> {
	public ModEnchanted(Codec<NoneFeatureConfiguration> pCodec) {
		super(pCodec);
	}

	/**
	 * In a generation region, positions in chunks more than one chunk from the region's centre are
	 * skipped without error. Each kept position is written straight into its chunk.
	 */
	public static void placeBlocks(WorldGenLevel level, List<BlockPos> blocks, BlockState state) {
		// 按 Chunk 分组
		Map<ChunkPos, List<BlockPos>> groupedBlocks = blocks.stream() .collect(Collectors.groupingBy(ChunkPos::new));

		// 遍历分组后的 Chunk 进行批量放置
		for (Map.Entry<ChunkPos, List<BlockPos>> entry : groupedBlocks.entrySet()) {
			ChunkPos chunkPos = entry.getKey();
			if (level instanceof WorldGenRegion region && chunkPos.getChessboardDistance(region.getCenter()) > 1) continue; // 世界生成时只能写入中心周围的 Chunk
			ChunkAccess chunk = level.getChunk(chunkPos.x, chunkPos.z); // 获取 Chunk

			for (BlockPos pos : entry.getValue()) {
				chunk.setBlockState(pos, state, false); // 批量放置
			}
		}
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.level();
		BlockPos origin = context.origin();
		// An origin at y=64 gives 55, which puts the first leaf layer at absolute 120.
		int trunkHeight=119-origin.getY();
		List<BlockPos> leaves = new ArrayList<>();
		List<BlockPos> branch = new ArrayList<>();
		for(int i=0;i<33;i++) {
			for(int l=1;l<6;l++) {
				// Tier i covers layers 6i+1 to 6i+5 above the base, with radii 10i+17 to 10i+21.
				// Layer 6i+6 is left for the wood disc of radius 10(i+1)+12; for example, i=0
				// gives leaf radii 17 to 21, then a wood disc of radius 22.
				int radius=16+10*i+l;
				for(int j=-radius;j<radius+1;j++) {
					for(int k=-radius;k<radius+1;k++) {
						if(j*j+k*k<radius*radius) {
							leaves.add(origin.offset(j, i*6+l+trunkHeight, k));
						}
					}
				}
			}
		}
		int radius=345;
		for(int j=-radius;j<radius+1;j++) {
			for(int k=-radius;k<radius+1;k++) {
				if(j*j+k*k<radius*radius) {
					// The cap sits at base+199 and +200, just above the last wood disc at
					// base+198.
					leaves.add(origin.offset(j, 199+trunkHeight, k));
					leaves.add(origin.offset(j, 200+trunkHeight, k));
				}
			}
		}
		placeBlocks(level,leaves,ModBlocks.NB_ENCHANTED_LEAVES.get().defaultBlockState());
		for(int i=1;i<34;i++) {
			int branchRadius=10*i+12;
			for(int j=-branchRadius;j<branchRadius+1;j++) {
				for(int k=-branchRadius;k<branchRadius+1;k++) {
					if(j*j+k*k<branchRadius*branchRadius){
						branch.add(origin.offset(j, trunkHeight+6*i, k));
					}
				}
			}
		}
		placeBlocks(level,branch, Blocks.OAK_WOOD.defaultBlockState());
		for(int i=0;i<trunkHeight+198;i++) {
			int trunkRadius=13;
			for(int j=-trunkRadius;j<trunkRadius+1;j++) {
				for(int k=-trunkRadius;k<trunkRadius+1;k++) {
					if(j*j+k*k<trunkRadius*trunkRadius) {
						setBlock(level,origin.offset(j, i, k), Blocks.OAK_LOG.defaultBlockState());
					}
				}
			}
		}
		return true;
	}
}
