// Stand-in for Minecraft's Player: opening a menu makes the server menu, then the client menu and its screen.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
    public AbstractContainerMenu containerMenu;
    private final Level level;
    private final Inventory inventory = new Inventory(this);
    private int containerCounter;

    public Player(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void openMenu(MenuProvider provider, BlockPos pos) {
        // The id counts up here without the 1 to 100 wrap that ServerPlayer uses, and the previous
        // menu is not closed first.
        containerMenu = provider.createMenu(++containerCounter, inventory, this);
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        buffer.writeBlockPos(pos);
        Minecraft.getInstance().screen = MenuScreens.create(containerMenu.getType(),
                containerMenu.getType().create(containerMenu.containerId, inventory, buffer), inventory, provider.getDisplayName());
    }
}
