/*
 * Marks flags in a per-entity string of "T" and "F" characters when the entity passes a sight
 * check against certain nearby creatures. Each call gathers every entity in a box around the given
 * point and keeps those in the pcraftrevorn:preds tag that pass the entity's m_142582_ check. For
 * each one it flips the character at a fixed slot for that creature's type from "F" to "T". The
 * flags live in the book field and the slot index is staged in counter, both on the entity's
 * PLAYER_VARIABLES_CAPABILITY, and each write is followed by syncPlayerVariables.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.pcraftrevorn.entity.BasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.GildedBasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.entity.ScarecrowEntity;
import net.mcreator.pcraftrevorn.entity.SilverfishEntity;
import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no state of its own; everything execute reads or writes lives in the world and in the
 * entity's capability.
 */
public class PlayerUpdateTickProcedure {
	/**
	 * x, y and z set the search center and need not be the entity's own position; entity is both
	 * the observer in the sight check and the owner of the book and counter that get updated.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any world query, so no capability is read or written.
		if (entity == null)
			return;
		{
			// The center is used twice: as both corners of a zero-size box, and as the reference
			// point for sorting.
			final Vec3 _center = new Vec3(x, y, z);
			// The box is the single point expanded by m_82400_ with 8.0, and the predicate accepts
			// every entity, so all filtering happens inside the loop. Entries are sorted ascending
			// by m_20238_ against the center. Every write below only turns an "F" into a "T", so
			// the order changes the sequence of syncs but not the final book.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// An empty list leaves book and counter untouched. Each entity that passes the filter
			// runs the whole slot sequence below, including all eight counter writes.
			for (Entity entityiterator : _entfound) {
				// Both conditions must hold: the candidate's type must be in the
				// pcraftrevorn:preds tag, and the observer must be a LivingEntity whose m_142582_
				// returns true for the candidate. A non-living observer skips every candidate.
				if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("pcraftrevorn:preds"))) && entity instanceof LivingEntity _livEnt
						&& _livEnt.m_142582_(entityiterator)) {
					// Each predator type owns one slot of the book; counter steps through the slots in order
					if (entityiterator instanceof ZombieEntity
							&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book.substring((int) 0, (int) (0 + 1)).equals("F")) {
						{
							// Slot 0 uses a literal index instead of counter: "T" followed by
							// everything after the first character, so "FFFFFFFFF" becomes
							// "TFFFFFFFF" and the length stays the same. The guard's substring(0,
							// 1) is only evaluated for a ZombieEntity, because instanceof
							// short-circuits the condition.
							String _setval = "T" + (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book.substring((int) 1);
							// If the capability is absent, ifPresent drops the write. The reads
							// above then fall back to a new PlayerVariables, so the same check
							// repeats on every call with no effect.
							entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.book = _setval;
								// A sync follows each individual write, so one qualifying
								// candidate can trigger up to nine syncs: eight counter writes
								// plus one book write.
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						// counter is written for every qualifying candidate, whatever its type, so
						// the next check reads slot 1. The double is cast to int wherever it is
						// used as a substring index.
						double _setval = 1;
						entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.counter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The slot is read as book.substring(counter, counter + 1), so with counter at
					// 1 this compares the second character with "F". The extra condition skips a
					// VinemaidenEntity whose "buried" value, read through m_128471_ from its
					// persistent data, is true.
					if (entityiterator instanceof VinemaidenEntity
							&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter,
											(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1))
									.equals("F")
							&& !entityiterator.getPersistentData().m_128471_("buried")) {
						{
							// Splices "T" in at position counter: the part before it, then "T",
							// then the part after it. With book "TFFFFFFFF" and counter 1 the
							// result is "TTFFFFFFF". The book must be longer than counter, or
							// substring throws StringIndexOutOfBoundsException.
							String _setval = (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) 0, (int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter)
									+ "T" + (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
											.substring(
													(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1));
							// Each slot is written once: after it reads "T", the guard above fails
							// on later calls and no further book write or sync happens for that
							// type.
							entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.book = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						// The counter values are hard-coded rather than incremented, so within one
						// candidate the slot index never depends on what counter held from an
						// earlier call. Slot 2 belongs to SilverfishEntity.
						double _setval = 2;
						entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.counter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Uses the same slot test as the VinemaidenEntity check but without the buried
					// condition. With counter at 2 it reads the third character.
					if (entityiterator instanceof SilverfishEntity
							&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter,
											(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1))
									.equals("F")) {
						{
							// Same splice at index 2; for example, "TTFFFFFFF" becomes
							// "TTTFFFFFF".
							String _setval = (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) 0, (int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter)
									+ "T" + (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
											.substring(
													(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1));
							entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.book = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						// Slot 3 belongs to RabbitWizardEntity.
						double _setval = 3;
						entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.counter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// With counter at 3 this reads the fourth character. It is only reached for
					// candidates that already passed the tag and sight filter.
					if (entityiterator instanceof RabbitWizardEntity
							&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter,
											(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1))
									.equals("F")) {
						{
							// Splice at index 3; for example, "TTTFFFFFF" becomes "TTTTFFFFF".
							String _setval = (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) 0, (int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter)
									+ "T" + (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
											.substring(
													(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1));
							entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.book = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						// Slot 4 belongs to BasaltmiteEntity.
						double _setval = 4;
						entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.counter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// BasaltmiteEntity and GildedBasaltmiteEntity are tested by separate
					// instanceof checks, each against its own slot.
					if (entityiterator instanceof BasaltmiteEntity
							&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter,
											(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1))
									.equals("F")) {
						{
							// Splice at index 4; for example, "TTTTFFFFF" becomes "TTTTTFFFF".
							String _setval = (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) 0, (int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter)
									+ "T" + (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
											.substring(
													(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1));
							entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.book = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						// Slot 5 belongs to GildedBasaltmiteEntity.
						double _setval = 5;
						entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.counter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Reads the sixth character; a book of five characters or fewer throws here
					// when this type qualifies.
					if (entityiterator instanceof GildedBasaltmiteEntity
							&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter,
											(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1))
									.equals("F")) {
						{
							// Splice at index 5; for example, "TTTTTFFFF" becomes "TTTTTTFFF".
							String _setval = (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) 0, (int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter)
									+ "T" + (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
											.substring(
													(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1));
							entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.book = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						// Slot 6 belongs to PiglinRoyalKnightEntity.
						double _setval = 6;
						entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.counter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Reads the seventh character with counter at 6.
					if (entityiterator instanceof PiglinRoyalKnightEntity
							&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter,
											(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1))
									.equals("F")) {
						{
							// Splice at index 6; for example, "TTTTTTFFF" becomes "TTTTTTTFF".
							String _setval = (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) 0, (int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter)
									+ "T" + (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
											.substring(
													(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1));
							entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.book = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						// Slot 7 belongs to PiglinRoyalEntity.
						double _setval = 7;
						entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.counter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// PiglinRoyalKnightEntity and PiglinRoyalEntity are tested separately and keep
					// separate slots, 6 and 7.
					if (entityiterator instanceof PiglinRoyalEntity
							&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter,
											(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1))
									.equals("F")) {
						{
							// Splice at index 7; for example, "TTTTTTTFF" becomes "TTTTTTTTF".
							String _setval = (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) 0, (int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter)
									+ "T" + (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
											.substring(
													(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1));
							entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.book = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						// Slot 8, for ScarecrowEntity, is the last. counter stays at 8 after each
						// qualifying candidate, since nothing here resets it.
						double _setval = 8;
						entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.counter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// This is the highest slot read, so when a ScarecrowEntity qualifies the book
					// needs at least nine characters; substring(8, 9) on a shorter string throws.
					if (entityiterator instanceof ScarecrowEntity
							&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter,
											(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1))
									.equals("F")) {
						{
							// With book "TTTTTTTTF" and counter 8 the result is "TTTTTTTTT". On a
							// nine-character string substring(9) yields an empty tail, so nothing
							// follows the new "T".
							String _setval = (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
									.substring((int) 0, (int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter)
									+ "T" + (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
											.substring(
													(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).counter + 1));
							// After this write the loop moves to the next candidate, which starts
							// again at slot 0 with its literal index before counter is overwritten
							// to 1.
							entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.book = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
