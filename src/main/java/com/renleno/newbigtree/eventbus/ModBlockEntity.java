/*
 * Registers the coke oven's block entity type and its menu type. register attaches both deferred
 * registers to the mod event bus.
 */
package com.renleno.newbigtree.eventbus;

import com.renleno.newbigtree.cokeoven.ModCokeEntity;
import com.renleno.newbigtree.cokeoven.ModCokeMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntity {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "newbigtrees");
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "newbigtrees");

    /**
     * The type is valid only on the coke oven block. COKE_OVEN.get() runs inside the supplier, so
     * it resolves during registration, after blocks exist. The null passed to build is the
     * data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ModCokeEntity>> COKE_OVEN_BE = BLOCK_ENTITIES.register(
            "coke_oven_be", () -> BlockEntityType.Builder.of(ModCokeEntity::new, ModBlocks.COKE_OVEN.get()).build(null));

    /**
     * The factory receives the packet buffer, which selects ModCokeMenu's client constructor that
     * reads the oven's position.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<ModCokeMenu>> COKE_MENU = MENUS.register(
            "coke_menu", () -> IMenuTypeExtension.create(ModCokeMenu::new));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
        MENUS.register(eventBus);
    }
}
