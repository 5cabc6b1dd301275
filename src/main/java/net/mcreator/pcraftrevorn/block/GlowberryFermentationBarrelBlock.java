/*
 * Fermentation barrel block: it owns a block entity with nine item slots, runs
 * GlowberryFermentationBarrellOnTickUpdateProcedure on its own position every 20 game ticks from
 * the moment it is placed, and opens the fermentation menu for a player who uses it. Each tick
 * schedules the next one, so the cycle keeps going only as long as that chain is unbroken.
 */
package net.mcreator.pcraftrevorn.block;

import io.netty.buffer.Unpooled;
import net.mcreator.pcraftrevorn.block.entity.GlowberryFermentationBarrelBlockEntity;
import net.mcreator.pcraftrevorn.procedures.GlowberryFermentationBarrellOnTickUpdateProcedure;
import net.mcreator.pcraftrevorn.world.inventory.FermentationMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class GlowberryFermentationBarrelBlock extends Block implements EntityBlock {
	public GlowberryFermentationBarrelBlock() {
		// Only strength 2.5 is set; every other property keeps the default of Properties.of().
		super(BlockBehaviour.Properties.of().strength(2.5f));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Placing starts the tick chain; without this first schedule the tick method would never
		// run.
		world.scheduleTick(pos, this, 20);
	}

	/**
	 * Each tick ages the juice in the barrel's slots 0 to 8, then schedules the next one.
	 */
	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		GlowberryFermentationBarrellOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// If this reschedule were skipped once, the barrel would stop updating until it is placed
		// again.
		world.scheduleTick(pos, this, 20);
	}

	@Override
	public InteractionResult use(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.use(blockstate, world, pos, entity, hand, hit);
		// Only the server opens the screen; on the client the method just returns SUCCESS.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Glowberry Fermentation Barrel");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu gets the block position in a fresh buffer, and openScreen's pos
					// argument sends that same position to the client so both sides build the menu
					// for this barrel.
					return new FermentationMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		// SUCCESS is returned on both sides whatever the player holds.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new GlowberryFermentationBarrelBlockEntity(pos, state);
	}
}
