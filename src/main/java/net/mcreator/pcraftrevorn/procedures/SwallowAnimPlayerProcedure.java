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
 * Starts the swallow animation that matches the target's type. Types not listed here are left
 * untouched. The checks are separate ifs, so a target matching several types gets each animation
 * in turn and the last one stays.
 */
public class SwallowAnimPlayerProcedure {
	public static void execute(Entity target) {
		if (target == null)
			return;
		if (target instanceof RabbitWizardEntity) {
			// WGSTAGE of 2 or more picks WG2 and exactly 1 picks WG1. Anything else, such as 0,
			// negatives or 1.5, falls through to the plain swallow.
			if ((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() : 0) >= 2) {
				if (target instanceof RabbitWizardEntity) {
					((RabbitWizardEntity) target).setAnimation("animation.rabbit.swallowWG2");
				}
			} else if ((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() : 0) == 1) {
				if (target instanceof RabbitWizardEntity) {
					((RabbitWizardEntity) target).setAnimation("animation.rabbit.swallowWG1");
				}
			} else if (target instanceof RabbitWizardEntity) {
				((RabbitWizardEntity) target).setAnimation("animation.rabbit.swallow");
			}
		}
		if (target instanceof ScarecrowEntity) {
			if ((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() : 0) >= 2) {
				if (target instanceof ScarecrowEntity) {
					((ScarecrowEntity) target).setAnimation("animation.scarecrow.swallowWG2");
				}
			} else if ((target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() : 0) == 1) {
				if (target instanceof ScarecrowEntity) {
					((ScarecrowEntity) target).setAnimation("animation.scarecrow.swallowWG1");
				}
			} else if (target instanceof ScarecrowEntity) {
				((ScarecrowEntity) target).setAnimation("animation.scarecrow.swallow");
			}
		}
		// Zombies and the types below have one swallow animation whatever their weight stage.
		if (target instanceof ZombieEntity) {
			((ZombieEntity) target).setAnimation("animation.zombie.swallow");
		}
		if (target instanceof BasaltmiteEntity) {
			((BasaltmiteEntity) target).setAnimation("animation.basaltmite.swallow");
		}
		// The gilded variant reuses the basaltmite animation name.
		if (target instanceof GildedBasaltmiteEntity) {
			((GildedBasaltmiteEntity) target).setAnimation("animation.basaltmite.swallow");
		}
		if (target instanceof PiglinRoyalEntity) {
			((PiglinRoyalEntity) target).setAnimation("animation.piglin_royalty.swallow");
		}
		if (target instanceof PiglinRoyalKnightEntity) {
			((PiglinRoyalKnightEntity) target).setAnimation("animation.piglin_royal_knight.swallow");
		}
		if (target instanceof VinemaidenEntity) {
			((VinemaidenEntity) target).setAnimation("animation.vinemaiden.swallow");
		}
		if (target instanceof SilverfishEntity) {
			((SilverfishEntity) target).setAnimation("animation.silverfish.swallow");
		}
	}
}
