// Stand-in for Minecraft: a server player's game mode and how it uses items (right-click in the air or on a block).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
	protected final ServerPlayer player;
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	/** Switches the mode (false when it already is that mode); the abilities follow. */
	public boolean changeGameModeForPlayer(GameType gameType) {
		if (gameType == this.gameModeForPlayer)
			return false;
		this.gameModeForPlayer = gameType;
		gameType.updatePlayerAbilities(this.player.m_150110_());
		return true;
	}

	// getGameModeForPlayer()
	public GameType m_9290_() {
		return this.gameModeForPlayer;
	}

	public boolean isCreative() {
		return this.gameModeForPlayer.isCreative();
	}

	/** Right-click with the stack in the air: the item's use; the hand gets the resulting stack. */
	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (this.gameModeForPlayer == GameType.SPECTATOR)
			return InteractionResult.PASS;
		// No cooldown check in this stub; Minecraft returns PASS first when the item is on
		// cooldown.
		int count = stack.m_41613_();
		int damage = stack.getDamageValue();
		InteractionResultHolder<ItemStack> holder = stack.use(level, player, hand);
		ItemStack result = holder.getObject();
		if (result == stack && result.m_41613_() == count && result.getUseDuration() <= 0 && result.getDamageValue() == damage)
			return holder.getResult();
		if (holder.getResult() == InteractionResult.FAIL && result.getUseDuration() > 0 && !player.isUsingItem())
			return holder.getResult();
		if (stack != result)
			player.m_21008_(hand, result);
		if (this.isCreative() && result != ItemStack.f_41583_) {
			result.m_41764_(count);
			if (result.isDamageableItem() && result.getDamageValue() != damage)
				result.setDamageValue(damage);
		}
		if (result.m_41619_())
			player.m_21008_(hand, ItemStack.f_41583_);
		return holder.getResult();
	}

	/** Right-click on a block: the block's use (unless sneaking with something in hand), else the item's use on it. */
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
		BlockPos pos = hitResult.getBlockPos();
		// The event's cancellation is ignored here; Forge returns its cancellation result and
		// stops when the event is cancelled.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos));
		BlockState state = level.m_8055_(pos);
		if (this.gameModeForPlayer == GameType.SPECTATOR) {
			MenuProvider provider = state.getBlock().getMenuProvider(state, level, pos);
			// Returns SUCCESS without opening the menu; Minecraft's spectator branch opens it with
			// openMenu.
			return provider == null ? InteractionResult.PASS : InteractionResult.SUCCESS;
		}
		boolean holding = !player.m_21205_().m_41619_() || !player.m_21206_().m_41619_();
		boolean bypass = player.m_6144_() && holding;
		if (!bypass) {
			InteractionResult result = state.getBlock().use(state, level, pos, player, hand, hitResult);
			if (result.consumesAction())
				return result;
		}
		if (stack.m_41619_())
			return InteractionResult.PASS;
		UseOnContext context = new UseOnContext(player, hand, hitResult);
		if (this.isCreative()) {
			int count = stack.m_41613_();
			InteractionResult result = stack.useOn(context);
			stack.m_41764_(count);
			return result;
		}
		return stack.useOn(context);
	}
}
