/*
 * Picks a value for an entity's VARIANT attribute from a list of candidates kept in the entity's
 * persistent data. A count is expected under 'spawnTotal', and candidate numbers under
 * 'spawnSlot1' up to 'spawnSlotN'; all of them are read with m_128459_. The single static method
 * matches the count against each whole number from 15 down to 1 and draws one uniform random
 * number scaled to that count. It then copies the matching slot's value through m_22100_ onto the
 * attribute instance that m_21051_ returns, and any count outside that set writes 0 instead.
 * Nothing is written back to the persistent data, so repeated calls can pick a different slot each
 * time.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Stateless holder for execute. It keeps no fields, so the only state touched is the entity's
 * persistent data, which is read only, and its VARIANT attribute, which is written.
 */
public class VinemaidenSetProcedure {
	/**
	 * Expects a LivingEntity. Every branch that writes casts the argument, so any other non-null
	 * Entity throws a ClassCastException at the first write instead of being skipped. A living
	 * entity gets exactly one write to the VARIANT attribute per call, because the chain of
	 * else-if branches on spawnTotal ends in an unconditional else.
	 */
	public static void execute(Entity entity) {
		// Returning early on null keeps getPersistentData and the cast below from running with no
		// entity; in that case nothing is written.
		if (entity == null)
			return;
		// Holds the random draw for the matching branch. It is reassigned inside every branch
		// whose count is 2 or more. It stays at 0 for a count of 1 or an unmatched count, where no
		// draw is needed.
		double rng = 0;
		// The count is compared with == against whole numbers, so a stored value such as 15.5 or
		// 16 matches no branch and falls through to the final else, which writes 0. The count is
		// read again in each else-if, so a count of 3 is read thirteen times before it matches.
		if (entity.getPersistentData().m_128459_("spawnTotal") == 15) {
			// Math.random() returns a value in [0, 1), so multiplying by 15 gives rng in [0, 15).
			// Each slot below then owns a width-1 interval, giving each of the fifteen slots a
			// chance of about 1/15.
			rng = Math.random() * 15;
			// Buckets use <=, so slot k covers (k-1, k] and slot 1 covers [0, 1]; an exact integer
			// draw such as 3.0 lands in the lower slot. Example: Math.random() = 0.42 gives rng =
			// 6.3, which fails the tests up to 6 and passes rng <= 7, so the value under
			// spawnSlot7 is written.
			if (rng <= 1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot1"));
			} else if (rng <= 2) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot2"));
			} else if (rng <= 3) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot3"));
			} else if (rng <= 4) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot4"));
			} else if (rng <= 5) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot5"));
			} else if (rng <= 6) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot6"));
			} else if (rng <= 7) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot7"));
			} else if (rng <= 8) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot8"));
			} else if (rng <= 9) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot9"));
			} else if (rng <= 10) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot10"));
			} else if (rng <= 11) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot11"));
			} else if (rng <= 12) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot12"));
			} else if (rng <= 13) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot13"));
			} else if (rng <= 14) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot14"));
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot15"));
			}
		} else if (entity.getPersistentData().m_128459_("spawnTotal") == 14) {
			// Same scheme with fourteen slots, so rng falls in [0, 14). Example: Math.random() =
			// 0.99 gives rng = 13.86, which exceeds 13, so the final else writes spawnSlot14.
			// spawnSlot15 is never read here even if it is stored.
			rng = Math.random() * 14;
			// Slot 1 gets [0, 1], which includes a draw of exactly 0.0, while every other slot
			// gets a half-open interval. Because the draw is a double, that difference is
			// practically nil, and each slot comes out near 1/14.
			if (rng <= 1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot1"));
			} else if (rng <= 2) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot2"));
			} else if (rng <= 3) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot3"));
			} else if (rng <= 4) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot4"));
			} else if (rng <= 5) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot5"));
			} else if (rng <= 6) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot6"));
			} else if (rng <= 7) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot7"));
			} else if (rng <= 8) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot8"));
			} else if (rng <= 9) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot9"));
			} else if (rng <= 10) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot10"));
			} else if (rng <= 11) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot11"));
			} else if (rng <= 12) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot12"));
			} else if (rng <= 13) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot13"));
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot14"));
			}
		} else if (entity.getPersistentData().m_128459_("spawnTotal") == 13) {
			// Thirteen slots, with rng = 13 × draw. Example: a draw of 0.5 gives 6.5, which first
			// passes rng <= 7, so spawnSlot7, the middle slot, is used.
			rng = Math.random() * 13;
			// The last explicit test is rng <= 12, leaving (12, 13) for the else branch that
			// writes spawnSlot13. The value read from the chosen slot goes straight to m_22100_
			// without being altered here.
			if (rng <= 1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot1"));
			} else if (rng <= 2) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot2"));
			} else if (rng <= 3) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot3"));
			} else if (rng <= 4) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot4"));
			} else if (rng <= 5) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot5"));
			} else if (rng <= 6) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot6"));
			} else if (rng <= 7) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot7"));
			} else if (rng <= 8) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot8"));
			} else if (rng <= 9) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot9"));
			} else if (rng <= 10) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot10"));
			} else if (rng <= 11) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot11"));
			} else if (rng <= 12) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot12"));
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot13"));
			}
		} else if (entity.getPersistentData().m_128459_("spawnTotal") == 12) {
			// Twelve slots. Example: a draw of 0.25 gives rng = 3.0 exactly, which passes rng <= 3
			// and writes spawnSlot3, showing a boundary going to the lower slot.
			rng = Math.random() * 12;
			// Slots 13 to 15 are not consulted in this branch, so values stored under those keys
			// do not affect the pick when spawnTotal is 12.
			if (rng <= 1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot1"));
			} else if (rng <= 2) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot2"));
			} else if (rng <= 3) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot3"));
			} else if (rng <= 4) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot4"));
			} else if (rng <= 5) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot5"));
			} else if (rng <= 6) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot6"));
			} else if (rng <= 7) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot7"));
			} else if (rng <= 8) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot8"));
			} else if (rng <= 9) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot9"));
			} else if (rng <= 10) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot10"));
			} else if (rng <= 11) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot11"));
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot12"));
			}
		} else if (entity.getPersistentData().m_128459_("spawnTotal") == 11) {
			// Eleven slots, so rng is in [0, 11). Example: a draw of 0.1 gives 1.1, which fails
			// rng <= 1 and passes rng <= 2, so spawnSlot2 is written.
			rng = Math.random() * 11;
			// The final else owns (10, 11) and writes spawnSlot11. Each branch of the chain makes
			// one m_21051_ lookup and one m_22100_ call, so the attribute is set only once.
			if (rng <= 1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot1"));
			} else if (rng <= 2) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot2"));
			} else if (rng <= 3) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot3"));
			} else if (rng <= 4) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot4"));
			} else if (rng <= 5) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot5"));
			} else if (rng <= 6) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot6"));
			} else if (rng <= 7) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot7"));
			} else if (rng <= 8) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot8"));
			} else if (rng <= 9) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot9"));
			} else if (rng <= 10) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot10"));
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot11"));
			}
		} else if (entity.getPersistentData().m_128459_("spawnTotal") == 10) {
			// Ten slots. Example: a draw of 0.95 gives rng = 9.5, past the rng <= 9 test, so the
			// else branch writes spawnSlot10.
			rng = Math.random() * 10;
			// If a slot key in range was never stored, whatever m_128459_ returns for it is
			// written as is. This method neither skips empty slots nor draws again.
			if (rng <= 1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot1"));
			} else if (rng <= 2) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot2"));
			} else if (rng <= 3) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot3"));
			} else if (rng <= 4) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot4"));
			} else if (rng <= 5) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot5"));
			} else if (rng <= 6) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot6"));
			} else if (rng <= 7) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot7"));
			} else if (rng <= 8) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot8"));
			} else if (rng <= 9) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot9"));
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot10"));
			}
		} else if (entity.getPersistentData().m_128459_("spawnTotal") == 9) {
			// Nine slots. Example: a draw of 0.3 gives rng = 2.7, which first passes rng <= 3, so
			// spawnSlot3 is written.
			rng = Math.random() * 9;
			// The draw chooses a position, not a value, and the comparisons never look at the slot
			// contents. Two slots holding the same number therefore double that number's odds.
			if (rng <= 1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot1"));
			} else if (rng <= 2) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot2"));
			} else if (rng <= 3) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot3"));
			} else if (rng <= 4) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot4"));
			} else if (rng <= 5) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot5"));
			} else if (rng <= 6) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot6"));
			} else if (rng <= 7) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot7"));
			} else if (rng <= 8) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot8"));
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot9"));
			}
		} else if (entity.getPersistentData().m_128459_("spawnTotal") == 8) {
			// Eight slots. Example: a draw of 0.875 gives rng = 7.0 exactly, which passes rng <= 7
			// and writes spawnSlot7 rather than spawnSlot8.
			rng = Math.random() * 8;
			// Slot 8 is reached only through the trailing else, which covers (7, 8), so each of
			// the eight slots has a chance of about 1/8.
			if (rng <= 1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot1"));
			} else if (rng <= 2) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot2"));
			} else if (rng <= 3) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot3"));
			} else if (rng <= 4) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot4"));
			} else if (rng <= 5) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot5"));
			} else if (rng <= 6) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot6"));
			} else if (rng <= 7) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot7"));
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot8"));
			}
		} else if (entity.getPersistentData().m_128459_("spawnTotal") == 7) {
			// Seven slots. Example: a draw of 0.6 gives rng = 4.2, which fails rng <= 4 and passes
			// rng <= 5, so spawnSlot5 is written.
			rng = Math.random() * 7;
			// The multiplier and the number of tests must agree, or the odds skew. With these 7
			// buckets, a multiplier of 8 would send every rng above 6 into the else, giving
			// spawnSlot7 roughly 2/8.
			if (rng <= 1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot1"));
			} else if (rng <= 2) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot2"));
			} else if (rng <= 3) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot3"));
			} else if (rng <= 4) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot4"));
			} else if (rng <= 5) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot5"));
			} else if (rng <= 6) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot6"));
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot7"));
			}
		} else if (entity.getPersistentData().m_128459_("spawnTotal") == 6) {
			// Six slots. Example: a draw of 0.7 gives rng of about 4.2, which passes rng <= 5, so
			// spawnSlot5 is written.
			rng = Math.random() * 6;
			// The else covers (5, 6) and writes spawnSlot6. As in every branch, the count decides
			// both the multiplier and how many slot keys can be read.
			if (rng <= 1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot1"));
			} else if (rng <= 2) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot2"));
			} else if (rng <= 3) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot3"));
			} else if (rng <= 4) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot4"));
			} else if (rng <= 5) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot5"));
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot6"));
			}
		} else if (entity.getPersistentData().m_128459_("spawnTotal") == 5) {
			// Five slots. Example: a draw of 0.05 gives rng = 0.25, which passes the first test,
			// so spawnSlot1 is written.
			rng = Math.random() * 5;
			// Tests stop at rng <= 4, and the trailing else handles (4, 5) for spawnSlot5. Slots 6
			// to 15 are not read.
			if (rng <= 1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot1"));
			} else if (rng <= 2) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot2"));
			} else if (rng <= 3) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot3"));
			} else if (rng <= 4) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot4"));
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot5"));
			}
		} else if (entity.getPersistentData().m_128459_("spawnTotal") == 4) {
			// Four slots. Example: a draw of 0.62 gives rng = 2.48, which fails rng <= 2 and
			// passes rng <= 3, so spawnSlot3 is written.
			rng = Math.random() * 4;
			// Each of the four buckets has width 1 in [0, 4), so every slot has a chance of about
			// 1/4.
			if (rng <= 1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot1"));
			} else if (rng <= 2) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot2"));
			} else if (rng <= 3) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot3"));
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot4"));
			}
		} else if (entity.getPersistentData().m_128459_("spawnTotal") == 3) {
			// Three slots. Example: a draw of 0.9 gives rng = 2.7, which is above 2, so the else
			// writes spawnSlot3.
			rng = Math.random() * 3;
			// With three buckets, the first is [0, 1], the second (1, 2] and the else (2, 3),
			// roughly a third each.
			if (rng <= 1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot1"));
			} else if (rng <= 2) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot2"));
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot3"));
			}
		} else if (entity.getPersistentData().m_128459_("spawnTotal") == 2) {
			// Two slots, with rng in [0, 2) split at 1, so each slot is chosen about half the
			// time. Example: a draw of 0.5 gives rng = 1.0, which passes rng <= 1 and writes
			// spawnSlot1.
			rng = Math.random() * 2;
			// After this branch, a count of 1 copies spawnSlot1 without a draw. Any other count,
			// including 0, a negative number or a fraction, writes 0 to the attribute.
			if (rng <= 1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot1"));
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
						.m_22100_(entity.getPersistentData().m_128459_("spawnSlot2"));
			}
		} else if (entity.getPersistentData().m_128459_("spawnTotal") == 1) {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get())
					.m_22100_(entity.getPersistentData().m_128459_("spawnSlot1"));
		} else {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(0);
		}
	}
}
