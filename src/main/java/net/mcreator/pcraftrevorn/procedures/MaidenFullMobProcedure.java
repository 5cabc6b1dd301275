/*
 * Advances a predator's digestion on each call and finishes the meal once progress passes 10000.
 * Prey are the entities within 25 blocks whose predToken string equals this entity's UUID string.
 * Below the threshold, progress grows by digestionRate scaled by ReturnDigestionSlowProcedure, and
 * prey are pinned under the predator. Above it, endProgress counts calls: on the first call, prey
 * items move into the predator's inventory and the prey are removed; 130 calls later the meal
 * state resets and wgProgress rises.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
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

public class MaidenFullMobProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The test is strictly greater than, so exactly 10000 still takes the digesting branch;
		// the finishing branch then runs on every call until digestionProgress is reset to 0.
		if (entity.getPersistentData().m_128459_("digestionProgress") > 10000) {
			if (entity instanceof VinemaidenEntity) {
				((VinemaidenEntity) entity).setAnimation("animation.vinemaiden.digest");
			}
			entity.getPersistentData().m_128347_("endProgress", (entity.getPersistentData().m_128459_("endProgress") + 1));
			// endProgress rises by one per call, so this block fires only on the call where it
			// first reaches 1, and prey are removed once per meal.
			if (entity.getPersistentData().m_128459_("endProgress") == 1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 4, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 9, false, false));
				{
					Vec3 _center = new Vec3(x, y, z);
					// The box reaches 25 blocks each way from the given position, so prey farther
					// away are not processed; sorting by squared distance only fixes the order of
					// processing.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator.getPersistentData().m_128461_("predToken")).equals(entity.m_20149_())) {
							// search is the next candidate slot in the predator's own inventory
							// and restarts at 0 for each prey.
							entity.getPersistentData().m_128347_("search", 0);
							AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
							entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
							if (_iitemhandlerref.get() != null) {
								for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
									ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
									// Moves search past each predator slot that does not hold air
									// and stops at the first empty slot or at the slot count; with
									// no item handler the count is 0, so the break below ends the
									// loop.
									while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && (new Object() {
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack((int) entity.getPersistentData().m_128459_("search"), entity)).m_41720_() != Blocks.f_50016_.m_5456_()) {
										entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
									}
									// A full stomach leaves the rest of the prey's items with the prey.
									if (entity.getPersistentData().m_128459_("search") >= entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0))
										break;
									// search is not advanced after placing an item, because the
									// stack just written fills that slot and the next item's scan
									// steps over it.
									int _slotid = (int) entity.getPersistentData().m_128459_("search");
									ItemStack _setstack = itemstackiterator.m_41777_();
									_setstack.m_41764_((int) itemstackiterator.m_41613_());
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable)
											((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
									});
									// Player prey also lose the same item type and count from
									// their own inventory; matching is by item only.
									if (entityiterator instanceof Player _player)
										_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) itemstackiterator.m_41613_(), _player.f_36095_.m_39730_());
								}
							}
							if (entityiterator instanceof TamableAnimal _tamIsTame23 && _tamIsTame23.m_21824_() && _tamIsTame23.m_269323_() instanceof Player _player && !_player.m_9236_().m_5776_()) {
								_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + " was digested by " + entity.m_5446_().getString())), false);
							}
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
			// The wrap-up runs when endProgress reaches 131, that is, 130 calls after prey
			// removal, and it resets both endProgress and digestionProgress.
			if (entity.getPersistentData().m_128459_("endProgress") > 130) {
				entity.getPersistentData().m_128347_("endProgress", 0);
				entity.getPersistentData().m_128347_("wgProgress", (entity.getPersistentData().m_128459_("wgProgress") + 1));
				// wgProgress counts finished meals and picks the texture: 1 to 3 give the _wg
				// suffix, 4 and above give _wg2, and only values below 1 give the plain name. For
				// a variant of 3, DecimalFormat("##") drops the fraction and produces
				// vinemaiden3_wg.
				if (entity.getPersistentData().m_128459_("wgProgress") >= 4) {
					if (entity instanceof VinemaidenEntity) {
						((VinemaidenEntity) entity).setTexture("vinemaiden" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_wg2");
					}
				} else if (entity.getPersistentData().m_128459_("wgProgress") >= 1) {
					if (entity instanceof VinemaidenEntity) {
						((VinemaidenEntity) entity).setTexture("vinemaiden" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_wg");
					}
				} else {
					if (entity instanceof VinemaidenEntity) {
						((VinemaidenEntity) entity).setTexture("vinemaiden" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")));
					}
				}
				// Stats rise only on the meals that change the texture tier, the first and the
				// fourth.
				if (entity.getPersistentData().m_128459_("wgProgress") == 4 || entity.getPersistentData().m_128459_("wgProgress") == 1) {
					IncreaseStatsVinemaidenProcedure.execute(entity);
				}
				entity.getPersistentData().m_128347_("struggles", 0);
				entity.getPersistentData().m_128347_("digestionProgress", 0);
				entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
				entity.getPersistentData().m_128379_("full", false);
				entity.getPersistentData().m_128379_("mobPrey", false);
				// Adds half of the maximum health to the current health; for example, 10 of 40
				// becomes 30.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) / 2)));
			}
		} else {
			// While acidCooldown is positive, it counts down by one per call and no progress is
			// made; the NEUTRALIZED_ACIDS effect also halts progress but leaves the cooldown
			// alone.
			if (entity.getPersistentData().m_128459_("acidCooldown") > 0) {
				entity.getPersistentData().m_128347_("acidCooldown", (entity.getPersistentData().m_128459_("acidCooldown") - 1));
			} else if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(PcraftrevornModMobEffects.NEUTRALIZED_ACIDS.get())))) {
				entity.getPersistentData().m_128347_("digestionProgress", (entity.getPersistentData().m_128459_("digestionProgress")
						+ entity.getPersistentData().m_128459_("digestionRate") * ReturnDigestionSlowProcedure.execute(world, entity)));
				// The rate ramps up after progress is added, so the new rate applies on the next
				// call. It can pass maxAcidsRate by one step: rate 9, max 10 and step 2 give 11,
				// and then ramping stops.
				if (entity.getPersistentData().m_128459_("digestionRate") < entity.getPersistentData().m_128459_("maxAcidsRate")) {
					entity.getPersistentData().m_128347_("digestionRate", (entity.getPersistentData().m_128459_("digestionRate") + entity.getPersistentData().m_128459_("acidRateIncriment")));
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator.getPersistentData().m_128461_("predToken")).equals(entity.m_20149_())) {
						// Each matched prey is moved to 11 blocks below the predator; a
						// ServerPlayer is also teleported through its connection, keeping its own
						// yaw and pitch.
						entityiterator.m_6021_(entity.m_20185_(), (entity.m_20186_() - 11), entity.m_20189_());
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() - 11), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
					}
				}
			}
		}
	}
}
