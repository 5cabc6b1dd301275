/*
 * Rolls a newly spawned basaltmite's stats from its config. Struggle, swallow and digestion
 * numbers are stored in persistent data, and three separate 0–100 rolls set GENDER, COUNTER and
 * WGSTAGE/WGPROGRESS. The WGSTAGE rolls can also overwrite inventory slot 2 with an item pile.
 * Every value comes from Math.random, so each spawn differs. The last step passes the entity and
 * its EntityCodeNamesProcedure name to TextureAssignerGenderedProcedure, after every attribute
 * above is set.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificBasaltmiteConfiguration;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class BasaltmiteOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rng = 0;
		// The base plus a random share of the variance is rounded to two decimals by scaling by
		// 10^2, rounding and dividing back; e.g. base 1.0, variance 0.5, random 0.337 gives 1.1685
		// → 116.85 → 117 → 1.17.
		entity.getPersistentData().m_128347_("struggleDifficulty",
				(Math.round(Math.pow(10, 2) * ((PCraftSpecificBasaltmiteConfiguration.STRUGGLEDIFFICULTY.get()) + (Math.random() * (PCraftSpecificBasaltmiteConfiguration.STRUGGLEDIFFICULTYVARIANCE.get()))))
						/ Math.pow(10, 2)));
		// Only the variance part is rounded here, so with variance 2 the added amount is 0, 1 or
		// 2, and 1 is twice as likely as each end.
		entity.getPersistentData().m_128347_("strugglesNeeded",
				PCraftSpecificBasaltmiteConfiguration.STRUGGLESNEEDED.get() + (Math.round(Math.random() * (PCraftSpecificBasaltmiteConfiguration.STRUGGLESNEEDEDVARIANCE.get()))));
		// Unlike its neighbours, this value is stored unrounded.
		entity.getPersistentData().m_128347_("swallowThreshold",
				(PCraftSpecificBasaltmiteConfiguration.SWALLOWTHRESHOLD.get()) + (Math.random() * (PCraftSpecificBasaltmiteConfiguration.SWALLOWTHRESHOLDVARIANCE.get())));
		entity.getPersistentData().m_128347_("swallowChance",
				(Math.round(Math.pow(10, 2) * ((PCraftSpecificBasaltmiteConfiguration.SWALLOWCHANCE.get()) + (Math.random() * (PCraftSpecificBasaltmiteConfiguration.SWALLOWCHANCEVARIANCE.get())))) / Math.pow(10, 2)));
		entity.getPersistentData().m_128347_("healthModifier", PCraftSpecificBasaltmiteConfiguration.HEALTHMODIFIER.get());
		entity.getPersistentData().m_128347_("initialAcidsRate", PCraftSpecificBasaltmiteConfiguration.INITIALACIDSRATE.get());
		entity.getPersistentData().m_128347_("acidRateIncriment", PCraftSpecificBasaltmiteConfiguration.ACIDRATEINCRIMENT.get());
		entity.getPersistentData().m_128347_("maxAcidsRate", PCraftSpecificBasaltmiteConfiguration.MAXACIDSRATE.get());
		// Digestion starts from the initialAcidsRate written just above, so this read must stay
		// after that write.
		entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
		entity.getPersistentData().m_128347_("maxFullness", PCraftSpecificBasaltmiteConfiguration.MAXBLOCKFULLNESS.get());
		// Each roll below draws a fresh value in [0, 100) and compares it with a percent chance.
		rng = Math.random() * 100;
		// A roll above the adjusted male chance gives female (GENDER 0), otherwise male (GENDER
		// 1), and the string key mirrors the attribute; e.g. an adjusted chance of 30 gives male
		// about 30% of the time.
		if (rng > PredChanceAdjustedProcedure.execute(PCraftSpecificBasaltmiteConfiguration.MALEPREDCHANCE.get())) {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22100_(0);
			entity.getPersistentData().m_128359_("gender", "female");
		} else {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22100_(1);
			entity.getPersistentData().m_128359_("gender", "male");
		}
		rng = Math.random() * 100;
		// A roll at or below PLATESPAWNCHANCE sets COUNTER to 1, and any higher roll sets it to 0.
		if (rng > PCraftSpecificBasaltmiteConfiguration.PLATESPAWNCHANCE.get()) {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(0);
		} else {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(1);
		}
		rng = Math.random() * 100;
		// One roll is checked against stacked bands: below WG2 gives stage 2, below WG1 + WG2
		// gives stage 1, and a higher roll leaves both attributes untouched; e.g. WG2 10, WG1 20:
		// roll 5 → 2, roll 25 → 1, roll 40 → neither.
		if (rng < WG2SpawnAdjustedProcedure.execute(PCraftSpecificBasaltmiteConfiguration.WG2SPAWNCHANCE.get())) {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(2);
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_(PCraftSpecificBasaltmiteConfiguration.WG2.get());
			if (PCraftGeneralConfiguration.BONESFROMDIGESTION.get()) {
				{
					// Slot 2 is replaced, not added to, with 11 to 46 items, because Math.round of
					// a value in [0, 35) gives 0 to 35.
					int _slotid = 2;
					ItemStack _setstack = new ItemStack(Items.f_42500_).m_41777_();
					_setstack.m_41764_((int) (11 + Math.round(Math.random() * 35)));
					// If there is no item handler, or it is not IItemHandlerModifiable, nothing is
					// placed and no error is raised.
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
							_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
					});
				}
			}
		} else if (rng < WG1SpawnAdjustedProcedure.execute(PCraftSpecificBasaltmiteConfiguration.WG1SPAWNCHANCE.get()) + WG2SpawnAdjustedProcedure.execute(PCraftSpecificBasaltmiteConfiguration.WG2SPAWNCHANCE.get())) {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(1);
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_(PCraftSpecificBasaltmiteConfiguration.WG1.get());
			if (PCraftGeneralConfiguration.BONESFROMDIGESTION.get()) {
				{
					int _slotid = 2;
					ItemStack _setstack = new ItemStack(Items.f_42500_).m_41777_();
					// Stage 1 gets 2 plus 0 to 4, so 2 to 6 items.
					_setstack.m_41764_((int) (2 + Math.round(Math.random() * 4)));
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
							_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
					});
				}
			}
		}
		TextureAssignerGenderedProcedure.execute(entity, false, EntityCodeNamesProcedure.execute(entity));
	}
}
