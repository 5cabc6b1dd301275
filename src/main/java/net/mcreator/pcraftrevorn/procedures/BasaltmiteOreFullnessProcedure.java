/*
 * Maps the item of the stack from m_21205_ to a fullness cost: 10 for one block, 2 for two, 1 for
 * two more, and 999 otherwise. A source that is not a LivingEntity is tested as
 * ItemStack.f_41583_.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class BasaltmiteOreFullnessProcedure {
	public static double execute(Entity sourceentity) {
		if (sourceentity == null)
			return 0;
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50722_.m_5456_())
			return 10;
		if ((sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_49998_.m_5456_())
			return 2;
		if ((sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50706_.m_5456_())
			return 2;
		if ((sourceentity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50331_.m_5456_())
			return 1;
		if ((sourceentity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50137_.m_5456_())
			return 1;
		// The large fallback puts every unlisted item far above the listed costs of 1 to 10.
		return 999;
	}
}
