/*
 * Registers six world generation features under fixed ids. Each takes NoneFeatureConfiguration, so
 * it reads no settings and its shape comes entirely from its own class. Nothing exists until
 * register attaches FEATURES to the mod event bus.
 */
package com.renleno.newbigtree.eventbus;

import com.renleno.newbigtree.feature.ModApple;
import com.renleno.newbigtree.feature.ModBitter;
import com.renleno.newbigtree.feature.ModEnchanted;
import com.renleno.newbigtree.feature.ModPalm;
import com.renleno.newbigtree.feature.ModSacred;
import com.renleno.newbigtree.feature.ModWhite;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModFeature {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(Registries.FEATURE, "newbigtrees");

    /**
     * NoneFeatureConfiguration.CODEC is the codec each feature uses to read its empty
     * configuration.
     */
    public static final DeferredHolder<Feature<?>, ModPalm> NB_PALM = FEATURES.register("nb_palm", () -> new ModPalm(NoneFeatureConfiguration.CODEC));
    public static final DeferredHolder<Feature<?>, ModWhite> NB_WHITE = FEATURES.register("nb_white", () -> new ModWhite(NoneFeatureConfiguration.CODEC));
    public static final DeferredHolder<Feature<?>, ModEnchanted> NB_ENCHANTED = FEATURES.register("nb_enchanted", () -> new ModEnchanted(NoneFeatureConfiguration.CODEC));
    /**
     * The id nb_jungle is backed by ModApple.
     */
    public static final DeferredHolder<Feature<?>, ModApple> NB_JUNGLE = FEATURES.register("nb_jungle", () -> new ModApple(NoneFeatureConfiguration.CODEC));
    public static final DeferredHolder<Feature<?>, ModSacred> NB_SACRED = FEATURES.register("nb_sacred", () -> new ModSacred(NoneFeatureConfiguration.CODEC));
    public static final DeferredHolder<Feature<?>, ModBitter> NB_BITTER = FEATURES.register("nb_bitter", () -> new ModBitter(NoneFeatureConfiguration.CODEC));

    /**
     * Must run with the mod event bus before the registry events fire.
     */
    public static void register(IEventBus eventBus) {
        FEATURES.register(eventBus);
    }
}
