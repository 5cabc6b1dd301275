/*
 * Runs each tick for the entity and drives five things: its health-stage texture, a night and day
 * hunger cycle, a release countdown, feeding, and periodic plant growth. State lives in two
 * places. Persistent data holds flags such as satiated, active and full, plus the home
 * coordinates. Attribute base values (COUNTER, COUNTER2, HUNGER) serve as stages and latches. The
 * steps run in a fixed order each tick, so a release at soundPlay 2 sets satiated before the crop
 * check reads it in the same tick.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificScarecrowConfiguration;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class ScarecrowOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rng = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Health stages apply only while healthLock is false. The ratio of current to maximum
		// health picks the COUNTER stage: 2 at or below a quarter, 1 at or below half, otherwise
		// 0. For example, 8 of 20 is 0.4, which gives stage 1.
		if (!entity.getPersistentData().m_128471_("healthLock")) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 0.25) {
				// The stage is set and the texture assigner re-run only when the value changes, so
				// the texture call happens once per crossing rather than every tick.
				if (!(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_() == 2.0)) {
					((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(2.0);
					TextureAssignerGenderedProcedure.execute(entity, entity.getPersistentData().m_128471_("full"), ("" + EntityCodeNamesProcedure.execute(entity)));
				}
			} else if (
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 0.5) {
				if (!(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_() == 1.0)) {
					((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(1.0);
					TextureAssignerGenderedProcedure.execute(entity, entity.getPersistentData().m_128471_("full"), ("" + EntityCodeNamesProcedure.execute(entity)));
				}
			} else if (!(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_() == 0.0)) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(0.0);
				TextureAssignerGenderedProcedure.execute(entity, entity.getPersistentData().m_128471_("full"), ("" + EntityCodeNamesProcedure.execute(entity)));
			}
		}
		// Once per night: no longer satiated
		if (ReturnWorldTimeProcedure.execute(world) >= 13750 && ReturnWorldTimeProcedure.execute(world) < 22500
				&& !(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER2.get()).m_22115_() == 1.0)) {
			// COUNTER2 is a latch. The night branch needs it not 1 and sets it to 1. The day
			// branch needs it not 0 and sets it to 0. Each therefore runs at most once per night
			// or day, unless the HUNGER check holds the reset back.
			entity.getPersistentData().m_128379_("satiated", false);
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER2.get()).m_22100_(1.0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 8, 1, 2, 1, 0.1);
			// A 0.1 hit from a source naming the entity itself marks the change of state. It still
			// goes through the entity's normal hurt handling.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), 0.1f);
		}
		// Once per day: raise hunger and return home
		if ((ReturnWorldTimeProcedure.execute(world) < 13750 || ReturnWorldTimeProcedure.execute(world) >= 22500)
				&& !(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER2.get()).m_22115_() == 0.0)
				) {
			// The day reset happens only while HUNGER is below 2. At 2, COUNTER2 stays 1 and this
			// check repeats every daytime tick without effect until a release resets HUNGER.
			if(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.HUNGER.get()).m_22115_() < 2.0) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER2.get()).m_22100_(0.0);
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.HUNGER.get()).m_22100_(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.HUNGER.get()).m_22115_() + 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 8, 1, 2, 1, 0.1);
				{
					// The daytime reset sends the entity back to the home coordinates stored at
					// spawn. The ServerPlayer connection move applies only if the entity is a
					// player.
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("homex")), (entity.getPersistentData().m_128459_("homey")), (entity.getPersistentData().m_128459_("homez")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("homex")), (entity.getPersistentData().m_128459_("homey")), (entity.getPersistentData().m_128459_("homez")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
		// soundPlay is set elsewhere and counts down one per tick. The checks read the already
		// decremented value, so a start of 100 gives the first cue 70 ticks later and the release
		// 98 ticks later.
		if (entity.getPersistentData().m_128459_("soundPlay") > 0) {
			entity.getPersistentData().m_128347_("soundPlay", (entity.getPersistentData().m_128459_("soundPlay") - 1));
			if (entity.getPersistentData().m_128459_("soundPlay") == 30) {
				// PLAY_SOUND is applied for one tick on the server side only. Amplifier 0 here and
				// amplifier 1 at step 2 tell the two cues apart.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 0, false, false));
			}
			if (entity.getPersistentData().m_128459_("soundPlay") == 2) {
				if (entity instanceof LivingEntity _entity1 && !_entity1.m_9236_().m_5776_())
					_entity1.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 1, false, false));
				// Release step: the entity leaves the active state, becomes satiated, and resets
				// its HUNGER.
				entity.getPersistentData().m_128379_("active", false);
				entity.getPersistentData().m_128379_("satiated", true);
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.HUNGER.get()).m_22100_(0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 8, 1, 2, 1, 0.1);
				{
					// Searches a box reaching 15 blocks each way from the entity, nearest first,
					// for entities whose persistent predToken equals this entity's UUID string,
					// and sends them to its home.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (((entityiterator.getPersistentData().m_128461_("predToken")).equals((entity.m_20149_())))) {
							{
								Entity _ent = entityiterator;
								_ent.m_6021_((entity.getPersistentData().m_128459_("homex")), (entity.getPersistentData().m_128459_("homey")), (entity.getPersistentData().m_128459_("homez")));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("homex")), (entity.getPersistentData().m_128459_("homey")), (entity.getPersistentData().m_128459_("homez")),
											_ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
				}
				// Players carry predToken in their capability rather than in persistent data.
				// Every player in the level is checked, whatever the distance. A player without
				// the capability is compared through a fresh default PlayerVariables.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if ((((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken)
							.equals((entity.m_20149_())))) {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_((entity.getPersistentData().m_128459_("homex")), (entity.getPersistentData().m_128459_("homey")), (entity.getPersistentData().m_128459_("homez")));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("homex")), (entity.getPersistentData().m_128459_("homey")), (entity.getPersistentData().m_128459_("homez")),
										_ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
				{
					// The entity moves last, after its matched entities and players, so all end at
					// the same home point, where a final particle burst is sent.
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("homex")), (entity.getPersistentData().m_128459_("homey")), (entity.getPersistentData().m_128459_("homez")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("homex")), (entity.getPersistentData().m_128459_("homey")), (entity.getPersistentData().m_128459_("homez")), _ent.m_146908_(),
								_ent.m_146909_());
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, (entity.getPersistentData().m_128459_("homex")), (entity.getPersistentData().m_128459_("homey")), (entity.getPersistentData().m_128459_("homez")),
							8, 1, 2, 1, 0.1);
			}
		}
		// While full, a feeding procedure runs every tick: the mob one when mobPrey is set,
		// otherwise the player one.
		if (entity.getPersistentData().m_128471_("full")) {
			if (entity.getPersistentData().m_128471_("mobPrey")) {
				MobEatMobProcedure.execute(world, x, y, z, entity);
			} else {
				MobEatPlayerProcedure.execute(world, x, y, z, entity);
			}
		}
		// updateTick counts from 20 down to 0, and the else branch then resets it, so the slow
		// block runs once every 21 ticks.
		if (entity.getPersistentData().m_128459_("updateTick") > 0) {
			entity.getPersistentData().m_128347_("updateTick", (entity.getPersistentData().m_128459_("updateTick") - 1));
		} else {
			entity.getPersistentData().m_128347_("updateTick", 20);
			// While satiated in daytime, every fifth update tries to grow nearby plants
			if (entity.getPersistentData().m_128471_("satiated")&&(ReturnWorldTimeProcedure.execute(world)>22500||ReturnWorldTimeProcedure.execute(world)<13750)) {
				// cropCheck counts slow updates while satiated in daytime. It resets at 5, so
				// growth is tried about every 105 ticks.
				entity.getPersistentData().m_128347_("cropCheck", (entity.getPersistentData().m_128459_("cropCheck") + 1));
				if (entity.getPersistentData().m_128459_("cropCheck") == 5) {
					entity.getPersistentData().m_128347_("cropCheck", 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123748_, x, y, z, 4, 1, 2, 1, 0.1);
					// The nested loops cover x and z offsets from -7 to 7 and y offsets from -3 to
					// 0, which is 15 × 4 × 15 = 900 positions around the entity.
					sx = -7;
					for (int index0 = 0; index0 < (int) (15); index0++) {
						sy = -3;
						for (int index1 = 0; index1 < (int) (4); index1++) {
							sz = -7;
							for (int index2 = 0; index2 < (int) (15); index2++) {
								// A bonemealable block qualifies when GROWSALLBLOCKS is on.
								// Otherwise it must give no positive m_45573_ value and must not
								// be replaceable.
								if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_() instanceof BonemealableBlock
										&& (!(world.m_45573_(BlockPos.m_274561_(x + sx, y + sy, z + sz)) > 0)
												&& !(new Object() {
													// Returns true if the state is replaceable in
													// general, or replaceable by an empty-stack
													// placement in either hand. Without a Level, only
													// the first test counts.
													public boolean replaceable(LevelAccessor _world, BlockState _blockState) {
														Level _level = _world instanceof Level ? (Level) _world : null;
														BlockHitResult _pos = new BlockHitResult(Vec3.f_82478_, Direction.DOWN, BlockPos.f_121853_, false);
														boolean _flag = _blockState.m_247087_();
														boolean _flag2 = _level == null ? false
																: _blockState.m_60629_(new BlockPlaceContext(_level, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, _pos));
														boolean _flag3 = _level == null ? false
																: _blockState.m_60629_(new BlockPlaceContext(_level, null, InteractionHand.OFF_HAND, ItemStack.f_41583_, _pos));
														return _flag || _flag2 || _flag3;
													}
												}.replaceable(world, world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)))) || ((boolean) PCraftSpecificScarecrowConfiguration.GROWSALLBLOCKS.get()))) {
									rng = Math.random();
									// GROWTHCHANCE is a percent rolled for each qualifying block;
									// for example, 5 gives a 0.05 chance per block.
									if (rng < (double) PCraftSpecificScarecrowConfiguration.GROWTHCHANCE.get() / 100) {
										if (world instanceof Level _level) {
											BlockPos _bp = BlockPos.m_274561_(x + sx, y + sy, z + sz);
											// A fresh bone meal stack tries crop growth first,
											// then water-plant growth. The level event fires only
											// on the server, and only when one of them succeeds.
											if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level, _bp) || BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level, _bp, null)) {
												if (!_level.m_5776_())
													_level.m_46796_(2005, _bp, 0);
											}
										}
									}
								}
								// Each offset is reset at the start of its loop and stepped at the
								// end, so sx, sy and sz track the loop counters.
								sz = sz + 1;
							}
							sy = sy + 1;
						}
						sx = sx + 1;
					}
				}
			}
		}
	}
}
