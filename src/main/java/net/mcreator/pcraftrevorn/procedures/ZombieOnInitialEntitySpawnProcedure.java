/*
 * Sets up a newly spawned zombie, or removes it when it spawns away from players. Outside biomes
 * tagged minecraft:is_overworld, and in the primordial caves or mushroom fields biomes, the entity
 * is discarded unless a player is found in the AABB of size 9 around the spawn point. Otherwise
 * execute copies the struggle, swallow and acid settings from the zombie config into the entity's
 * persistent data. It then rolls the COUNTER, VARIANT, WG and GENDER attributes in that order, and
 * finally hands the entity to TextureAssignerGenderedProcedure. Every roll draws from Math.random,
 * so two spawns with identical config can differ.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.Calendar;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificZombieConfiguration;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class ZombieOnInitialEntitySpawnProcedure {
	/**
	 * Returns at once on a null entity; every other path casts entity to LivingEntity, so callers
	 * must pass a living entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// One variable is reused for each independent roll below, and each section overwrites it
		// before reading it, so no roll depends on an earlier one.
		double rng = 0;
		//outside the overworld, test if there are any nearby players
		if (!(world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_overworld")))
				|| !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 9, 9, 9), e -> true).isEmpty())) {
			//if no nearby players, don't spawn
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		else if ((world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("alexscaves:primordial_caves"))
				|| world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("minecraft:mushroom_fields"))) && world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 9, 9, 9), e -> true).isEmpty()) {
			// The removal is skipped when the level's m_5776_ check is true, as in the first
			// branch; here it applies to the two listed biomes when the player search comes back
			// empty.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			//general stats
			entity.getPersistentData().m_128347_("struggleDifficultyLesser",
					Math.round(Math.pow(10, 2) * (double) PCraftSpecificZombieConfiguration.STRUGGLEDIFFICULTYLESSER.get()) / Math.pow(10, 2));
			// Both difficulty values are rounded to two decimals by scaling by 100, rounding and
			// dividing back: a config value of 0.456 becomes 45.6, rounds to 46 and is stored as
			// 0.46.
			entity.getPersistentData().m_128347_("struggleDifficultyGreater",
					Math.round(Math.pow(10, 2) * (double) PCraftSpecificZombieConfiguration.STRUGGLEDIFFICULTYGREATER.get()) / Math.pow(10, 2));
			// Math.round of random times the variance yields whole offsets from 0 to the variance,
			// with the ends half as likely. With base 5 and variance 3, it stores 5 or 8 with
			// one-sixth chance each and 6 or 7 with one-third each.
			entity.getPersistentData().m_128347_("strugglesPerRound", (double) PCraftSpecificZombieConfiguration.STRUGGLESPERROUND.get()
					+ Math.round(Math.random() * (double) PCraftSpecificZombieConfiguration.STRUGGLESPERROUNDVARIANCE.get()));
			entity.getPersistentData().m_128347_("struggleRoundsRequired", (double) PCraftSpecificZombieConfiguration.STRUGGLEROUNDS.get());
			// Accuracy uses the same rounded whole-number offset as strugglesPerRound, while
			// swallowThreshold below keeps a fractional offset and swallowChance rounds its sum to
			// two decimals.
			entity.getPersistentData().m_128347_("requiredAccuracy", (double) PCraftSpecificZombieConfiguration.REQUIREDACCURACY.get()
					+ Math.round(Math.random() * (double) PCraftSpecificZombieConfiguration.REQUIREDACCURACYVARIANCE.get()));
			entity.getPersistentData().m_128347_("swallowThreshold",
					(double) PCraftSpecificZombieConfiguration.SWALLOWTHRESHOLD.get() + Math.random() * (double) PCraftSpecificZombieConfiguration.SWALLOWTHRESHOLDVARIANCE.get());
			entity.getPersistentData().m_128347_("swallowChance",
					Math.round(Math.pow(10, 2) * ((double) PCraftSpecificZombieConfiguration.SWALLOWCHANCE.get() + Math.random() * (double) PCraftSpecificZombieConfiguration.SWALLOWCHANCEVARIANCE
							.get())) / Math.pow(10, 2));
			entity.getPersistentData().m_128347_("healthModifier", (double) PCraftSpecificZombieConfiguration.HEALTHMODIFIER.get());
			entity.getPersistentData().m_128347_("initialAcidsRate", (double) PCraftSpecificZombieConfiguration.INITIALACIDSRATE.get());
			entity.getPersistentData().m_128347_("acidRateIncriment", (double) PCraftSpecificZombieConfiguration.ACIDRATEINCRIMENT.get());
			entity.getPersistentData().m_128347_("maxAcidsRate", (double) PCraftSpecificZombieConfiguration.MAXACIDSRATE.get());
			// Must follow the initialAcidsRate write because it reads that key back, so digestion
			// starts at the initial acid rate.
			entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
			//variant
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(0);
			//armored
			rng = Math.random();
			// Counter odds are 3 for the top 1%, 2 for 0.94 up to 0.99, 1 for 0.84 up to 0.94, and
			// 0 for the remaining 84%, since both the first and last branches set 0.
			if (rng < 0.44) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(0);// No counter-attack
			} else if (rng >= 0.99) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(3);// spores counter-attack
			} else if (rng >= 0.94) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(2);// dress
			} else if (rng >= 0.84) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(1);// ice armor (hard)
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(0);// No counter-attack
			}
			if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_() != 4)// not a voftt
			{
				// The depth roll gives a 15% chance of counter 4 when the entity's m_20186_ value
				// is at or below zero.
				if (entity.m_20186_() <= 0) {
					rng = Math.random();
					if (rng <= 0.15)
						((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(4);
				}
				// October on the server's local clock. This roll is separate from the depth roll, so
				// either one can set 4.
				if (Calendar.getInstance().get(Calendar.MONTH) == Calendar.OCTOBER) {
					rng = Math.random();
					if (rng <= 0.05)
						((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(4);
				}
			}
			//variant roll
			rng = Math.random();
			// Variant odds are 2 for rng of 0.95 or more (5%), 1 for 0.70 up to 0.95 (25%) and 0
			// otherwise (70%), overwriting the reset to 0 made above.
			if (rng >= 0.95) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(2);// corrupted
			} else if (rng >= 0.70) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(1);// echo
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(0);// normal
			}
			// Variant 2 is never replaced, and the others have a 15% chance of becoming 13 in
			// October.
			if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() != 2)// not corrupted
			{
				if (Calendar.getInstance().get(Calendar.MONTH) == Calendar.OCTOBER) {
					rng = Math.random();
					if (rng <= 0.15)
						((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(13);// sporous halloween ghost
				}
			}
			//wg
			rng = Math.random() * 100;
			// rng is a percentage in [0, 100). Below the adjusted WG2 chance it gives stage 2,
			// below WG1 plus WG2 it gives stage 1, and above both it leaves WGSTAGE and WGPROGRESS
			// untouched. With adjusted chances of 5 and 10, rng 3 picks stage 2, 12 picks stage 1
			// and 40 picks neither.
			if (rng < WG2SpawnAdjustedProcedure.execute((double) PCraftSpecificZombieConfiguration.WG2SPAWNCHANCE.get())) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_((2));
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_((double) PCraftSpecificZombieConfiguration.WG2.get());
				if (PCraftGeneralConfiguration.BONESFROMDIGESTION.get()) {
					{
						int _slotid = 2;
						ItemStack _setstack = new ItemStack(Items.f_42500_).m_41777_();
						// Rounding random times 35 and adding 11 gives 11 to 46 items for stage 2.
						_setstack.m_41764_((int) (11 + Math.round(Math.random() * 35)));
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent((capability) -> {
							// Slot 2 is written only when the entity offers an item handler that
							// is modifiable; otherwise nothing is stored.
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
								_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
			else if (rng < WG1SpawnAdjustedProcedure.execute((double) PCraftSpecificZombieConfiguration.WG1SPAWNCHANCE.get())
					+ WG2SpawnAdjustedProcedure.execute((double) PCraftSpecificZombieConfiguration.WG2SPAWNCHANCE.get())) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_((1));
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_((double) PCraftSpecificZombieConfiguration.WG1.get());
				if (PCraftGeneralConfiguration.BONESFROMDIGESTION.get()) {
					{
						int _slotid = 2;
						ItemStack _setstack = new ItemStack(Items.f_42500_).m_41777_();
						// Stage 1 uses the same rounding on a range of 4, giving 2 to 6 items.
						_setstack.m_41764_((int) (2 + Math.round(Math.random() * 4)));
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent((capability) -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
								_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
			//gender
			rng = Math.random() * 100;
			// Ties go male. With an adjusted male chance of 30, an rng of 30 or below stores male
			// with GENDER 1, and anything above stores female with GENDER 0, so the string tag and
			// the attribute always agree.
			if (rng > PredChanceAdjustedProcedure.execute((double) PCraftSpecificZombieConfiguration.MALEPREDCHANCE.get())) {
				entity.getPersistentData().m_128359_("gender", "female");
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22100_(0);
			} else {
				entity.getPersistentData().m_128359_("gender", "male");
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22100_(1);
			}
			//varientAssignment
			TextureAssignerGenderedProcedure.execute(entity, false, "" + EntityCodeNamesProcedure.execute(entity));
		}
	}
}
