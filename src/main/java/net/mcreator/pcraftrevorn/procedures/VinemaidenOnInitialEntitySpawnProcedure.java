/*
 * Sets up a newly spawned vinemaiden, or removes it when the first roll gives a negative slot-one
 * value and no player is nearby. On acceptance it stores randomized struggle, swallow and acid
 * values in the entity's persistent data and rolls the remaining spawn slots. It then picks a
 * variant, an optional weight-gain stage with a starting item stack, and a buried texture. The
 * roll and set procedures are called in sequence and share the spawnTotal and spawnSlot counters
 * kept in persistent data.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;
import java.util.Calendar;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificVinemaidenConfiguration;
import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class VinemaidenOnInitialEntitySpawnProcedure {
	/**
	 * The entity parameter must be a living entity on the accepted path, because attributes are
	 * read through a LivingEntity cast.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rng = 0;
		// The counters are reset before the first roll so that each spawn starts counting from
		// slot 1.
		entity.getPersistentData().m_128347_("spawnTotal", 0);
		entity.getPersistentData().m_128347_("spawnSlot", 1);
		VinemaidenRollProcedure.execute(world, x, y, z, entity);
		// The spawn is kept if slot one rolled zero or more, or if any player stands inside a
		// 9-block box centred on the spawn point.
		if (entity.getPersistentData().m_128459_("spawnSlot1") >= 0 || !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 9, 9, 9), e -> true).isEmpty()) {
			// The value is rounded to two decimals, so a base of 3 plus a random 0.2471 gives
			// 324.71, which rounds to 325 and becomes 3.25.
			entity.getPersistentData().m_128347_("struggleDifficulty",
					(double) Math.round(Math.pow(10, 2) * (((double) PCraftSpecificVinemaidenConfiguration.STRUGGLEDIFFICULTY.get()) + (Math.random() * ((double) PCraftSpecificVinemaidenConfiguration.STRUGGLEDIFFICULTYVARIANCE.get())))) / Math.pow(10, 2));
			// The variance is rounded to a whole number, so a base of 10 and variance 5 with a
			// random 0.6 gives 10 + 3 = 13.
			entity.getPersistentData().m_128347_("strugglesNeeded", (double) PCraftSpecificVinemaidenConfiguration.STRUGGLESNEEDED.get() + Math.round(Math.random() * ((double) PCraftSpecificVinemaidenConfiguration.STRUGGLESNEEDEDVARIANCE.get())));
			entity.getPersistentData().m_128347_("swallowThreshold", (double) PCraftSpecificVinemaidenConfiguration.SWALLOWTHRESHOLD.get() + (Math.random() * (double) PCraftSpecificVinemaidenConfiguration.SWALLOWTHRESHOLDVARIANCE.get()));
			entity.getPersistentData().m_128347_("swallowChance", (double) Math.round(Math.pow(10, 2) * (((double) PCraftSpecificVinemaidenConfiguration.SWALLOWCHANCE.get()) + (Math.random() * ((double) PCraftSpecificVinemaidenConfiguration.SWALLOWCHANCEVARIANCE.get())))) / Math.pow(10, 2));
			entity.getPersistentData().m_128347_("healthModifier", (double) PCraftSpecificVinemaidenConfiguration.HEALTHMODIFIER.get());
			entity.getPersistentData().m_128347_("initialAcidsRate", (double) PCraftSpecificVinemaidenConfiguration.INITIALACIDSRATE.get());
			entity.getPersistentData().m_128347_("acidRateIncriment", (double) PCraftSpecificVinemaidenConfiguration.ACIDRATEINCRIMENT.get());
			entity.getPersistentData().m_128347_("maxAcidsRate", (double) PCraftSpecificVinemaidenConfiguration.MAXACIDSRATE.get());
			// Digestion begins at the configured initial acid rate.
			entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
			if (entity.getPersistentData().m_128459_("spawnSlot1") == -1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(0);
			} else {
				// spawnSlot advances before and after each roll, so the loop rolls with values 2
				// through 14 and leaves the counter at 15 before the set step.
				entity.getPersistentData().m_128347_("spawnSlot", entity.getPersistentData().m_128459_("spawnSlot") + 1);
				while (entity.getPersistentData().m_128459_("spawnSlot") < 15) {
					VinemaidenRollProcedure.execute(world, x, y, z, entity);
					entity.getPersistentData().m_128347_("spawnSlot", entity.getPersistentData().m_128459_("spawnSlot") + 1);
				}
				VinemaidenSetProcedure.execute(entity);
			}
			// Rare seasonal variant during October
			if (Calendar.getInstance().get(Calendar.MONTH) == Calendar.OCTOBER) {
				// A 5% October roll overrides whatever variant was chosen before.
				rng = Math.random();
				if (rng < 0.05) {
					((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(31);
				}
			}
			// rng lies in [0, 100) and is tested against cumulative bands, so with adjusted
			// chances WG2 = 5 and WG1 = 20, a roll of 3 gives stage 2, 15 gives stage 1 and 40
			// leaves the stage unset.
			rng = Math.random() * 100;
			if (rng < WG2SpawnAdjustedProcedure.execute((double) PCraftSpecificVinemaidenConfiguration.WG2SPAWNCHANCE.get())) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(2);
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_((double) PCraftSpecificVinemaidenConfiguration.WG2.get());
				if ((boolean) PCraftGeneralConfiguration.BONESFROMDIGESTION.get()) {
					int _slotid = 2;
					ItemStack _setstack = new ItemStack(Items.f_42500_).m_41777_();
					// Math.round of random times 35 gives 0 to 35, so the stack holds 11 to 46
					// items.
					_setstack.m_41764_((int) (11L + Math.round(Math.random() * 35)));
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						// The stack is placed only when the entity's handler lets slots be set
						// directly.
						if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
							_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
					});
				}
			} else if (rng < (WG1SpawnAdjustedProcedure.execute((double) PCraftSpecificVinemaidenConfiguration.WG1SPAWNCHANCE.get())
					+ WG2SpawnAdjustedProcedure.execute((double) PCraftSpecificVinemaidenConfiguration.WG2SPAWNCHANCE.get()))) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(1);
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_((double) PCraftSpecificVinemaidenConfiguration.WG1.get());
				if ((boolean) PCraftGeneralConfiguration.BONESFROMDIGESTION.get()) {
					int _slotid = 2;
					ItemStack _setstack = new ItemStack(Items.f_42500_).m_41777_();
					// The stage-one stack holds 2 to 6 items.
					_setstack.m_41764_((int) (2L + Math.round(Math.random() * 4)));
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
							_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			// A pattern of "##" drops any fraction, so variant 31 gives the texture name
			// vinemaiden_buried31.
			if (entity instanceof VinemaidenEntity animatable)
				animatable.setTexture("vinemaiden_buried" + new DecimalFormat("##").format(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()));
			entity.getPersistentData().m_128379_("buried", true);
		} else {
			// The entity is discarded only outside the client side.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
