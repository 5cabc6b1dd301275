/*
 * Builds a new entity instance from the guidebook page stored in the entity's
 * PLAYER_VARIABLES_CAPABILITY. Pages 1 to 9 map in turn to zombie, vinemaiden, silverfish, rabbit
 * wizard, basaltmite, gilded basaltmite, piglin royal knight, piglin royal and scarecrow. The
 * instance is only constructed and is not added to the world here, and each call makes a fresh
 * one. Null is returned for a null entity, a page outside 1 to 9, or a world that is not a Level.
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
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ReturnPageProcedure {
	public static Entity execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return null;
		// If the capability is absent, orElse supplies a new PlayerVariables, so the page becomes
		// whatever that default holds. Each else-if repeats this whole lookup instead of storing
		// it, so adding a page means copying the full expression again.
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).guidebookPage == 1) {
			// The entity constructors need a Level, so a LevelAccessor that is not a Level yields
			// null even for a valid page.
			return (world instanceof Level _level ? new ZombieEntity(PcraftrevornModEntities.ZOMBIE.get(), _level) : null);
		} else if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).guidebookPage == 2) {
			return (world instanceof Level _level ? new VinemaidenEntity(PcraftrevornModEntities.VINEMAIDEN.get(), _level) : null);
		} else if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).guidebookPage == 3) {
			return (world instanceof Level _level ? new SilverfishEntity(PcraftrevornModEntities.SILVERFISH.get(), _level) : null);
		} else if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).guidebookPage == 4) {
			return (world instanceof Level _level ? new RabbitWizardEntity(PcraftrevornModEntities.RABBIT_WIZARD.get(), _level) : null);
		} else if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).guidebookPage == 5) {
			return (world instanceof Level _level ? new BasaltmiteEntity(PcraftrevornModEntities.BASALTMITE.get(), _level) : null);
		} else if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).guidebookPage == 6) {
			return (world instanceof Level _level ? new GildedBasaltmiteEntity(PcraftrevornModEntities.GILDED_BASALTMITE.get(), _level) : null);
		} else if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).guidebookPage == 7) {
			return (world instanceof Level _level ? new PiglinRoyalKnightEntity(PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), _level) : null);
		} else if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).guidebookPage == 8) {
			return (world instanceof Level _level ? new PiglinRoyalEntity(PcraftrevornModEntities.PIGLIN_ROYAL.get(), _level) : null);
		} else if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).guidebookPage == 9) {
			return (world instanceof Level _level ? new ScarecrowEntity(PcraftrevornModEntities.SCARECROW.get(), _level) : null);
		} else {
			// Page 0, negative pages, pages of 10 or more and any other non-matching value fall
			// through to here, so callers must handle getting no entity.
			return null;
		}
	}
}
