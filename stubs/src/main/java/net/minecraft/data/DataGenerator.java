// Stand-in for Minecraft's DataGenerator: keeps the providers a data run adds.
package net.minecraft.data;

import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    public final List<DataProvider> providers = new ArrayList<>();
    private final PackOutput output = new PackOutput();

    public PackOutput getPackOutput() {
        return output;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run)
            providers.add(provider);
        return provider;
    }
}
