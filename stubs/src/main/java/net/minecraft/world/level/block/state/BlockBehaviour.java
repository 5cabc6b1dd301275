// Stand-in for Minecraft: the overridable behaviour of a block and the properties it is built with.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public Properties properties() {
		return this.properties;
	}

	/** Right-click on the placed block. */
	public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	/** A scheduled tick (Level.scheduleTick). */
	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	/** The block was just set at pos (oldState was there before). */
	public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	@Nullable
	public MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
		return null;
	}

	public boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
		return state.m_247087_() && (context.getItemInHand().m_41619_() || context.getItemInHand().m_41720_() != state.getBlock().m_5456_());
	}

	public static class Properties {
		boolean replaceable;

		public static Properties of() {
			return new Properties();
		}

		/** Hardness and blast resistance: nothing breaks or explodes blocks here. */
		public Properties strength(float destroyTime, float explosionResistance) {
			return this;
		}

		public Properties strength(float strength) {
			return strength(strength, strength);
		}

		public Properties instabreak() {
			return strength(0.0f);
		}

		/**
		 * These setters drop their arguments here, unlike Minecraft's Properties, which records
		 * sound, light, random ticks, collision, tool and loot settings.
		 */
		public Properties sound(SoundType soundType) {
			return this;
		}

		public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
			return this;
		}

		public Properties randomTicks() {
			return this;
		}

		public Properties replaceable() {
			this.replaceable = true;
			return this;
		}

		public Properties noCollission() {
			return this;
		}

		public Properties requiresCorrectToolForDrops() {
			return this;
		}

		public Properties noLootTable() {
			return this;
		}
	}
}
