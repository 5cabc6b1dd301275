/*
 * Releases an entity from the eaten state. It clears the Eaten flag and the stored predToken and
 * syncs the capability after each change. It then forces a server player into survival mode and
 * removes one mob effect from living entities.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;

public class EscapeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Eaten = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.predToken = "";
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof ServerPlayer serverPlayer)
			serverPlayer.m_143403_(GameType.SURVIVAL);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_216964_);
	}
}
