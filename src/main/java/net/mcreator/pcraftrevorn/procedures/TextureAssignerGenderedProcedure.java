/*
 * Builds a texture name for the target from a caller-given base name, a gender part, the VARIANT
 * number, a type-specific counter suffix and a WGSTAGE suffix, with an optional belly suffix. It
 * then stores that name in the target's persistent data under "lastTexture" and passes it to
 * setTexture on whichever listed entity type the target is. Attribute values are formatted as
 * whole numbers, so the name depends only on their integer parts.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;

import net.mcreator.pcraftrevorn.entity.BasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.GildedBasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.entity.ScarecrowEntity;
import net.mcreator.pcraftrevorn.entity.SilverfishEntity;
import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TextureAssignerGenderedProcedure {
	public static void execute(Entity target, boolean belly, String name) {
		if (target == null || name == null)
			return;
		String texture = "";
		String middle = "";
		String end = "";
		String gender = "";
		// The pattern has no fraction digits, so a value like 2.0 is written as "2" and the name
		// has no decimal point.
		DecimalFormat integer = new DecimalFormat("##");
		// Only RabbitWizardEntity and VinemaidenEntity skip the gender part. For every other
		// target, the cast on the next line requires a LivingEntity.
		if (!(target instanceof RabbitWizardEntity) && !(target instanceof VinemaidenEntity)) {
			// A GENDER value of exactly 1 gives "male", and any other value, including 0 or 2,
			// gives "female".
			if (((LivingEntity) target).m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22115_() == 1) {
				gender = "male";
			} else {
				gender = "female";
			}
			middle = "_" + gender;
		} else {
			middle = "";
		}
		// The suffix word depends on the target type, but every suffix takes its number from the
		// same COUNTER attribute; types not listed here get no suffix.
		if (target instanceof PiglinRoyalKnightEntity) {
			end = "_armor" + integer.format((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_() : 0));
		} else if (target instanceof ZombieEntity) {
			end = "_decor" + integer.format((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_() : 0));
		} else if (target instanceof ScarecrowEntity) {
			end = "_health" + integer.format((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_() : 0));
		} else if (target instanceof BasaltmiteEntity || target instanceof GildedBasaltmiteEntity) {
			end = "_scale" + integer.format((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_() : 0));
		} else {
			end = "";
		}
		// Parts join as name + gender + variant + counter suffix + stage suffix. For example,
		// "zombie" with gender 0, variant 2, COUNTER 1 and WGSTAGE 1, with belly set, gives
		// "zombie_female2_decor1_wg_belly".
		if ((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() : 0) == 2) {
			if (belly) {
				texture = name + middle + integer.format((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0)) + end + "_wg2_belly";
			} else {
				texture = name + middle + integer.format((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0)) + end + "_wg2";
			}
		} else if ((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() : 0) == 1) {
			if (belly) {
				texture = name + middle + integer.format((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0)) + end + "_wg_belly";
			} else {
				texture = name + middle + integer.format((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0)) + end + "_wg";
			}
		} else if ((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() : 0) == 0) {
			if (belly) {
				texture = name + middle + integer.format((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0)) + end + "_belly";
			} else {
				texture = name + middle + integer.format((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0)) + end;
			}
		}
		// A buried vinemaiden replaces the whole name with "vinemaiden_buried" plus its variant,
		// so belly and stage are ignored, for example "vinemaiden_buried3".
		if (target instanceof VinemaidenEntity) {
			if (target.getPersistentData().m_128471_("buried")) {
				texture = "vinemaiden_buried" + integer.format((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() : 0));
			}
		}
		// The name is stored before the type checks, so even a target that matches none of them
		// gets "lastTexture" set.
		target.getPersistentData().m_128359_("lastTexture", texture);
		// Each type has its own setTexture, so each needs its own cast; a target matching none of
		// these checks gets no texture call.
		if (target instanceof RabbitWizardEntity _datEntSetS)
			_datEntSetS.setTexture(texture);
		if (target instanceof ScarecrowEntity _datEntSetS)
			_datEntSetS.setTexture(texture);
		if (target instanceof BasaltmiteEntity _datEntSetS)
			_datEntSetS.setTexture(texture);
		if (target instanceof SilverfishEntity _datEntSetS)
			_datEntSetS.setTexture(texture);
		if (target instanceof GildedBasaltmiteEntity _datEntSetS)
			_datEntSetS.setTexture(texture);
		if (target instanceof PiglinRoyalKnightEntity _datEntSetS)
			_datEntSetS.setTexture(texture);
		if (target instanceof ZombieEntity _datEntSetS)
			_datEntSetS.setTexture(texture);
		if (target instanceof PiglinRoyalEntity _datEntSetS)
			_datEntSetS.setTexture(texture);
		if (target instanceof VinemaidenEntity _datEntSetS)
			_datEntSetS.setTexture(texture);
	}
}
