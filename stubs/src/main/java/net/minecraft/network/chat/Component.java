// Stand-in for Minecraft's Component: a text, kept as its translation key (no translation).
package net.minecraft.network.chat;

public record Component(String key) {
    public static Component translatable(String key) {
        return new Component(key);
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public String getString() {
        return key;
    }
}
