/*
 * Runs one digestion step for a zombie predator holding a mob. While digestionProgress is at most
 * 10000, acids raise it, and every entity within 25 blocks whose predToken equals the predator's
 * UUID string is pinned 11 blocks below the predator. Past 10000, endProgress counts calls. On the
 * first call the prey's items move into the predator's inventory and the prey is removed. After
 * 130 more calls, wgProgress rises, the texture and stats change, and the stomach keys reset. All
 * of this state lives in persistent data, and the same full and mobPrey keys are read by the
 * wander and tick procedures.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class ZombieFullMobProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only values strictly above 10000 end digestion; exactly 10000 still digests.
		if (entity.getPersistentData().m_128459_("digestionProgress") > 10000) {
			if (entity instanceof ZombieEntity animatable)
				animatable.setAnimation("animation.zombiegirl.digest");
			// endProgress starts from 0 after each reset below, so it equals 1 on exactly one call
			// per meal, and the prey transfer runs once.
			entity.getPersistentData().m_128347_("endProgress", (entity.getPersistentData().m_128459_("endProgress") + 1));
			if (entity.getPersistentData().m_128459_("endProgress") == 1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 4, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 9, false, false));
				{
					Vec3 _center = new Vec3(x, y, z);
					// Each entity in a box reaching 25 blocks from (x, y, z) is checked, nearest
					// first. If several entities match, the nearer one fills the predator's slots
					// first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator.getPersistentData().m_128461_("predToken").equals(entity.m_20149_())) {
							// search is reset for each matched prey but not for each stack, so
							// consecutive stacks go into successive empty predator slots.
							entity.getPersistentData().m_128347_("search", 0);
							int _idx = 0;
							AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
							entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
							if (_iitemhandlerref.get() != null) {
								// Move each of the prey's stacks into the next empty slot of the predator
								while (_idx < _iitemhandlerref.get().getSlots()) {
									ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
									// Skips occupied predator slots until one holds air. An empty
									// prey slot writes air into that same slot, so it uses no
									// space. A predator with no item handler reports 0 slots, so
									// the break below fires at once and nothing moves.
									while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && !(new Object() {
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack((int) entity.getPersistentData().m_128459_("search"), entity).m_41720_() == Blocks.f_50016_.m_5456_())) {
										entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
									}
									// A full stomach leaves the rest of the prey's items with the prey.
									if (entity.getPersistentData().m_128459_("search") >= entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0))
										break;
									// The copy keeps the prey stack's count; for example, 16
									// arrows land as 16 arrows.
									int _slotidx = (int) entity.getPersistentData().m_128459_("search");
									ItemStack _setstack = itemstackiterator.m_41777_();
									_setstack.m_41764_(itemstackiterator.m_41613_());
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
											_modHandlerEnt.setStackInSlot(_slotidx, _setstack);
									});
									if (entityiterator instanceof Player _player) {
										ItemStack _stktoremove = itemstackiterator;
										// For a player, up to that count of items of the same item
										// type is cleared from the inventory. The match is by item
										// only, not by its other data.
										_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), itemstackiterator.m_41613_(), _player.f_36095_.m_39730_());
									}
									_idx = _idx + 1;
								}
							}
							// Only a tamed prey with a player owner triggers the digestion
							// message, sent to that owner.
							if ((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false)
									&& ((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())) {
								_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + " was digested by " + entity.m_5446_().getString())), false);
							}
							// The prey is removed server-side even when none of its items fit.
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
			// The 131st call of the finishing phase closes the meal.
			if (entity.getPersistentData().m_128459_("endProgress") > 130) {
				entity.getPersistentData().m_128347_("endProgress", 0);
				// Each finished meal adds 1: the first meal gives 1 and the "_wg" texture, and the
				// fourth gives 4 and "_wg2".
				entity.getPersistentData().m_128347_("wgProgress", (entity.getPersistentData().m_128459_("wgProgress") + 1));
				if (entity.getPersistentData().m_128459_("wgProgress") >= 4) {
					if (entity instanceof ZombieEntity animatable)
						animatable.setTexture("zombie" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_wg2");
				} else if (entity.getPersistentData().m_128459_("wgProgress") >= 1) {
					if (entity instanceof ZombieEntity animatable)
						animatable.setTexture("zombie" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_wg");
				} else {
					// This branch is reached only if wgProgress was negative before the increment.
					if (entity instanceof ZombieEntity animatable)
						animatable.setTexture("zombie" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")));
				}
				// Stats rise only when wgProgress reaches exactly 1 or 4; later meals give no
				// further increase.
				if ((entity.getPersistentData().m_128459_("wgProgress") == 4) || (entity.getPersistentData().m_128459_("wgProgress") == 1)) {
					IncreaseStatsZombieProcedure.execute(entity);
				}
				entity.getPersistentData().m_128347_("struggles", 0);
				entity.getPersistentData().m_128347_("digestionProgress", 0);
				// The acid rate drops back to its starting value, ready for the next meal.
				entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
				entity.getPersistentData().m_128379_("full", false);
				entity.getPersistentData().m_128379_("mobPrey", false);
			}
		} else {
			// While the cooldown is above 0, each call only lowers it by 1 and digestion waits.
			if (entity.getPersistentData().m_128459_("acidCooldown") > 0) {
				entity.getPersistentData().m_128347_("acidCooldown", (entity.getPersistentData().m_128459_("acidCooldown") - 1));
			} else if (!((entity instanceof LivingEntity _livEnt55 && _livEnt55.m_21023_(PcraftrevornModMobEffects.NEUTRALIZED_ACIDS.get())))) {
				// Progress grows by rate times the slowdown factor; rate 20 with factor 1 adds 20
				// per call.
				entity.getPersistentData()
						.m_128347_("digestionProgress",
								(entity.getPersistentData().m_128459_("digestionProgress") + (entity.getPersistentData().m_128459_("digestionRate") * ReturnDigestionSlowProcedure.execute(world, entity))));
				// The rate climbs by acidRateIncriment until it reaches the max. It can pass the
				// max by one step: rate 9, max 10 and increment 2 give 11.
				if (entity.getPersistentData().m_128459_("digestionRate") < entity.getPersistentData().m_128459_("maxAcidsRate")) {
					entity.getPersistentData().m_128347_("digestionRate", (entity.getPersistentData().m_128459_("digestionRate") + entity.getPersistentData().m_128459_("acidRateIncriment")));
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.getPersistentData().m_128461_("predToken").equals(entity.m_20149_())) {
						{
							Entity _ent = entityiterator;
							// Prey is held 11 blocks below the predator, at the predator's x and
							// z.
							_ent.m_6021_(entity.m_20185_(), (entity.m_20186_() - 11), entity.m_20189_());
							// Server players are also moved through their connection so their
							// client matches the new position.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() - 11), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		}
	}
}
