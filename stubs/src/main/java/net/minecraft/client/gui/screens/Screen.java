// Stand-in for Minecraft's Screen, sized as the default window at GUI scale 2.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    public int width = 427;
    public int height = 240;

    protected Screen(Component title) {
        this.title = title;
    }

    /**
     * Draws nothing here; Minecraft's Screen renders its background and widgets.
     */
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    }
}
