/*
 * Empties the entity's item-handler stomach onto the ground after applying the PLAY_SOUND effect.
 * The effect is added only when the entity's own level is not the client's. Then, on a
 * ServerLevel, each non-empty slot is copied, spawned as an item entity offset by
 * ReturnRoyalDropXProcedure and ReturnRoyalDropZProcedure at height y, and the slot is cleared.
 */
package net.mcreator.pcraftrevorn.procedures;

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

/**
 * The piglin royal's side of a bartering exchange, run after it has digested a mob while not aggro.
 * What the meal left in its stomach (the bones and the items taken from the prey) is dropped 5
 * blocks to its side, at ReturnRoyalDropX / ReturnRoyalDropZ, and PLAY_SOUND amplifier 9 marks that
 * spot with the experience-orb sound and particles.
 */
public class DropRewardProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The effect lasts one tick at amplifier 9, with its ambient and visibility flags off.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 9, false, false));
		if (!(world instanceof ServerLevel _level))
			return;
		entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
			// Only a modifiable handler can have its slots cleared, so any other handler drops
			// nothing.
			if (capability instanceof IItemHandlerModifiable _modHandler) {
				for (int _idx = 0; _idx < _modHandler.getSlots(); _idx++) {
					// A copy is spawned and the slot is then set empty, so each item is moved out
					// rather than duplicated.
					ItemStack _stack = _modHandler.getStackInSlot(_idx).m_41777_();
					// Empty slots hold Blocks.f_50016_'s item, as the stomach scans assume.
					if (_stack.m_41720_() != Blocks.f_50016_.m_5456_()) {
						// Both offsets are computed again for every stack from the entity's
						// current state.
						ItemEntity entityToSpawn = new ItemEntity(_level, x + ReturnRoyalDropXProcedure.execute(entity), y, z + ReturnRoyalDropZProcedure.execute(entity), _stack);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
						_modHandler.setStackInSlot(_idx, ItemStack.f_41583_);
					}
				}
			}
		});
	}
}
