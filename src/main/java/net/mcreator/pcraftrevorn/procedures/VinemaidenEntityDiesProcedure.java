/*
 * Drops one item when a vinemaiden dies, chosen by the numeric VARIANT attribute. Each supported
 * value, 0 through 10 plus 99, maps to its own block or item, and any other value drops nothing.
 * The item entity appears two blocks above the given position. It is only created when the world
 * is a ServerLevel, so client-side calls have no effect.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class VinemaidenEntityDiesProcedure {
	/**
	 * The entity must be a LivingEntity, because every check casts it before reading the
	 * attribute; a null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The m_22115_ value is a double compared with ==, so only exact whole numbers match: 2.0
		// drops the third entry, while 2.5 drops nothing. The value is read again for every branch
		// and the branches are separate ifs, but since their values differ, at most one of them
		// spawns an item.
		if ((((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) == 0) {
			if (world instanceof ServerLevel _level) {
				// y + 2 lifts the drop above the given position, so a death at y 64 spawns the
				// stack at y 66; the stack holds a single item built from the block.
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50112_));
				// Every branch calls m_32010_ with 10 on the new entity before passing it to
				// m_7967_.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if ((((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) == 1) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50111_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if ((((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) == 2) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50114_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if ((((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) == 3) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50115_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if ((((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) == 4) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50120_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if ((((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) == 5) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50071_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if ((((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) == 6) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50113_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if ((((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) == 7) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50121_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if ((((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) == 8) {
			if (world instanceof ServerLevel _level) {
				// This variant alone builds its stack from an Items entry rather than a block.
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Items.f_42780_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if ((((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) == 9) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50073_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if ((((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) == 10) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50072_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// 99 sits apart from the 0 to 10 run and has its own drop; values 11 to 98 match no
		// branch.
		if ((((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) == 99) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50070_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
