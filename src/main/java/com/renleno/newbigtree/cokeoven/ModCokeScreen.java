/*
 * Draws the coke oven background centred on the display. While the oven is working, it also draws
 * a progress arrow cut from the same texture.
 */
package com.renleno.newbigtree.cokeoven;

import com.renleno.newbigtree.NewbigTrees;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ModCokeScreen extends AbstractContainerScreen<ModCokeMenu> {
    private static final ResourceLocation GUI_TEXTURE = NewbigTrees.prefix("textures/gui/coke_oven.png");

    public ModCokeScreen(ModCokeMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = (width - imageWidth) / 2;
        int y = (height - imageHeight) / 2;
        guiGraphics.blit(GUI_TEXTURE, x, y, 0, 0, imageWidth, imageHeight);
        if (menu.isCrafting())
            guiGraphics.blit(GUI_TEXTURE, x + 79, y + 35, 176, 0, menu.getScaledArrowProgress(), 17);
    }
}
