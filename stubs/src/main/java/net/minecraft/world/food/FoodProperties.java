// Stand-in for Minecraft's FoodProperties: a plain holder of a food's effects.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Holds no nutrition, saturation or eating time, which Minecraft's FoodProperties also carries.
 */
public record FoodProperties(boolean canAlwaysEat, List<PossibleEffect> effects) {
    public record PossibleEffect(Supplier<MobEffectInstance> effectSupplier, float probability) {
        public MobEffectInstance effect() {
            return effectSupplier.get();
        }
    }

    public static class Builder {
        private final List<PossibleEffect> effects = new ArrayList<>();
        private boolean canAlwaysEat;

        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(new PossibleEffect(effect, probability));
            return this;
        }

        public Builder alwaysEdible() {
            canAlwaysEat = true;
            return this;
        }

        public FoodProperties build() {
            return new FoodProperties(canAlwaysEat, List.copyOf(effects));
        }
    }
}
