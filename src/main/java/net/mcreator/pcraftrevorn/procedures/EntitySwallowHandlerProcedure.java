/*
 * Sets a belly texture and a swallow animation on the swallowing entity, which is sourceentity,
 * not on the swallowed one. Each supported creature class has its own block that builds a texture
 * name. The name joins a prefix, the variant number formatted with "##", and a tier suffix chosen
 * by weight-gain progress: "_wg2_belly" at 4 or more, "_wg_belly" at 1 or more, otherwise
 * "_belly". Most classes read their values from persistent NBT. The rabbit wizard and scarecrow
 * read attribute instances instead, pick tier-specific animations and also start a swallowTimer of
 * 110.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;

import net.mcreator.pcraftrevorn.entity.BasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.GildedBasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.entity.ScarecrowEntity;
import net.mcreator.pcraftrevorn.entity.SilverfishEntity;
import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EntitySwallowHandlerProcedure {
	/**
	 * Both arguments must be non-null. The prey entity is not read beyond that check.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof ZombieEntity) {
			// CompoundTag.getDouble gives 0 for an absent key, so a mob with no wgProgress gets
			// the plain belly texture. Example: variant 2 and wgProgress 5 give
			// "zombie2_wg2_belly". A wgProgress of 0.5 gives "zombie2_belly".
			if (sourceentity.getPersistentData().m_128459_("wgProgress") >= 4) {
				if (sourceentity instanceof ZombieEntity animatable)
					animatable.setTexture("zombie" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_wg2_belly");
			} else if (sourceentity.getPersistentData().m_128459_("wgProgress") >= 1) {
				if (sourceentity instanceof ZombieEntity animatable)
					animatable.setTexture("zombie" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_wg_belly");
			} else {
				if (sourceentity instanceof ZombieEntity animatable)
					animatable.setTexture("zombie" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_belly");
			}
			// The texture is set before the animation. This animation plays whatever the weight
			// tier is.
			if (sourceentity instanceof ZombieEntity) {
				((ZombieEntity) sourceentity).setAnimation("animation.zombie.swallow");
			}
		}
		if (sourceentity instanceof VinemaidenEntity) {
			if (sourceentity.getPersistentData().m_128459_("wgProgress") >= 4) {
				if (sourceentity instanceof VinemaidenEntity animatable)
					animatable.setTexture("vinemaiden" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_wg2_belly");
			} else if (sourceentity.getPersistentData().m_128459_("wgProgress") >= 1) {
				if (sourceentity instanceof VinemaidenEntity animatable)
					animatable.setTexture("vinemaiden" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_wg_belly");
			} else {
				if (sourceentity instanceof VinemaidenEntity animatable)
					animatable.setTexture("vinemaiden" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_belly");
			}
			if (sourceentity instanceof VinemaidenEntity) {
				((VinemaidenEntity) sourceentity).setAnimation("animation.vinemaiden.swallow");
			}
		}
		// The piglin name adds the gender string and a formatted armor number. Variant 1, armor 2
		// and wgProgress 1 give "piglin_royal_knight_" + gender + "1_armor2_wg_belly".
		if (sourceentity instanceof PiglinRoyalKnightEntity) {
			if (sourceentity.getPersistentData().m_128459_("wgProgress") >= 4) {
				if (sourceentity instanceof PiglinRoyalKnightEntity animatable)
					animatable.setTexture("piglin_royal_knight_" + sourceentity.getPersistentData().m_128461_("gender") + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_armor" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("armor")) + "_wg2_belly");
			} else if (sourceentity.getPersistentData().m_128459_("wgProgress") >= 1) {
				if (sourceentity instanceof PiglinRoyalKnightEntity animatable)
					animatable.setTexture("piglin_royal_knight_" + sourceentity.getPersistentData().m_128461_("gender") + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_armor" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("armor")) + "_wg_belly");
			} else {
				if (sourceentity instanceof PiglinRoyalKnightEntity animatable)
					animatable.setTexture("piglin_royal_knight_" + sourceentity.getPersistentData().m_128461_("gender") + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_armor" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("armor")) + "_belly");
			}
			if (sourceentity instanceof PiglinRoyalKnightEntity) {
				((PiglinRoyalKnightEntity) sourceentity).setAnimation("animation.piglin_royal_knight.swallow");
			}
		}
		if (sourceentity instanceof SilverfishEntity) {
			if (sourceentity.getPersistentData().m_128459_("wgProgress") >= 4) {
				if (sourceentity instanceof SilverfishEntity animatable)
					animatable.setTexture("silverfish" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_wg2_belly");
			} else if (sourceentity.getPersistentData().m_128459_("wgProgress") >= 1) {
				if (sourceentity instanceof SilverfishEntity animatable)
					animatable.setTexture("silverfish" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_wg_belly");
			} else {
				if (sourceentity instanceof SilverfishEntity animatable)
					animatable.setTexture("silverfish" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_belly");
			}
			if (sourceentity instanceof SilverfishEntity) {
				((SilverfishEntity) sourceentity).setAnimation("animation.silverfish.swallow");
			}
		}
		// Basaltmite names append "_scale" and the scale number after the tier. Variant 3, scale 2
		// and wgProgress 0 give "basaltmite3_belly_scale2".
		if (sourceentity instanceof BasaltmiteEntity) {
			if (sourceentity.getPersistentData().m_128459_("wgProgress") >= 4) {
				if (sourceentity instanceof BasaltmiteEntity animatable)
					animatable.setTexture("basaltmite" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_wg2_belly_scale" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("scale")));
			} else if (sourceentity.getPersistentData().m_128459_("wgProgress") >= 1) {
				if (sourceentity instanceof BasaltmiteEntity animatable)
					animatable.setTexture("basaltmite" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_wg_belly_scale" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("scale")));
			} else {
				if (sourceentity instanceof BasaltmiteEntity animatable)
					animatable.setTexture("basaltmite" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_belly_scale" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("scale")));
			}
			if (sourceentity instanceof BasaltmiteEntity) {
				((BasaltmiteEntity) sourceentity).setAnimation("animation.basaltmite.swallow");
			}
		}
		// The gilded basaltmite always uses the wg2 tier and never reads wgProgress. It shares the
		// basaltmite texture prefix and swallow animation.
		if (sourceentity instanceof GildedBasaltmiteEntity) {
			if (sourceentity instanceof GildedBasaltmiteEntity animatable)
				animatable.setTexture("basaltmite" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("variant")) + "_wg2_belly_scale" + new DecimalFormat("##").format(sourceentity.getPersistentData().m_128459_("scale")));
			if (sourceentity instanceof GildedBasaltmiteEntity) {
				((GildedBasaltmiteEntity) sourceentity).setAnimation("animation.basaltmite.swallow");
			}
		}
		if (sourceentity instanceof RabbitWizardEntity) {
			// The tier comes from the WGPROGRESS attribute rather than persistent data. The cast
			// to LivingEntity is needed to reach the attribute.
			if (((LivingEntity) sourceentity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22115_() >= 4) {
				// DecimalFormat "##" rounds a fractional attribute to a whole number. Variant 2.6
				// prints as "3", which gives "rabbit3_wg2_belly".
				if (sourceentity instanceof RabbitWizardEntity animatable)
					animatable.setTexture("rabbit" + new DecimalFormat("##").format((((LivingEntity) sourceentity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_())) + "_wg2_belly");
				// Unlike the NBT-based mobs, each tier here has its own animation: swallowWG2,
				// swallowWG1 or plain swallow.
				if (sourceentity instanceof RabbitWizardEntity) {
					((RabbitWizardEntity) sourceentity).setAnimation("animation.rabbit.swallowWG2");
				}
			} else if (((LivingEntity) sourceentity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22115_() >= 1) {
				if (sourceentity instanceof RabbitWizardEntity animatable)
					animatable.setTexture("rabbit" + new DecimalFormat("##").format((((LivingEntity) sourceentity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_())) + "_wg_belly");
				if (sourceentity instanceof RabbitWizardEntity) {
					((RabbitWizardEntity) sourceentity).setAnimation("animation.rabbit.swallowWG1");
				}
			} else {
				if (sourceentity instanceof RabbitWizardEntity animatable)
					animatable.setTexture("rabbit" + new DecimalFormat("##").format((((LivingEntity) sourceentity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_())) + "_belly");
				if (sourceentity instanceof RabbitWizardEntity) {
					((RabbitWizardEntity) sourceentity).setAnimation("animation.rabbit.swallow");
				}
			}
			// Stored as a persistent double for other procedures to count down. It is set on every
			// swallow, whatever the tier, and overwrites any running value.
			sourceentity.getPersistentData().m_128347_("swallowTimer", 110);
		}
		if (sourceentity instanceof ScarecrowEntity) {
			// The scarecrow name also carries the gender string and a "_health" number from the
			// COUNTER attribute. Variant 1, COUNTER 3 and WGPROGRESS 0 give "scarecrow_" + gender
			// + "1_health3_belly".
			if (((LivingEntity) sourceentity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22115_() >= 4) {
				if (sourceentity instanceof ScarecrowEntity animatable)
					animatable.setTexture("scarecrow_" + sourceentity.getPersistentData().m_128461_("gender") + new DecimalFormat("##").format((((LivingEntity) sourceentity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_())) + "_health" + new DecimalFormat("##").format((((LivingEntity) sourceentity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_())) + "_wg2_belly");
				if (sourceentity instanceof ScarecrowEntity) {
					((ScarecrowEntity) sourceentity).setAnimation("animation.scarecrow.swallowWG2");
				}
			} else if (((LivingEntity) sourceentity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22115_() >= 1) {
				if (sourceentity instanceof ScarecrowEntity animatable)
					animatable.setTexture("scarecrow_" + sourceentity.getPersistentData().m_128461_("gender") + new DecimalFormat("##").format((((LivingEntity) sourceentity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_())) + "_health" + new DecimalFormat("##").format((((LivingEntity) sourceentity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_())) + "_wg_belly");
				if (sourceentity instanceof ScarecrowEntity) {
					((ScarecrowEntity) sourceentity).setAnimation("animation.scarecrow.swallowWG1");
				}
			} else {
				if (sourceentity instanceof ScarecrowEntity animatable)
					animatable.setTexture("scarecrow_" + sourceentity.getPersistentData().m_128461_("gender") + new DecimalFormat("##").format((((LivingEntity) sourceentity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_())) + "_health" + new DecimalFormat("##").format((((LivingEntity) sourceentity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_())) + "_belly");
				if (sourceentity instanceof ScarecrowEntity) {
					((ScarecrowEntity) sourceentity).setAnimation("animation.scarecrow.swallow");
				}
			}
			// Same 110 reset as the rabbit wizard, applied after the tier branch.
			sourceentity.getPersistentData().m_128347_("swallowTimer", 110);
		}
	}
}
