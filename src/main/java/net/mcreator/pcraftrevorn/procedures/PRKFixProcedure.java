/*
 * Walks the entities the world returns for a box around (x, y, z) and rewrites the persistent data
 * of each PiglinRoyalKnightEntity that has no stored gender. For such a knight it picks a gender
 * from the old variant number, forces variant to 0, then builds a texture name from gender,
 * variant, armor, wgProgress and the "full" flag. The steps must run in this order because the
 * texture name reads the gender and variant just written. Knights already marked "male" or
 * "female" are skipped, so calling it again on the same area changes nothing.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

// Migrates nearby knights without a stored gender: derives it from the old variant number, resets the variant and reapplies the texture.
public class PRKFixProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box is grown by 25 and the list is ordered by the comparator, but each knight is
			// handled on its own, so the order does not change the outcome.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof PiglinRoyalKnightEntity) {
					// Any other gender value, including one never set, counts as not yet migrated.
					if (entityiterator.getPersistentData().m_128461_("gender").equals("male") || entityiterator.getPersistentData().m_128461_("gender").equals("female")) {
						continue;
					}
					// Old variants 0, 2 and 4 become female and every other number becomes male;
					// for example, variant 3 gives "male".
					if (entityiterator.getPersistentData().m_128459_("variant") == 0 || entityiterator.getPersistentData().m_128459_("variant") == 2 || entityiterator.getPersistentData().m_128459_("variant") == 4) {
						entityiterator.getPersistentData().m_128359_("gender", "female");
					} else {
						entityiterator.getPersistentData().m_128359_("gender", "male");
					}
					// Reset before the texture is built, so the variant part of every name written
					// here is "0".
					entityiterator.getPersistentData().m_128347_("variant", 0);
					// wgProgress 4 or more picks the "_wg2" suffix, 1 to below 4 picks "_wg", and
					// below 1 adds none; "full" then appends "_belly". For example, female, armor
					// 2, wgProgress 5 and full give
					// "piglin_royal_knight_female0_armor2_wg2_belly".
					if (entityiterator.getPersistentData().m_128459_("wgProgress") >= 4) {
						if (entityiterator.getPersistentData().m_128471_("full")) {
							// This check only binds the typed reference and always passes, since
							// the outer test already matched; DecimalFormat("##") prints the
							// numbers with no fraction digits, so 2.0 becomes "2".
							if (entityiterator instanceof PiglinRoyalKnightEntity animatable)
								animatable.setTexture("piglin_royal_knight_" + (entityiterator.getPersistentData().m_128461_("gender")) + new DecimalFormat("##").format(entityiterator.getPersistentData().m_128459_("variant"))
										+ "_armor" + new DecimalFormat("##").format(entityiterator.getPersistentData().m_128459_("armor")) + "_wg2_belly");
						} else {
							if (entityiterator instanceof PiglinRoyalKnightEntity animatable)
								animatable.setTexture("piglin_royal_knight_" + (entityiterator.getPersistentData().m_128461_("gender")) + new DecimalFormat("##").format(entityiterator.getPersistentData().m_128459_("variant"))
										+ "_armor" + new DecimalFormat("##").format(entityiterator.getPersistentData().m_128459_("armor")) + "_wg2");
						}
					} else if (entityiterator.getPersistentData().m_128459_("wgProgress") >= 1) {
						if (entityiterator.getPersistentData().m_128471_("full")) {
							if (entityiterator instanceof PiglinRoyalKnightEntity animatable)
								animatable.setTexture("piglin_royal_knight_" + (entityiterator.getPersistentData().m_128461_("gender")) + new DecimalFormat("##").format(entityiterator.getPersistentData().m_128459_("variant"))
										+ "_armor" + new DecimalFormat("##").format(entityiterator.getPersistentData().m_128459_("armor")) + "_wg_belly");
						} else {
							if (entityiterator instanceof PiglinRoyalKnightEntity animatable)
								animatable.setTexture("piglin_royal_knight_" + (entityiterator.getPersistentData().m_128461_("gender")) + new DecimalFormat("##").format(entityiterator.getPersistentData().m_128459_("variant"))
										+ "_armor" + new DecimalFormat("##").format(entityiterator.getPersistentData().m_128459_("armor")) + "_wg");
						}
					} else {
						if (entityiterator.getPersistentData().m_128471_("full")) {
							if (entityiterator instanceof PiglinRoyalKnightEntity animatable)
								animatable.setTexture("piglin_royal_knight_" + (entityiterator.getPersistentData().m_128461_("gender")) + new DecimalFormat("##").format(entityiterator.getPersistentData().m_128459_("variant"))
										+ "_armor" + new DecimalFormat("##").format(entityiterator.getPersistentData().m_128459_("armor")) + "_belly");
						} else {
							if (entityiterator instanceof PiglinRoyalKnightEntity animatable)
								animatable.setTexture("piglin_royal_knight_" + (entityiterator.getPersistentData().m_128461_("gender")) + new DecimalFormat("##").format(entityiterator.getPersistentData().m_128459_("variant"))
										+ "_armor" + new DecimalFormat("##").format(entityiterator.getPersistentData().m_128459_("armor")));
						}
					}
				}
			}
		}
	}
}
