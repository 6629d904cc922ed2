/*
 * Tests the coke oven in a new level for each test. The constructor places the block, keeps its
 * block entity and opens the menu by using the block; the tests then tick the level and check the
 * LIT state, the slots, saved data, drops, shift-click and hopper rules, and the screen's drawing.
 * Items go in either through the menu slots INPUT and OUTPUT or straight into the entity's
 * INPUT_SLOT and OUTPUT_SLOT, and both views must agree.
 */
package com.renleno.newbigtree.cokeoven;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renleno.newbigtree.Loaded;
import com.renleno.newbigtree.eventbus.ModBlocks;
import com.renleno.newbigtree.eventbus.ModItem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;

class ModCokeTest {
    /**
     * These are menu slot numbers: the 36 player slots come first, so the oven's input is 36 and
     * its output 37. The shift-click test relies on menu slot 27 showing inventory index 0 and
     * slot 28 showing index 1.
     */
    private static final int INPUT = 36;
    private static final int OUTPUT = 37;
    /**
     * These are instance fields, and JUnit makes a new instance for each test method, so every
     * test gets its own level, player and oven.
     */
    private final Level level = Loaded.newLevel();
    private final BlockPos pos = new BlockPos(3, 64, -7);
    private final Player player = new Player(level);
    private final ModCokeEntity oven;
    private final ModCokeMenu menu;

    /**
     * The order matters. The block entity exists only after the block is set, and the menu exists
     * only after the block has been used.
     */
    ModCokeTest() {
        level.setBlock(pos, ModBlocks.COKE_OVEN.get().defaultBlockState(), 3);
        oven = (ModCokeEntity) level.getBlockEntity(pos);
        level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
        // Using the block leaves the opened menu in player.containerMenu.
        menu = (ModCokeMenu) player.containerMenu;
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++)
            level.tick();
    }

    private boolean lit() {
        // LIT is read from the block state, not from the block entity.
        return level.getBlockState(pos).getValue(ModCokeOven.LIT);
    }

    @Test
    void coalInTheOvenBecomesCoke() {
        assertFalse(lit());
        assertInstanceOf(ModCokeScreen.class, Minecraft.getInstance().screen);
        assertTrue(menu.stillValid(player));
        // Two coal are put in through the menu slot. Each one takes 200 ticks to cook.
        menu.getSlot(INPUT).set(new ItemStack(Items.COAL, 2));

        // After 199 ticks the oven is lit but has made nothing. Tick 200 gives 1 coke and leaves 1
        // coal.
        tick(199);
        assertTrue(lit());
        assertTrue(oven.getItem(ModCokeEntity.OUTPUT_SLOT).isEmpty());
        tick(1);
        assertTrue(oven.getItem(ModCokeEntity.OUTPUT_SLOT).is(ModItem.COKE.get()));
        assertEquals(1, oven.getItem(ModCokeEntity.OUTPUT_SLOT).getCount());
        assertEquals(1, oven.getItem(ModCokeEntity.INPUT_SLOT).getCount());

        // 200 more ticks cook the second coal, so the output, read through the menu, holds 2 and
        // the input is empty. One further tick with nothing left to cook turns LIT off.
        tick(200);
        assertEquals(2, menu.getSlot(OUTPUT).getItem().getCount());
        assertTrue(oven.getItem(ModCokeEntity.INPUT_SLOT).isEmpty());
        tick(1);
        assertFalse(lit());
    }

    @Test
    void anInputWithNoRecipeDoesNotCook() {
        // Steel ingot has no oven recipe. After 400 ticks the oven has never lit, all 3 ingots
        // remain and the menu reports no crafting.
        oven.setItem(ModCokeEntity.INPUT_SLOT, new ItemStack(ModItem.STEEL_INGOT.get(), 3));
        tick(400);
        assertFalse(lit());
        assertTrue(oven.getItem(ModCokeEntity.OUTPUT_SLOT).isEmpty());
        assertEquals(3, oven.getItem(ModCokeEntity.INPUT_SLOT).getCount());
        assertFalse(menu.isCrafting());
    }

    @Test
    void savingAndLoadingKeepsContentsAndProgress() {
        oven.setItem(ModCokeEntity.INPUT_SLOT, new ItemStack(Items.COAL, 5));
        oven.setItem(ModCokeEntity.OUTPUT_SLOT, new ItemStack(ModItem.COKE.get(), 7));
        // The oven runs 50 ticks into the first coal, and then a new entity loads the saved tag.
        // The registries are passed as null in both directions.
        tick(50);
        ModCokeEntity loaded = new ModCokeEntity(pos, level.getBlockState(pos));
        loaded.loadWithComponents(oven.saveWithoutMetadata(null), null);
        assertEquals(5, loaded.getItem(ModCokeEntity.INPUT_SLOT).getCount());
        assertTrue(loaded.getItem(ModCokeEntity.OUTPUT_SLOT).is(ModItem.COKE.get()));
        assertEquals(7, loaded.getItem(ModCokeEntity.OUTPUT_SLOT).getCount());
        // Data slot 0 holds the progress so far and slot 1 the ticks needed, which here is 50 of
        // 200.
        assertEquals(50, loaded.data.get(0));
        assertEquals(200, loaded.data.get(1));
    }

    @Test
    void breakingTheOvenDropsItsContents() {
        oven.setItem(ModCokeEntity.INPUT_SLOT, new ItemStack(Items.COAL, 5));
        oven.setItem(ModCokeEntity.OUTPUT_SLOT, new ItemStack(ModItem.COKE.get(), 2));
        // Changing only LIT keeps the same block, so nothing drops yet.
        level.setBlock(pos, level.getBlockState(pos).setValue(ModCokeOven.LIT, true), 3);
        assertTrue(level.droppedItems.isEmpty());

        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        // Replacing the block with air drops the input stack first and then the output stack, and
        // it removes the block entity.
        assertEquals(List.of("5 minecraft:coal", "2 newbigtrees:coke"), level.droppedItems.stream().map(ItemStack::toString).toList());
        assertNull(level.getBlockEntity(pos));
    }

    @Test
    void shiftClickMovesCoalIntoTheInputOnly() {
        player.getInventory().setItem(0, new ItemStack(Items.COAL, 64));
        player.getInventory().setItem(1, new ItemStack(Items.COAL, 10));
        // Menu slot 27 shows inventory index 0, so all 64 of its coal move into the empty input.
        assertEquals(64, menu.quickMoveStack(player, 27).getCount());
        assertEquals(64, oven.getItem(ModCokeEntity.INPUT_SLOT).getCount());
        assertTrue(player.getInventory().getItem(0).isEmpty());

        // The input is now full at 64. The 10 coal at menu slot 28 stay where they are and are not
        // put into the output.
        assertTrue(menu.quickMoveStack(player, 28).isEmpty());
        assertEquals(10, player.getInventory().getItem(1).getCount());
        assertTrue(oven.getItem(ModCokeEntity.OUTPUT_SLOT).isEmpty());

        oven.setItem(ModCokeEntity.OUTPUT_SLOT, new ItemStack(ModItem.COKE.get(), 3));
        // Shift-clicking the output moves all 3 coke into the player's inventory, where they land
        // in menu slot 0.
        menu.quickMoveStack(player, OUTPUT);
        assertTrue(oven.getItem(ModCokeEntity.OUTPUT_SLOT).isEmpty());
        assertTrue(menu.getSlot(0).getItem().is(ModItem.COKE.get()));
        assertEquals(3, menu.getSlot(0).getItem().getCount());
    }

    @Test
    void hoppersPutIntoTheInputAndTakeFromTheOutput() {
        ItemStack coal = new ItemStack(Items.COAL);
        // Coal may be inserted only into the input and taken only from the output. No target
        // container is given.
        assertTrue(oven.canPlaceItem(ModCokeEntity.INPUT_SLOT, coal));
        assertFalse(oven.canPlaceItem(ModCokeEntity.OUTPUT_SLOT, coal));
        assertTrue(oven.canTakeItem(null, ModCokeEntity.OUTPUT_SLOT, coal));
        assertFalse(oven.canTakeItem(null, ModCokeEntity.INPUT_SLOT, coal));
    }

    @Test
    void theScreensArrowFollowsProgress() {
        ModCokeScreen screen = (ModCokeScreen) Minecraft.getInstance().screen;
        GuiGraphics idle = new GuiGraphics();
        screen.render(idle, 0, 0, 0);
        // While idle, only the background is drawn, as a single blit.
        assertEquals(1, idle.blits.size());

        menu.getSlot(INPUT).set(new ItemStack(Items.COAL));
        // After 100 of the 200 ticks for one coal, the second blit is the arrow from the oven
        // texture, 12 pixels wide at this halfway point.
        tick(100);
        GuiGraphics cooking = new GuiGraphics();
        screen.render(cooking, 0, 0, 0);
        assertEquals("newbigtrees:textures/gui/coke_oven.png", cooking.blits.get(1).texture().toString());
        assertEquals(12, cooking.blits.get(1).width());
    }
}
