/*
 * Advances the VARIANT attribute to the next value in a fixed cycle per entity class and leaves
 * other entities untouched. Each class has its own independent check. The cycles are
 * GildedBasaltmiteEntity 0 and 31, PiglinRoyalKnightEntity 0 and 1, RabbitWizardEntity 0 to 2,
 * VinemaidenEntity 0 to 13 then 31 and 99, and ZombieEntity 0 to 2 then 13. Values above a cycle's
 * top or between its listed steps reset to 0. A non-living target reads as 0 and is never written.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.entity.GildedBasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class EntityMaxVarianceProcedure {
	public static void execute(Entity target) {
		if (target == null)
			return;
		if (target instanceof GildedBasaltmiteEntity) {
			// Toggles between 0 and 31: only an exact 0 moves to 31, and every other value,
			// including 31, goes back to 0.
			if ((target instanceof LivingEntity _entGetAttr2 ? _entGetAttr2.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0) == 0) {
				{
					double _setval = 31;
					if (target instanceof LivingEntity _livEnt6)
						_livEnt6.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22100_(_setval);
				}
			} else {
				{
					double _setval = 0;
					if (target instanceof LivingEntity _livEnt11)
						_livEnt11.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22100_(_setval);
				}
			}
		}
		if (target instanceof PiglinRoyalKnightEntity) {
			// Same toggle with 1 in place of 31: 0 becomes 1, and any other value becomes 0.
			if ((target instanceof LivingEntity _entGetAttr14 ? _entGetAttr14.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0) == 0) {
				{
					double _setval = 1;
					if (target instanceof LivingEntity _livEnt18)
						_livEnt18.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22100_(_setval);
				}
			} else {
				{
					double _setval = 0;
					if (target instanceof LivingEntity _livEnt23)
						_livEnt23.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22100_(_setval);
				}
			}
		}
		if (target instanceof RabbitWizardEntity) {
			// Counts 0, 1, 2 and wraps: values below 2 gain one, and 2 or higher resets to 0.
			if ((target instanceof LivingEntity _entGetAttr26 ? _entGetAttr26.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0) < 2) {
				{
					double _setval = ((target instanceof LivingEntity _entGetAttr30 ? _entGetAttr30.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0) + 1);
					if (target instanceof LivingEntity _livEnt33)
						_livEnt33.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22100_(_setval);
				}
			} else {
				{
					double _setval = 0;
					if (target instanceof LivingEntity _livEnt38)
						_livEnt38.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22100_(_setval);
				}
			}
		}
		if (target instanceof VinemaidenEntity) {
			// Counts up to 13, then jumps from 13 to 31 and from 31 to 99; 99 and any value in
			// between, such as 20, fall through to 0. Trace from 12: 13, 31, 99, 0.
			if ((target instanceof LivingEntity _entGetAttr41 ? _entGetAttr41.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0) < 13) {
				{
					double _setval = ((target instanceof LivingEntity _entGetAttr45 ? _entGetAttr45.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0) + 1);
					if (target instanceof LivingEntity _livEnt48)
						_livEnt48.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22100_(_setval);
				}
			} else if ((target instanceof LivingEntity _entGetAttr50 ? _entGetAttr50.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0) == 13) {
				{
					double _setval = 31;
					if (target instanceof LivingEntity _livEnt56)
						_livEnt56.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22100_(_setval);
				}
			} else if ((target instanceof LivingEntity _entGetAttr59 ? _entGetAttr59.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0) == 31) {
				{
					double _setval = 99;
					if (target instanceof LivingEntity _livEnt65)
						_livEnt65.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22100_(_setval);
				}
			} else {
				{
					double _setval = 0;
					if (target instanceof LivingEntity _livEnt70)
						_livEnt70.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22100_(_setval);
				}
			}
		}
		if (target instanceof ZombieEntity) {
			// Counts 0, 1, 2 and jumps from 2 to 13; anything above 2, including 13, resets to 0.
			// Trace from 0: 1, 2, 13, 0.
			if ((target instanceof LivingEntity _entGetAttr73 ? _entGetAttr73.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0) < 2) {
				{
					double _setval = ((target instanceof LivingEntity _entGetAttr77 ? _entGetAttr77.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0) + 1);
					if (target instanceof LivingEntity _livEnt80)
						_livEnt80.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22100_(_setval);
				}
			} else if ((target instanceof LivingEntity _entGetAttr83 ? _entGetAttr83.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0) == 2) {
				{
					double _setval = 13;
					if (target instanceof LivingEntity _livEnt87)
						_livEnt87.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22100_(_setval);
				}
			} else {
				{
					double _setval = 0;
					if (target instanceof LivingEntity _livEnt91)
						_livEnt91.m_21051_((Attribute) PcraftrevornModAttributes.VARIANT.get()).m_22100_(_setval);
				}
			}
		}
	}
}
