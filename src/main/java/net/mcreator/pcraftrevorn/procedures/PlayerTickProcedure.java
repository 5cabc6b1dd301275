/*
 * Runs once per player tick to drive the timers kept in the player's PcraftrevornModVariables
 * capability. An update countdown periodically calls PlayerUpdateTickProcedure. A struggle timer,
 * when it runs out, compares the required direction keys with the pressed ones and records the
 * outcome on the nearby entity whose m_20149_ matches predToken. The code also clears digestion
 * progress when the player is not Eaten and counts basaltShield down. Each step reads the
 * capability, computes a value and writes it back through ifPresent followed by
 * syncPlayerVariables. The blocks run in a fixed order, so a struggle resolved on this tick sees
 * any changes PlayerUpdateTickProcedure made earlier in the same tick.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The tick event fires in both START and END phases, so filtering on END makes this logic
		// run once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			// The event's player serves as both the target entity and the position source, using
			// its level and coordinates from m_9236_, m_20185_, m_20186_ and m_20189_.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that are not handling a tick event; it forwards a null event to the
	 * shared body.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every capability read falls back to orElse(new PlayerVariables()), so without the
		// capability the values come from a fresh default object, the ifPresent writes do nothing
		// and no counter changes.
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PcraftrevornModVariables.PlayerVariables())).updateTick > 0) {
			{
				// Counts down one per tick. From 20 the value reaches 0 after twenty ticks and the
				// else branch runs on the tick after that, so updates fire 21 ticks apart.
				double _setval = (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PcraftrevornModVariables.PlayerVariables())).updateTick - 1;
				// Each write also syncs the player variables, so a sync happens on every tick
				// while the countdown runs.
				entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.updateTick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Every 20 ticks the periodic player update runs
			{
				// Any value at or below 0, including a negative one, lands here, and the counter
				// is reset before PlayerUpdateTickProcedure runs, so that procedure already sees
				// updateTick at 20.
				double _setval = 20;
				entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.updateTick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			PlayerUpdateTickProcedure.execute(world, x, y, z, entity);
		}
		// struggleTimer is decremented only while positive, so the outcome check below fires only
		// on the tick it drops from 1 to 0, never again while it stays at 0.
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PcraftrevornModVariables.PlayerVariables())).struggleTimer > 0) {
			{
				double _setval = (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PcraftrevornModVariables.PlayerVariables())).struggleTimer - 1;
				entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.struggleTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PcraftrevornModVariables.PlayerVariables())).struggleTimer == 0) {
				// The struggle succeeds only if the pressed keys match the required ones exactly
				if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PcraftrevornModVariables.PlayerVariables())).requireLeft == (entity
								.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PcraftrevornModVariables.PlayerVariables())).pressLeft
						&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PcraftrevornModVariables.PlayerVariables())).requireRight == (entity
										.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PcraftrevornModVariables.PlayerVariables())).pressRight
						&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PcraftrevornModVariables.PlayerVariables())).requireUp == (entity
										.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PcraftrevornModVariables.PlayerVariables())).pressUp
						&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PcraftrevornModVariables.PlayerVariables())).requireDown == (entity
										.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PcraftrevornModVariables.PlayerVariables())).pressDown) {
					{
						// Searches the box given by m_82400_(10) on a zero-size AABB at the
						// player's position, sorted ascending by m_20238_ to the centre. Only
						// entities whose m_20149_ string equals the player's predToken are acted
						// on. With no match nothing is recorded, but the flags are still cleared
						// below.
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator.m_20149_()
									.equals((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new PcraftrevornModVariables.PlayerVariables())).predToken)) {
								// On success the entity stops awaiting a struggle and both
								// struggles and totalStruggles rise by one, whereas a failure
								// raises only totalStruggles.
								entityiterator.getPersistentData().m_128379_("awaitingStruggle", false);
								entityiterator.getPersistentData().m_128347_("struggles", entityiterator.getPersistentData().m_128459_("struggles") + 1);
								entityiterator.getPersistentData().m_128347_("totalStruggles",
										entityiterator.getPersistentData().m_128459_("totalStruggles") + 1);
								// Effects are added only when the entity's level returns false
								// from m_5776_: PLAY_SOUND for 1 tick at amplifier 2, then
								// f_19597_ for 45 ticks at amplifier 9.
								if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
									_livEnt.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 2, false, false));
								if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
									_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 45, 9, false, false));
								// Pairs are tested in a fixed order and the first match wins, so
								// pressing up, left and right together records upleft.
								if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PcraftrevornModVariables.PlayerVariables())).pressUp
										&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PcraftrevornModVariables.PlayerVariables())).pressLeft) {
									entityiterator.getPersistentData().m_128359_("struggleDirection", "upleft");
								} else if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PcraftrevornModVariables.PlayerVariables())).pressUp
										&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PcraftrevornModVariables.PlayerVariables())).pressRight) {
									entityiterator.getPersistentData().m_128359_("struggleDirection", "upright");
								} else if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PcraftrevornModVariables.PlayerVariables())).pressDown
										&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PcraftrevornModVariables.PlayerVariables())).pressLeft) {
									entityiterator.getPersistentData().m_128359_("struggleDirection", "downleft");
								} else if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PcraftrevornModVariables.PlayerVariables())).pressDown
										&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PcraftrevornModVariables.PlayerVariables())).pressRight) {
									entityiterator.getPersistentData().m_128359_("struggleDirection", "downright");
								} else if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PcraftrevornModVariables.PlayerVariables())).pressUp
										&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PcraftrevornModVariables.PlayerVariables())).pressDown) {
									entityiterator.getPersistentData().m_128359_("struggleDirection", "updown");
								} else if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PcraftrevornModVariables.PlayerVariables())).pressLeft
										&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PcraftrevornModVariables.PlayerVariables())).pressRight) {
									entityiterator.getPersistentData().m_128359_("struggleDirection", "leftright");
								} else {
									// All six two-key pairs are handled above, so at most one key
									// is pressed here and it sets the single direction. With none
									// pressed the tag keeps its earlier value.
									if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new PcraftrevornModVariables.PlayerVariables())).pressLeft) {
										entityiterator.getPersistentData().m_128359_("struggleDirection", "left");
									}
									if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new PcraftrevornModVariables.PlayerVariables())).pressRight) {
										entityiterator.getPersistentData().m_128359_("struggleDirection", "right");
									}
									if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new PcraftrevornModVariables.PlayerVariables())).pressUp) {
										entityiterator.getPersistentData().m_128359_("struggleDirection", "up");
									}
									if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new PcraftrevornModVariables.PlayerVariables())).pressDown) {
										entityiterator.getPersistentData().m_128359_("struggleDirection", "down");
									}
								}
							}
						}
					}
				} else {
					{
						// Same search and predToken match as the success branch. A failed struggle
						// applies f_19597_ for 60 ticks instead of 45 and records fail as the
						// direction.
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator.m_20149_()
									.equals((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new PcraftrevornModVariables.PlayerVariables())).predToken)) {
								if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
									_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 9, false, false));
								// Only totalStruggles grows here; in this procedure struggles is
								// raised only on success.
								entityiterator.getPersistentData().m_128347_("totalStruggles",
										entityiterator.getPersistentData().m_128459_("totalStruggles") + 1);
								entityiterator.getPersistentData().m_128379_("awaitingStruggle", false);
								entityiterator.getPersistentData().m_128359_("struggleDirection", "fail");
							}
						}
					}
				}
				{
					// Both outcomes clear all four required and all four pressed flags, each with
					// its own sync, so the next struggle starts with no keys required or recorded.
					boolean _setval = false;
					entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.requireLeft = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.requireRight = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.requireUp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.requireDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.pressLeft = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.pressRight = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.pressUp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.pressDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// While the player is not Eaten, any leftover digestionProgress drops to 0 on the next
		// tick; a player who is Eaten keeps it.
		if (!(entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PcraftrevornModVariables.PlayerVariables())).Eaten
				&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PcraftrevornModVariables.PlayerVariables())).digestionProgress > 0) {
			{
				double _setval = 0;
				entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.digestionProgress = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// basaltShield loses one per tick while positive. For example, 40 lasts 40 ticks before
		// reaching 0, after which it is left alone.
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PcraftrevornModVariables.PlayerVariables())).basaltShield > 0) {
			{
				double _setval = (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PcraftrevornModVariables.PlayerVariables())).basaltShield - 1;
				entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.basaltShield = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
