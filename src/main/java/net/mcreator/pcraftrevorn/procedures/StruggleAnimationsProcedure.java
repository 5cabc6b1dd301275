/*
 * Turns a pending struggle request in an entity's persistent data into an animation on that
 * entity. The stored value is read and cleared, then joined with a per-type prefix to form an
 * animation name. That name is passed to setAnimation through one cast for each pred class.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.entity.BasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.GildedBasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.entity.ScarecrowEntity;
import net.mcreator.pcraftrevorn.entity.SilverfishEntity;
import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.minecraft.world.entity.Entity;

/**
 * Plays the pred's struggle animation for the persistent "struggleDirection" and consumes it, as
 * the tails of the *FullPlayer procedures do: "digest" plays .digest, any other value
 * .struggle<direction>.
 */
public class StruggleAnimationsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String direction = entity.getPersistentData().m_128461_("struggleDirection");
		// A missing key reads as empty, so when nothing is pending the call ends here.
		if (direction.equals(""))
			return;
		// The value is cleared before the animation plays, so each stored request plays once.
		entity.getPersistentData().m_128359_("struggleDirection", "");
		// Zombie and Piglin Royal preds use fixed prefixes; all others take their prefix from
		// EntityCodeNamesProcedure.
		String prefix = entity instanceof ZombieEntity ? "zombiegirl" : entity instanceof PiglinRoyalEntity ? "piglin_royalty" : EntityCodeNamesProcedure.execute(entity);
		// For a zombie, "digest" gives "animation.zombiegirl.digest" and "up" gives
		// "animation.zombiegirl.struggleup".
		String animation = "animation." + prefix + "." + (direction.equals("digest") ? "digest" : "struggle" + direction);
		// An entity of none of these types still loses its request but plays nothing.
		if (entity instanceof ZombieEntity _pred)
			_pred.setAnimation(animation);
		if (entity instanceof VinemaidenEntity _pred)
			_pred.setAnimation(animation);
		if (entity instanceof SilverfishEntity _pred)
			_pred.setAnimation(animation);
		if (entity instanceof BasaltmiteEntity _pred)
			_pred.setAnimation(animation);
		if (entity instanceof GildedBasaltmiteEntity _pred)
			_pred.setAnimation(animation);
		if (entity instanceof PiglinRoyalEntity _pred)
			_pred.setAnimation(animation);
		if (entity instanceof PiglinRoyalKnightEntity _pred)
			_pred.setAnimation(animation);
		if (entity instanceof RabbitWizardEntity _pred)
			_pred.setAnimation(animation);
		if (entity instanceof ScarecrowEntity _pred)
			_pred.setAnimation(animation);
	}
}
