// Stand-in for Minecraft's HolderGetter: finds registry entries and tags by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
    Holder.Reference<T> getOrThrow(ResourceKey<T> key);

    HolderSet<T> getOrThrow(TagKey<T> tag);
}
