/*
 * Holds one vanilla TreeGrower per big tree type. Each grower names one configured feature key
 * from ModConfigure as the tree it grows, and the growers share no state beyond those static keys.
 */
package com.renleno.newbigtree.custom;

import com.renleno.newbigtree.datagen.ModConfigure;

import java.util.Optional;

import net.minecraft.world.level.block.grower.TreeGrower;

/**
 * Every grower passes empty optionals in its first and last feature slots, so it has no 2x2
 * mega-tree form and no flower-dependent variant; the key in the second slot is the only feature
 * it can place.
 */
public class ModTreeGrow {
	/**
	 * The string names the grower under the newbigtrees namespace, and each name below is
	 * distinct, so keep new names distinct too.
	 */
	public static final TreeGrower NB_ACACIA = new TreeGrower("newbigtrees:nb_acacia", Optional.empty(),
			Optional.of(ModConfigure.NB_ACACIA_KEY), Optional.empty());
	public static final TreeGrower NB_BIRCH = new TreeGrower("newbigtrees:nb_birch", Optional.empty(),
			Optional.of(ModConfigure.NB_BIRCH_KEY), Optional.empty());
	/**
	 * The cherry grower takes NB_BITTER_KEY, while the sacred grower below takes NB_CHERRY_KEY, so
	 * the tree grown follows the key passed, not the field or grower name.
	 */
	public static final TreeGrower NB_CHERRY = new TreeGrower("newbigtrees:nb_cherry", Optional.empty(),
			Optional.of(ModConfigure.NB_BITTER_KEY), Optional.empty());
	public static final TreeGrower NB_JUNGLE = new TreeGrower("newbigtrees:nb_jungle", Optional.empty(),
			Optional.of(ModConfigure.NB_JUNGLE_KEY), Optional.empty());
	/**
	 * The mega slot is empty here as well, so this dark oak grower places NB_DARK_KEY from a
	 * single sapling and has no 2x2 form.
	 */
	public static final TreeGrower NB_DARK_OAK = new TreeGrower("newbigtrees:nb_dark_oak", Optional.empty(),
			Optional.of(ModConfigure.NB_DARK_KEY), Optional.empty());
	public static final TreeGrower NB_OAK = new TreeGrower("newbigtrees:nb_oak", Optional.empty(),
			Optional.of(ModConfigure.NB_OAK_KEY), Optional.empty());
	public static final TreeGrower NB_SPRUCE = new TreeGrower("newbigtrees:nb_spruce", Optional.empty(),
			Optional.of(ModConfigure.NB_SPRUCE_KEY), Optional.empty());
	public static final TreeGrower NB_MAGNIFICENT = new TreeGrower("newbigtrees:nb_magnificent", Optional.empty(),
			Optional.of(ModConfigure.NB_MAGNIFICENT_KEY), Optional.empty());
	public static final TreeGrower NB_BLUE = new TreeGrower("newbigtrees:nb_blue", Optional.empty(),
			Optional.of(ModConfigure.NB_BLUE_KEY), Optional.empty());
	public static final TreeGrower NB_CRIMSON = new TreeGrower("newbigtrees:nb_crimson", Optional.empty(),
			Optional.of(ModConfigure.NB_CRIMSON_KEY), Optional.empty());
	public static final TreeGrower NB_GOLDEN = new TreeGrower("newbigtrees:nb_golden", Optional.empty(),
			Optional.of(ModConfigure.NB_GOLDEN_KEY), Optional.empty());
	public static final TreeGrower NB_ROOT = new TreeGrower("newbigtrees:nb_root", Optional.empty(),
			Optional.of(ModConfigure.NB_ROOT_KEY), Optional.empty());
	public static final TreeGrower NB_ENCHANTED = new TreeGrower("newbigtrees:nb_enchanted", Optional.empty(),
			Optional.of(ModConfigure.NB_ENCHANTED_KEY), Optional.empty());
	public static final TreeGrower NB_WHITE = new TreeGrower("newbigtrees:nb_white", Optional.empty(),
			Optional.of(ModConfigure.NB_WHITE_KEY), Optional.empty());
	public static final TreeGrower NB_SACRED = new TreeGrower("newbigtrees:nb_sacred", Optional.empty(),
			Optional.of(ModConfigure.NB_CHERRY_KEY), Optional.empty());
	public static final TreeGrower NB_PALM = new TreeGrower("newbigtrees:nb_palm", Optional.empty(),
			Optional.of(ModConfigure.NB_PALM_KEY), Optional.empty());
}
