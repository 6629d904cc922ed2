/*
 * Block that owns a coke oven block entity. It creates the entity, opens the entity's menu when
 * used on the server, routes the server-side ticker to the entity's tick method, and spills the
 * contents when the block is replaced. A boolean lit property is part of every block state and
 * starts false.
 */
package com.renleno.newbigtree.cokeoven;

import com.renleno.newbigtree.eventbus.ModBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class ModCokeOven extends BaseEntityBlock {
    public static final BooleanProperty LIT = BooleanProperty.create("lit");
    public static final MapCodec<ModCokeOven> CODEC = simpleCodec(ModCokeOven::new);

    public ModCokeOven(Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(LIT, false));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LIT);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ModCokeEntity(pos, state);
    }

    // the oven's contents fall out when it is replaced by another block
    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Compares blocks rather than states, so a state-only change such as switching lit does
        // not empty the oven.
        if (state.getBlock() != newState.getBlock() && level.getBlockEntity(pos) instanceof ModCokeEntity cokeEntity)
            cokeEntity.drops();
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof ModCokeEntity cokeEntity)
            player.openMenu(cokeEntity, pos);
        // Returns SUCCESS on the client and CONSUME on the server, so both sides treat the click
        // as handled.
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        if (level.isClientSide())
            return null;
        // createTickerHelper returns null unless type is the registered coke oven type, which is
        // why the lambda can treat its entity as a ModCokeEntity.
        return createTickerHelper(type, ModBlockEntity.COKE_OVEN_BE.get(), (l, pos, s, cokeEntity) -> cokeEntity.tick(l, pos, s));
    }
}
