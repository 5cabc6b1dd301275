/*
 * Counts a persistent timer on each call and, on every 151st call, removes one stack from the
 * entity's item handler as a dropped item. Each firing adds the PLAY_SOUND effect, scans for the
 * first slot whose item differs from Blocks.f_50016_'s, and spawns a drop of that stack 1.5 above
 * the given position. It then overwrites the slot. The timer and the scan index both live in
 * persistent data.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class CarbonatedOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Values 0–149 increment; at 150 the call resets to 0 and fires, so from a fresh 0 the
		// first firing is call 151, then every 151 calls.
		if (entity.getPersistentData().m_128459_("carbonationTimer") < 150) {
			entity.getPersistentData().m_128347_("carbonationTimer", (entity.getPersistentData().m_128459_("carbonationTimer") + 1));
		} else {
			entity.getPersistentData().m_128347_("carbonationTimer", 0);
			// The effect is added only when the level's m_5776_ check is false, with duration 1,
			// amplifier 7 and both boolean flags off.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 7, false, false));
			// The index restarts at 0 on every firing, so slot 0 is always checked first.
			entity.getPersistentData().m_128347_("carbonationSearch", 0);
			// find the first non-empty slot, checking up to slot 160
			while ((new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack((int) entity.getPersistentData().m_128459_("carbonationSearch"), entity)).m_41720_() == Blocks.f_50016_.m_5456_()
					&& entity.getPersistentData().m_128459_("carbonationSearch") < 160) {
				entity.getPersistentData().m_128347_("carbonationSearch", (entity.getPersistentData().m_128459_("carbonationSearch") + 1));
			}
			// A drop is spawned only on a ServerLevel, but the slot below is overwritten either
			// way.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1.5), z, (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) entity.getPersistentData().m_128459_("carbonationSearch"), entity)));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			{
				// The overwrite must follow the spawn, because the drop reads the slot first; in
				// the reverse order the replacement stack would be dropped instead.
				int _slotid = (int) entity.getPersistentData().m_128459_("carbonationSearch");
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
						_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
				});
			}
		}
	}
}
