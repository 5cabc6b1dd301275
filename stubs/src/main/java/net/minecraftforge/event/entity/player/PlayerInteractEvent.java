// Stand-in for Forge: a player interacts with the world; RightClickBlock is posted when a player uses a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent extends PlayerEvent {
	private final BlockPos pos;

	public PlayerInteractEvent(Player player, BlockPos pos) {
		super(player);
		this.pos = pos;
	}

	public BlockPos getPos() {
		return pos;
	}

	public Level getLevel() {
		return getEntity().m_9236_();
	}

	/**
	 * Unlike Forge, no hand, face, hit vector or use results are carried.
	 */
	public static class RightClickBlock extends PlayerInteractEvent {
		public RightClickBlock(Player player, BlockPos pos) {
			super(player, pos);
		}
	}
}
