/*
 * Pries the plate off a basaltmite when the source holds a pickaxe and the entity's COUNTER
 * attribute is 1. It builds a stack of scales, gives it to a player source, then clears scaleCount
 * and COUNTER and refreshes the texture. Setting COUNTER to 0 is what lets
 * BasaltmiteOnEntityTickUpdateProcedure start counting scaleGrow toward a new plate.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.entity.GildedBasaltmiteEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraftforge.items.ItemHandlerHelper;

public class BasaltmitePryPlateProcedure {
	/**
	 * A pickaxe pries the plate (COUNTER 1) out of the entity and gives sourceentity its scales:
	 * scaleCount of them when set, otherwise one. The gilded kind gives gilded scales of its
	 * VARIANT.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The entity is cast to LivingEntity without a check, so it must be one.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof PickaxeItem
				&& ((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_() == 1) {
			ItemStack _setstack = new ItemStack(PcraftrevornModItems.BASALTMITE_SCALE.get());
			if (entity instanceof GildedBasaltmiteEntity) {
				_setstack = new ItemStack(PcraftrevornModItems.GILDED_BASALTMITE_SCALE.get());
				_setstack.m_41784_().m_128347_("variant", ((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_());
			}
			// scaleCount is a double and is truncated: 2.7 gives 2 scales, and 0 or below gives 1.
			_setstack.m_41764_((int) (entity.getPersistentData().m_128459_("scaleCount") > 0 ? entity.getPersistentData().m_128459_("scaleCount") : 1));
			// A source that is not a player receives nothing, but the plate is still removed
			// below.
			if (sourceentity instanceof Player _player)
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			// The scales leave with the plate.
			entity.getPersistentData().m_128347_("scaleCount", 0);
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(0);
			TextureAssignerGenderedProcedure.execute(entity, entity.getPersistentData().m_128471_("full"), EntityCodeNamesProcedure.execute(entity));
		}
	}
}
