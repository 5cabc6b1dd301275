/*
 * Sets up a freshly spawned rabbit from the rabbit configuration. When spawning is allowed, it
 * rolls randomized struggle and swallow stats and copies the fixed health and acid values into
 * persistent data. It then rolls a VARIANT and possibly a WGSTAGE with matching WGPROGRESS and an
 * item stack in slot 2, and finally sets texture and attitude from the variant. The variant must
 * be set first, because texture and attitude both read it back. When spawning is disallowed, the
 * entity is removed instead.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificRabbitConfiguration;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class RabbitWizardOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rng = 0;
		if (((boolean) PCraftSpecificRabbitConfiguration.ALLOWSPAWN.get())) {
			// Rounded to two decimals by scaling with 10^2: base 1.5 plus a 0.3456 variance roll
			// gives round(184.56)/100 = 1.85.
			entity.getPersistentData().m_128347_("struggleDifficulty", Math.round(Math.pow(10, 2)
					* (((double) PCraftSpecificRabbitConfiguration.STRUGGLEDIFFICULTY.get()) + Math.random() * ((double) PCraftSpecificRabbitConfiguration.STRUGGLEDIFFICULTYVARIANCE.get())))
					/ Math.pow(10, 2));
			// The variance roll is rounded to a whole number before adding, so base 3 with
			// variance 2 yields 3, 4 or 5.
			entity.getPersistentData().m_128347_("strugglesNeeded",
					((double) PCraftSpecificRabbitConfiguration.STRUGGLESNEEDED.get()) + Math.round(Math.random() * ((double) PCraftSpecificRabbitConfiguration.STRUGGLESNEEDEDVARIANCE.get())));
			// Unlike the neighbouring rolls, this one is left unrounded.
			entity.getPersistentData().m_128347_("swallowThreshold",
					((double) PCraftSpecificRabbitConfiguration.SWALLOWTHRESHOLD.get()) + Math.random() * ((double) PCraftSpecificRabbitConfiguration.SWALLOWTHRESHOLDVARIANCE.get()));
			entity.getPersistentData().m_128347_("swallowChance", Math.round(Math.pow(10, 2)
					* (((double) PCraftSpecificRabbitConfiguration.SWALLOWCHANCE.get()) + Math.random() * ((double) PCraftSpecificRabbitConfiguration.SWALLOWCHANCEVARIANCE.get())))
					/ Math.pow(10, 2));
			entity.getPersistentData().m_128347_("healthModifier", ((double) PCraftSpecificRabbitConfiguration.HEALTHMODIFIER.get()));
			entity.getPersistentData().m_128347_("initialAcidsRate", ((double) PCraftSpecificRabbitConfiguration.INITIALACIDSRATE.get()));
			entity.getPersistentData().m_128347_("acidRateIncriment", ((double) PCraftSpecificRabbitConfiguration.ACIDRATEINCRIMENT.get()));
			entity.getPersistentData().m_128347_("maxAcidsRate", ((double) PCraftSpecificRabbitConfiguration.MAXACIDSRATE.get()));
			// Digestion starts at the initial acid rate, read back from the value just stored, so
			// this must follow that store.
			entity.getPersistentData().m_128347_("digestionRate", (entity.getPersistentData().m_128459_("initialAcidsRate")));
			rng = Math.random() * 100;
			// A roll at or below the bloodlust chance picks VARIANT 2. Otherwise a fresh roll
			// splits evenly between 0 and 1, with exactly 50 going to 1.
			if (rng <= ((double) PCraftSpecificRabbitConfiguration.BLOODLUSTSPAWNCHANCE.get())) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(2);
			} else {
				rng = Math.random() * 100;
				if (rng > 50) {
					((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(0);
				} else {
					((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(1);
				}
			}
			// One roll drives both stage checks, so the second threshold adds the stage-2 chance:
			// with adjusted chances of 10 for stage 2 and 20 for stage 1, rolls below 10 give
			// stage 2, rolls from 10 up to 30 give stage 1, and higher rolls set no stage.
			rng = Math.random() * 100;
			if (rng < (WG2SpawnAdjustedProcedure.execute((double) PCraftSpecificRabbitConfiguration.WG2SPAWNCHANCE.get()))) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(2);
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_(((double) PCraftSpecificRabbitConfiguration.WG2.get()));
				if (((boolean) PCraftGeneralConfiguration.BONESFROMDIGESTION.get())) {
					{
						// Slot 2 of the entity's item handler receives 11 to 46 of the item, but
						// only if the handler is modifiable; otherwise nothing is placed.
						int _slotid = 2;
						ItemStack _setstack = new ItemStack(Items.f_42500_).m_41777_();
						_setstack.m_41764_((int) (11 + Math.round(Math.random() * 35)));
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
								_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
						});
					}
				}
			} else if (rng < (WG1SpawnAdjustedProcedure.execute((double) PCraftSpecificRabbitConfiguration.WG1SPAWNCHANCE.get())
					+ (WG2SpawnAdjustedProcedure.execute((double) PCraftSpecificRabbitConfiguration.WG2SPAWNCHANCE.get())))) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(1);
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_(((double) PCraftSpecificRabbitConfiguration.WG1.get()));
				if (((boolean) PCraftGeneralConfiguration.BONESFROMDIGESTION.get())) {
					{
						int _slotid = 2;
						ItemStack _setstack = new ItemStack(Items.f_42500_).m_41777_();
						// Stage 1 gets a smaller stack of 2 to 6.
						_setstack.m_41764_((int) (2 + Math.round(Math.random() * 4)));
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
								_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
			// The texture name is "rabbit" plus the variant number, so VARIANT 2 gives "rabbit2".
			if (entity instanceof RabbitWizardEntity _datEntSetS)
				_datEntSetS.setTexture("rabbit" + new DecimalFormat("##").format(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()));
			if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 2) {
				// Variant 2 starts between -280 and -80 and the others between -40 and 280, so
				// only variant 2 always starts below the -50 attitude used by the player attack
				// check.
				entity.getPersistentData().m_128347_("attitude", Math.round(Math.random() * (-200)) - 80);
			} else {
				entity.getPersistentData().m_128347_("attitude", Math.round(Math.random() * 320) - 40);
			}
		} else {
			// With spawning disallowed, the entity is removed through m_146870_ unless the level's
			// m_5776_ check is true.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
