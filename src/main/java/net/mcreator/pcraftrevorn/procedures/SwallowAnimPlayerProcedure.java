/*
 * Maps the pred's concrete type to an animation name and passes it to that entity's setAnimation;
 * for RabbitWizardEntity and ScarecrowEntity, the WGSTAGE attribute value also picks between three
 * names.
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

/**
 * Starts the swallow animation that matches the pred's type. Types not listed here are left
 * untouched. The checks are separate ifs, so a pred matching several types gets each animation
 * in turn and the last one stays.
 */
public class SwallowAnimPlayerProcedure {
	public static void execute(Entity pred) {
		if (pred == null)
			return;
		if (pred instanceof RabbitWizardEntity) {
			// Stage 2 or higher picks the WG2 animation, exactly 1 picks WG1, and anything else
			// uses the plain name, so a value of 0 or 1.5 gives the plain swallow animation.
			if ((pred instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() : 0) >= 2) {
				// The inner instanceof repeats the outer test, so it always holds here and only
				// guards the cast.
				if (pred instanceof RabbitWizardEntity) {
					((RabbitWizardEntity) pred).setAnimation("animation.rabbit.swallowWG2");
				}
			} else if ((pred instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() : 0) == 1) {
				if (pred instanceof RabbitWizardEntity) {
					((RabbitWizardEntity) pred).setAnimation("animation.rabbit.swallowWG1");
				}
			} else if (pred instanceof RabbitWizardEntity) {
				((RabbitWizardEntity) pred).setAnimation("animation.rabbit.swallow");
			}
		}
		// Uses the same three-way stage split as the rabbit branch, with scarecrow animation
		// names.
		if (pred instanceof ScarecrowEntity) {
			if ((pred instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() : 0) >= 2) {
				if (pred instanceof ScarecrowEntity) {
					((ScarecrowEntity) pred).setAnimation("animation.scarecrow.swallowWG2");
				}
			} else if ((pred instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() : 0) == 1) {
				if (pred instanceof ScarecrowEntity) {
					((ScarecrowEntity) pred).setAnimation("animation.scarecrow.swallowWG1");
				}
			} else if (pred instanceof ScarecrowEntity) {
				((ScarecrowEntity) pred).setAnimation("animation.scarecrow.swallow");
			}
		}
		// The types from here on have a single swallow animation, and WGSTAGE is not read for
		// them.
		if (pred instanceof ZombieEntity) {
			((ZombieEntity) pred).setAnimation("animation.zombie.swallow");
		}
		if (pred instanceof BasaltmiteEntity) {
			((BasaltmiteEntity) pred).setAnimation("animation.basaltmite.swallow");
		}
		// GildedBasaltmiteEntity reuses the basaltmite animation name rather than one of its own.
		if (pred instanceof GildedBasaltmiteEntity) {
			((GildedBasaltmiteEntity) pred).setAnimation("animation.basaltmite.swallow");
		}
		if (pred instanceof PiglinRoyalEntity) {
			((PiglinRoyalEntity) pred).setAnimation("animation.piglin_royalty.swallow");
		}
		if (pred instanceof PiglinRoyalKnightEntity) {
			((PiglinRoyalKnightEntity) pred).setAnimation("animation.piglin_royal_knight.swallow");
		}
		if (pred instanceof VinemaidenEntity) {
			((VinemaidenEntity) pred).setAnimation("animation.vinemaiden.swallow");
		}
		if (pred instanceof SilverfishEntity) {
			((SilverfishEntity) pred).setAnimation("animation.silverfish.swallow");
		}
	}
}
