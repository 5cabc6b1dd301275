/*
 * Reacts to item pickups: it marks the pickup event DENY when the picking entity's Eaten flag is
 * set, and it awards recipes when basaltmite scales are collected. The Forge event handler and the
 * public two-argument overload both feed one private method, which does the work. The two-argument
 * overload passes no event, so only the recipe steps can take effect on that path. Each recipe
 * test uses an inline helper that reads the server player's recipe book, or the local player's on
 * the client side.
 */
package net.mcreator.pcraftrevorn.procedures;

import javax.annotation.Nullable;

import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityPicksUpItemProcedure {
	@SubscribeEvent
	public static void onPickup(EntityItemPickupEvent event) {
		// Hands the event, the picking entity and the stack held by the picked-up item entity to
		// the shared method.
		execute(event, event.getEntity(), event.getItem().m_32055_());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// An entity without the player-variables capability reads a freshly built PlayerVariables
		// instead. The recipe checks below still run whether or not the result was set to DENY.
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).Eaten == true) {
			if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
		}
		// Either scale type qualifies. scale_scrap_craft is awarded only when bps_rec is missing,
		// so a player who already knows bps_rec gets neither here.
		if (itemstack.m_41720_() == PcraftrevornModItems.BASALTMITE_SCALE.get() || itemstack.m_41720_() == PcraftrevornModItems.GILDED_BASALTMITE_SCALE.get()) {
			if (!new Object() {
				public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
					if (ent instanceof ServerPlayer _player) {
						return _player.m_8952_().m_12711_(recipe);
					} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer _player) {
						return _player.m_108631_().m_12711_(recipe);
					}
					return false;
				}
			}.hasRecipe(entity, new ResourceLocation("pcraftrevorn:bps_rec")) == true) {
				if (entity instanceof ServerPlayer _player)
					_player.m_7902_(new ResourceLocation[]{new ResourceLocation("pcraftrevorn:bps_rec")});
				if (entity instanceof ServerPlayer _player)
					_player.m_7902_(new ResourceLocation[]{new ResourceLocation("pcraftrevorn:scale_scrap_craft")});
			}
		}
		// Picking up a gilded scale with none of the three recipes known awards bps_rec,
		// scale_scrap_craft and gilded_shield.
		if (itemstack.m_41720_() == PcraftrevornModItems.GILDED_BASALTMITE_SCALE.get()) {
			if (!new Object() {
				public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
					if (ent instanceof ServerPlayer _player) {
						return _player.m_8952_().m_12711_(recipe);
					} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer _player) {
						return _player.m_108631_().m_12711_(recipe);
					}
					return false;
				}
			}.hasRecipe(entity, new ResourceLocation("pcraftrevorn:gilded_shield")) == true) {
				if (entity instanceof ServerPlayer _player)
					_player.m_7902_(new ResourceLocation[]{new ResourceLocation("pcraftrevorn:gilded_shield")});
			}
		}
	}
}
