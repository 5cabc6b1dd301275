/*
 * Sets up a newly spawned silverfish, or discards it when its spot fails the spawn rule. An
 * accepted entity gets struggle, swallow, health and acid numbers copied into its persistent data
 * from the silverfish config, some with random variance. It then gets a gender and a weight stage
 * rolled against adjusted chances. A stage roll can fill slot 2 of the entity's item handler with
 * a stack when BONESFROMDIGESTION is on, and the texture is picked last from the gender and code
 * name.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificSilverfishConfiguration;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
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

public class SilverfishOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double randNum = 0;
		// && binds tighter than ||, so the spawn is kept when the position's biome has the
		// minecraft:is_overworld tag and y is 50 or less, or when any player is inside the 9-wide
		// box centred on the spot, at any height.
		if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_overworld"))) && y <= 50 || !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 9, 9, 9), e -> true).isEmpty()) {
			{
				Entity _ent = entity;
				// Rounded to two decimals as round(100 * value) / 100: with base 1.5, variance 0.5
				// and a random 0.337, the value is 1.6685, 166.85 rounds to 167, and 1.67 is
				// stored.
				_ent.getPersistentData().m_128347_("struggleDifficulty",
						Math.round(Math.pow(10, 2) * ((PCraftSpecificSilverfishConfiguration.STRUGGLEDIFFICULTY.get()) + Math.random() * ((PCraftSpecificSilverfishConfiguration.STRUGGLEDIFFICULTYVARIANCE.get())))) / Math.pow(10, 2));
			}
			{
				Entity _ent = entity;
				// The variance part is rounded to a whole number before adding, so base 10 with
				// variance 3 gives 10 to 13, and 10 and 13 are each half as likely as 11 or 12.
				_ent.getPersistentData().m_128347_("strugglesNeeded",
						((PCraftSpecificSilverfishConfiguration.STRUGGLESNEEDED.get())
								+ Math.round(Math.random() * ((PCraftSpecificSilverfishConfiguration.STRUGGLESNEEDEDVARIANCE.get())))));
			}
			{
				Entity _ent = entity;
				// Unlike the values around it, this one is not rounded and keeps any fraction in
				// [base, base + variance).
				_ent.getPersistentData().m_128347_("swallowThreshold",
						((PCraftSpecificSilverfishConfiguration.SWALLOWTHRESHOLD.get())
								+ Math.random() * (PCraftSpecificSilverfishConfiguration.SWALLOWTHRESHOLDVARIANCE.get())));
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("swallowChance",
						Math.round(Math.pow(10, 2) * ((PCraftSpecificSilverfishConfiguration.SWALLOWCHANCE.get())
								+ Math.random() * ((PCraftSpecificSilverfishConfiguration.SWALLOWCHANCEVARIANCE.get())))) / Math.pow(10, 2));
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("healthModifier", (PCraftSpecificSilverfishConfiguration.HEALTHMODIFIER.get()));
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("initialAcidsRate", (PCraftSpecificSilverfishConfiguration.INITIALACIDSRATE.get()));
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("acidRateIncriment", (PCraftSpecificSilverfishConfiguration.ACIDRATEINCRIMENT.get()));
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("maxAcidsRate", (PCraftSpecificSilverfishConfiguration.MAXACIDSRATE.get()));
			}
			{
				Entity _ent = entity;
				// Must follow the initialAcidsRate write, because digestionRate starts as a copy
				// of that stored value.
				_ent.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("maxFullness", (PCraftSpecificSilverfishConfiguration.MAXBLOCKFULLNESS.get()));
			}
			// Each roll is a fresh uniform value in [0, 100), compared against the percentages the
			// adjusted-chance procedures return.
			randNum = Math.random() * 100;
			// A roll above the adjusted male chance makes the entity female, so an adjusted chance
			// of 30 gives about 70% females. The GENDER attribute base and the gender string are
			// both set so they agree.
			if (randNum > PredChanceAdjustedProcedure.execute(PCraftSpecificSilverfishConfiguration.MALEPREDCHANCE.get())) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22100_(0);
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128359_("gender", "female");
				}
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22100_(1);
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128359_("gender", "male");
				}
			}
			// One roll serves both stage checks: below the adjusted stage 2 chance gives stage 2,
			// below the sum of both chances gives stage 1, and otherwise both attributes stay as
			// they were. With chances 10 and 20, a roll of 25 gives stage 1 and a roll of 40 gives
			// neither.
			randNum = Math.random() * 100;
			if (randNum < WG2SpawnAdjustedProcedure.execute(PCraftSpecificSilverfishConfiguration.WG2SPAWNCHANCE.get())) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(2);
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_((PCraftSpecificSilverfishConfiguration.WG2.get()));
				// The stage 2 stack holds 11 + round(random * 35) items, so 11 to 46. It replaces
				// slot 2 only when the item handler capability is present and modifiable.
				if ((PCraftGeneralConfiguration.BONESFROMDIGESTION.get())) {
					{
						final int _slotid = 2;
						final ItemStack _setstack = new ItemStack(Items.f_42500_).m_41777_();
						_setstack.m_41764_((int) (11 + Math.round(Math.random() * 35)));
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
								_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
						});
					}
				}
			} else if (randNum < WG1SpawnAdjustedProcedure.execute(PCraftSpecificSilverfishConfiguration.WG1SPAWNCHANCE.get()) + WG2SpawnAdjustedProcedure.execute(PCraftSpecificSilverfishConfiguration.WG2SPAWNCHANCE.get())) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(1);
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_((PCraftSpecificSilverfishConfiguration.WG1.get()));
				if ((PCraftGeneralConfiguration.BONESFROMDIGESTION.get())) {
					{
						final int _slotid = 2;
						final ItemStack _setstack = new ItemStack(Items.f_42500_).m_41777_();
						// The stage 1 stack holds 2 to 6 items, from 2 + round(random * 4).
						_setstack.m_41764_((int) (2 + Math.round(Math.random() * 4)));
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
								_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
			// Runs last so the texture procedure sees the gender string stored just above,
			// together with this entity's code name.
			TextureAssignerGenderedProcedure.execute(entity, false, "" + EntityCodeNamesProcedure.execute(entity));
		} else {
			// Removal is skipped on the client side, and the return ends the procedure either way.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			return;
		}
	}
}
