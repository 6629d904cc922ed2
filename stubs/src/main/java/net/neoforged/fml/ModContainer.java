// Stand-in for NeoForge's ModContainer: a loaded mod; registering a config loads it (with its defaults).
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    public void registerConfig(ModConfig.Type type, ModConfigSpec configSpec) {
        configSpec.acceptConfig();
    }
}
