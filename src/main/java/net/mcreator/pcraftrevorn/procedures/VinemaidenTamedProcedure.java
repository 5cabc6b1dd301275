/*
 * Advances two countdowns stored in the entity's persistent data, one step per call. When
 * exitAnimation runs down to exactly 0, "buried" is cleared and the gendered texture is assigned
 * again. While sizeCooldown is positive, the SIZE attribute grows toward 1.2; once the cooldown
 * reaches 0, the size eases back down to 1.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class VinemaidenTamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getPersistentData().m_128459_("exitAnimation")) > 0) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("exitAnimation", (entity.getPersistentData().m_128459_("exitAnimation") - 1));
			}
			// The reset fires only when the count lands exactly on 0, which happens when the count
			// starts at a whole number.
			if ((entity.getPersistentData().m_128459_("exitAnimation")) == 0) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128379_("buried", (false));
				}
				TextureAssignerGenderedProcedure.execute(entity, entity.getPersistentData().m_128471_("full"), EntityCodeNamesProcedure.execute(entity) + "");
			}
		}
		if ((entity.getPersistentData().m_128459_("sizeCooldown")) > 0) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("sizeCooldown", (entity.getPersistentData().m_128459_("sizeCooldown") - 1));
			}
			// Growth of 0.01 per call stops at 1.2, though the last step can pass it slightly:
			// 1.195 becomes 1.205. Once the cooldown is spent, shrinking by 0.004 per call takes
			// about 50 calls to go from 1.2 back to 1.
			if (((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.SIZE.get())).m_22115_() < 1.2) {
				((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.SIZE.get()))
						.m_22100_(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.SIZE.get())).m_22115_() + 0.01);
			}
		} else if (((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.SIZE.get())).m_22115_() > 1) {
			((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.SIZE.get()))
					.m_22100_(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.SIZE.get())).m_22115_() - 0.004);
		}
	}
}
