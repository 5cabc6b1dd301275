/*
 * Gives rabbit wizard rolls to the villagers around a bell when the bell is right-clicked and
 * spawnAtBell is on. The event handler and the public execute both lead to the private execute. It
 * checks the option and the block, then passes each villager it finds to
 * RabbitWizardVillagerRollProcedure, whose once-per-villager flag keeps repeated ringing from
 * rolling anyone twice.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificRabbitConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With spawnAtBell, right clicking a village's bell makes the Rabbit Wizard rolls of the villagers
 * that hear it.
 */
@Mod.EventBusSubscriber
public class RabbitWizardBellSpawnProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// The clicked block's coordinates and the clicking player are passed on.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((boolean) PCraftSpecificRabbitConfiguration.SPAWNATBELL.get()) && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == Blocks.BELL) {
			{
				// A bell is heard 48 blocks away, as villagers hear it.
				final Vec3 _center = new Vec3((x + 0.5), (y + 0.5), (z + 0.5));
				// The search is centred on the middle of the bell's block; sorting nearest first
				// sets the order of the rolls, and each roll is independent.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(48), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Other entities in the box, including the clicking player, are skipped.
					if (entityiterator instanceof Villager)
						RabbitWizardVillagerRollProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entityiterator);
				}
			}
		}
	}
}
