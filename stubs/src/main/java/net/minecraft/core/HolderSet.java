// Stand-in for Minecraft's HolderSet: a direct list of holders, or a named tag.
package net.minecraft.core;

import java.util.List;
import java.util.Optional;

import net.minecraft.tags.TagKey;

public class HolderSet<T> {
    private final Optional<TagKey<T>> tag;
    private final List<Holder<T>> contents;

    public HolderSet(Optional<TagKey<T>> tag, List<Holder<T>> contents) {
        this.tag = tag;
        this.contents = contents;
    }

    @SafeVarargs
    public static <T> HolderSet<T> direct(Holder<T>... holders) {
        return new HolderSet<>(Optional.empty(), List.of(holders));
    }

    public Optional<TagKey<T>> unwrapKey() {
        return tag;
    }

    public List<Holder<T>> contents() {
        return contents;
    }
}
