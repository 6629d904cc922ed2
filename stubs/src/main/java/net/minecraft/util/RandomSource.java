// Stand-in for Minecraft's RandomSource: java.util.Random behind Minecraft's names.
package net.minecraft.util;

import java.util.Random;

/**
 * A class here, but an interface in Minecraft.
 */
public class RandomSource {
    private final Random random;

    private RandomSource(Random random) {
        this.random = random;
    }

    public static RandomSource create(long seed) {
        return new RandomSource(new Random(seed));
    }

    public int nextInt(int bound) {
        return random.nextInt(bound);
    }

    public float nextFloat() {
        return random.nextFloat();
    }
}
