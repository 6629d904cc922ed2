// Stand-in for Minecraft's MobEffects: the effects the mod names.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/**
 * Each effect is an unregistered direct holder here, unlike Minecraft's registered references.
 */
public class MobEffects {
    public static final Holder<MobEffect> HEAL = Holder.direct(new MobEffect());
    public static final Holder<MobEffect> SATURATION = Holder.direct(new MobEffect());
    public static final Holder<MobEffect> NIGHT_VISION = Holder.direct(new MobEffect());
    public static final Holder<MobEffect> HUNGER = Holder.direct(new MobEffect());
    public static final Holder<MobEffect> SLOW_FALLING = Holder.direct(new MobEffect());
    public static final Holder<MobEffect> BAD_OMEN = Holder.direct(new MobEffect());
    public static final Holder<MobEffect> REGENERATION = Holder.direct(new MobEffect());
    public static final Holder<MobEffect> ABSORPTION = Holder.direct(new MobEffect());
}
