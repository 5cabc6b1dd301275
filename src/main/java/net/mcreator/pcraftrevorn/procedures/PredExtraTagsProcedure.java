/*
 * Builds a tag suffix for an entity: two specific entity types get a numeric prefix in front of
 * the caller's extra tags, and any other entity gets the tags back unchanged.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.mcreator.pcraftrevorn.entity.ScarecrowEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PredExtraTagsProcedure {
	public static String execute(Entity entity, String extraTags) {
		if (entity == null || extraTags == null)
			return "";
		if (entity instanceof PiglinRoyalKnightEntity) {
			// The "##" pattern prints a whole number, so a stored armor value of 7.6 becomes
			// "_armor8".
			return "_armor" + new DecimalFormat("##").format((entity.getPersistentData().m_128459_("armor"))) + extraTags;
		} else if (entity instanceof ScarecrowEntity) {
			return "_health"
					+ new DecimalFormat("##")
							.format((((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_()))
					+ extraTags;
		}
		return extraTags;
	}
}
