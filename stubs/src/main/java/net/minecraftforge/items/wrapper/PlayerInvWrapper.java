// Stand-in for Forge: a player's item handler: main inventory, then armor, then offhand, as the Inventory numbers them.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.entity.player.Inventory;

public class PlayerInvWrapper extends InvWrapper {
	public PlayerInvWrapper(Inventory inventory) {
		super(inventory);
	}
}
