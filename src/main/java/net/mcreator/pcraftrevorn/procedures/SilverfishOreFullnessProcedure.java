/*
 * Maps the item in the stack returned by m_21205_ to a fullness cost when it is the item form of
 * one of sixteen listed blocks. The first two score 4, the next eight score 2 and the last six
 * score 1. Any other item scores 999, including the ItemStack.f_41583_ fallback used for a
 * non-living source, and a null source scores 0.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class SilverfishOreFullnessProcedure {
	public static double execute(Entity sourceentity) {
		if (sourceentity == null)
			return 0;
		// Each branch reads the stack again and compares its item by identity with the block's
		// item, so the first match in this order decides and the stack's count and tag play no
		// part.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50089_.m_5456_()) {
			return 4;
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_152474_.m_5456_()) {
			return 4;
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50264_.m_5456_()) {
			return 2;
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_152479_.m_5456_()) {
			return 2;
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_49995_.m_5456_()) {
			return 2;
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_152467_.m_5456_()) {
			return 2;
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_49996_.m_5456_()) {
			return 2;
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_152468_.m_5456_()) {
			return 2;
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_152505_.m_5456_()) {
			return 2;
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_152506_.m_5456_()) {
			return 2;
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_49997_.m_5456_()) {
			return 1;
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_152469_.m_5456_()) {
			return 1;
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50173_.m_5456_()) {
			return 1;
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_152473_.m_5456_()) {
			return 1;
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50059_.m_5456_()) {
			return 1;
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_152472_.m_5456_()) {
			return 1;
		} else {
			// Returning 999 rather than 0 keeps an unmatched item apart from the null-source
			// result.
			return 999;
		}
	}
}
