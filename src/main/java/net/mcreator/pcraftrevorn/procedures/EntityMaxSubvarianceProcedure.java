/*
 * Steps a ZombieEntity's COUNTER attribute through 0, 1, 2, 3, 4 and back to 0, leaving every
 * other entity untouched; EntityDiesProcedure reads this counter to choose the zombie's death
 * drop.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class EntityMaxSubvarianceProcedure {
	public static void execute(Entity target) {
		if (target == null)
			return;
		if (target instanceof ZombieEntity) {
			// Values below 4 go up by one, and 4 or anything larger resets to 0; a stray 7 becomes
			// 0, and so does -1.
			if ((target instanceof LivingEntity _entGetAttr2 ? _entGetAttr2.m_21051_((Attribute) PcraftrevornModAttributes.COUNTER.get()).m_22115_() : 0) < 4) {
				{
					double _setval = ((target instanceof LivingEntity _entGetAttr6 ? _entGetAttr6.m_21051_((Attribute) PcraftrevornModAttributes.COUNTER.get()).m_22115_() : 0) + 1);
					if (target instanceof LivingEntity _livEnt9)
						_livEnt9.m_21051_((Attribute) PcraftrevornModAttributes.COUNTER.get()).m_22100_(_setval);
				}
			} else {
				{
					double _setval = 0;
					if (target instanceof LivingEntity _livEnt14)
						_livEnt14.m_21051_((Attribute) PcraftrevornModAttributes.COUNTER.get()).m_22100_(_setval);
				}
			}
		}
	}
}
