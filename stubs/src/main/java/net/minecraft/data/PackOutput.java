// Stand-in for Minecraft's PackOutput: a plain holder (nothing is written to disk here).
package net.minecraft.data;

public class PackOutput {
}
