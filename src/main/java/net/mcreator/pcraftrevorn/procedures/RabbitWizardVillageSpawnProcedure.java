/*
 * Gives each villager in a village its rabbit wizard roll on its tick when spawnAtBell is off.
 * Every living entity's tick reaches the private execute, but only villagers go on to
 * RabbitWizardVillagerRollProcedure, whose flag limits each to one roll even though this runs
 * every tick.
 */
package net.mcreator.pcraftrevorn.procedures;

import javax.annotation.Nullable;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificRabbitConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Without spawnAtBell, each villager inside a village makes its Rabbit Wizard roll on its tick.
 */
@Mod.EventBusSubscriber
public class RabbitWizardVillageSpawnProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The villager test comes first, so the config value is never read for any other mob.
		if (entity instanceof Villager && !((boolean) PCraftSpecificRabbitConfiguration.SPAWNATBELL.get())) {
			// Only a server level tests for a village at the villager's block; on the client
			// nothing rolls.
			if (world instanceof ServerLevel _level && _level.m_8843_(BlockPos.m_274561_(x, y, z)))
				RabbitWizardVillagerRollProcedure.execute(world, x, y, z, entity);
		}
	}
}
