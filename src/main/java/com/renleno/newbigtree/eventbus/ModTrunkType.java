/*
 * Registers eight trunk placer types in the "newbigtrees" namespace through one deferred register.
 * Each type wraps its placer class's CODEC. Through that codec, tree features in data files are
 * decoded into the placer and encoded back out. The ids, such as "newbigtrees:mod_oak", are the
 * names those data files give as the trunk placer type. They resolve only after
 * register(IEventBus) has attached the register to the mod event bus.
 */
package com.renleno.newbigtree.eventbus;

import com.renleno.newbigtree.trunkplace.ModAcacia;
import com.renleno.newbigtree.trunkplace.ModBirch;
import com.renleno.newbigtree.trunkplace.ModCherry;
import com.renleno.newbigtree.trunkplace.ModDarkOak;
import com.renleno.newbigtree.trunkplace.ModJungle;
import com.renleno.newbigtree.trunkplace.ModMagnificient;
import com.renleno.newbigtree.trunkplace.ModOak;
import com.renleno.newbigtree.trunkplace.ModSpruce;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModTrunkType {
	public static final DeferredRegister<TrunkPlacerType<?>> TRUNK_PLACERS =
			DeferredRegister.create(Registries.TRUNK_PLACER_TYPE, "newbigtrees");

	/**
	 * Each supplier runs when the registry event fires, so the TrunkPlacerType is built then and
	 * not when this class loads. By that point the placer's codec field has been read.
	 */
	public static final DeferredHolder<TrunkPlacerType<?>, TrunkPlacerType<ModAcacia>> MOD_ACACIA = TRUNK_PLACERS.register(
		"mod_acacia", () -> new TrunkPlacerType<>(ModAcacia.CODEC));

	public static final DeferredHolder<TrunkPlacerType<?>, TrunkPlacerType<ModBirch>> MOD_BIRCH =
			TRUNK_PLACERS.register("mod_birch", () -> new TrunkPlacerType<>(ModBirch.CODEC));

	public static final DeferredHolder<TrunkPlacerType<?>, TrunkPlacerType<ModCherry>> MOD_CHERRY =
			TRUNK_PLACERS.register("mod_cherry", () -> new TrunkPlacerType<>(ModCherry.CODEC));

	public static final DeferredHolder<TrunkPlacerType<?>, TrunkPlacerType<ModDarkOak>> MOD_DARK_OAK =
			TRUNK_PLACERS.register("mod_dark_oak", () -> new TrunkPlacerType<>(ModDarkOak.CODEC));

	public static final DeferredHolder<TrunkPlacerType<?>, TrunkPlacerType<ModJungle>> MOD_JUNGLE =
			TRUNK_PLACERS.register("mod_jungle", () -> new TrunkPlacerType<>(ModJungle.CODEC));

	public static final DeferredHolder<TrunkPlacerType<?>, TrunkPlacerType<ModOak>> MOD_OAK =
			TRUNK_PLACERS.register("mod_oak", () -> new TrunkPlacerType<>(ModOak.CODEC));

	public static final DeferredHolder<TrunkPlacerType<?>, TrunkPlacerType<ModSpruce>> MOD_SPRUCE =
			TRUNK_PLACERS.register("mod_spruce", () -> new TrunkPlacerType<>(ModSpruce.CODEC));

	/**
	 * Data files refer to this placer by the id "mod_magnificent", which is spelled differently
	 * from the Java class name ModMagnificient.
	 */
	public static final DeferredHolder<TrunkPlacerType<?>, TrunkPlacerType<ModMagnificient>> MOD_MAGNIFICENT =
			TRUNK_PLACERS.register("mod_magnificent", () -> new TrunkPlacerType<>(ModMagnificient.CODEC));

	/**
	 * Call this during mod construction with the mod event bus, before world generation data is
	 * loaded. Otherwise feature files naming these ids cannot find their trunk placer type.
	 */
	public static void register(IEventBus eventBus) {
		TRUNK_PLACERS.register(eventBus);
	}
}
