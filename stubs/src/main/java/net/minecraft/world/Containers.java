// Stand-in for Minecraft's Containers: dropping a container's contents records them in the level.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Containers {
    public static void dropContents(Level level, BlockPos pos, Container container) {
        for (int slot = 0; slot < container.getContainerSize(); slot++)
            if (!container.getItem(slot).isEmpty())
                level.droppedItems.add(container.getItem(slot).copy());
    }
}
