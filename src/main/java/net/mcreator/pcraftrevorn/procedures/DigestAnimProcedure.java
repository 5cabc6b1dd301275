/*
 * Picks a digest animation name for the entity from its class and passes it to that entity's
 * setAnimation. Rabbit wizards and scarecrows choose among three variants by their WGSTAGE
 * attribute value, while every other listed type has one fixed animation. Each check is a separate
 * if rather than an else chain, so an entity that matches more than one class receives each
 * matching setAnimation call in order.
 */
package net.mcreator.pcraftrevorn.procedures;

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

public class DigestAnimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof RabbitWizardEntity) {
			// A stage of 2 or more selects WG2 and exactly 1 selects WG1. Anything else falls to
			// the plain digest animation, including 1.5 or a non-living entity read as 0.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() : 0) >= 2) {
				if (entity instanceof RabbitWizardEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.rabbit.digestWG2");
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() : 0) == 1) {
				if (entity instanceof RabbitWizardEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.rabbit.digestWG1");
			} else {
				if (entity instanceof RabbitWizardEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.rabbit.digest");
			}
		}
		if (entity instanceof ScarecrowEntity) {
			// Uses the same stage thresholds as the rabbit wizard branch, with scarecrow animation
			// names.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() : 0) >= 2) {
				if (entity instanceof ScarecrowEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.scarecrow.digestWG2");
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() : 0) == 1) {
				if (entity instanceof ScarecrowEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.scarecrow.digestWG1");
			} else {
				if (entity instanceof ScarecrowEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.scarecrow.digest");
			}
		}
		if (entity instanceof ZombieEntity) {
			((ZombieEntity) entity).setAnimation("animation.zombie.digest");
		}
		if (entity instanceof BasaltmiteEntity) {
			((BasaltmiteEntity) entity).setAnimation("animation.basaltmite.digest");
		}
		// The gilded variant reuses the plain basaltmite digest animation rather than having its
		// own.
		if (entity instanceof GildedBasaltmiteEntity) {
			((GildedBasaltmiteEntity) entity).setAnimation("animation.basaltmite.digest");
		}
		if (entity instanceof PiglinRoyalEntity) {
			((PiglinRoyalEntity) entity).setAnimation("animation.piglin_royalty.digest");
		}
		if (entity instanceof PiglinRoyalKnightEntity) {
			((PiglinRoyalKnightEntity) entity).setAnimation("animation.piglin_royal_knight.digest");
		}
		if (entity instanceof SilverfishEntity) {
			((SilverfishEntity) entity).setAnimation("animation.silverfish.digest");
		}
		if (entity instanceof VinemaidenEntity) {
			((VinemaidenEntity) entity).setAnimation("animation.vinemaiden.digest");
		}
	}
}
