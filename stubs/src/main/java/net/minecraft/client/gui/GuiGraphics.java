// Stand-in for Minecraft's GuiGraphics: records what is drawn (there is no renderer).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<Blit> blits = new ArrayList<>();

    public void blit(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int width, int height) {
        blits.add(new Blit(texture, x, y, uOffset, vOffset, width, height));
    }

    public record Blit(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int width, int height) {
    }
}
