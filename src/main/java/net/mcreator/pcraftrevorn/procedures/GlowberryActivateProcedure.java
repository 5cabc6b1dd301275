/*
 * Applies a glowberry bottle to the user's linked pred. The user's predToken, read from the player
 * variables capability, is compared with each entity's m_20149_ value within 25 blocks of x, y, z.
 * Each match that has reached half the digestion goal and is on the server gets GLOWBERRY_HIGH and
 * uses one item from the stack.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GlowberryActivateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		String predToken = (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken;
		// An empty token ends the call before any search.
		if (predToken.equals(""))
			return;
		Vec3 _center = new Vec3(x, y, z);
		// The box is the point grown by 25 in every direction, a 50-block cube centred on x, y, z.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> e.m_20149_().equals(predToken))) {
			// When the pred has reached half of the digestion goal it gets Glowberry High for 2 minutes, and the bottle is used up.
			if (entityiterator.getPersistentData().m_128459_("digestionProgress") >= ReturnMaxTimerProcedure.execute(world) / 2 && entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.GLOWBERRY_HIGH.get(), 2400, 0));
				itemstack.m_41774_(1);
			}
		}
	}
}
