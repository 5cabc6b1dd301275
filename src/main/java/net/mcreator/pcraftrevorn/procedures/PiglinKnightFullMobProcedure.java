/*
 * Runs one digestion step for a royal knight predator, storing all progress in its persistent
 * data. Below 10000 digestionProgress it adds acid damage unless the predator has the
 * neutralized-acids effect, and it holds tagged prey eleven blocks below the predator. Past the
 * threshold it plays the digest animation. On the first extra call it takes the prey's items into
 * free slots and removes the prey. After 130 calls it counts one more meal in wgProgress, chooses
 * a texture stage from that count, raises stats at stages one and four, and resets the digestion
 * keys.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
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

public class PiglinKnightFullMobProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The threshold is strictly greater than 10000, the same as for the non-knight piglin.
		if (entity.getPersistentData().m_128459_("digestionProgress") > 10000) {
			if (entity instanceof PiglinRoyalKnightEntity) {
				((PiglinRoyalKnightEntity) entity).setAnimation("animation.piglin_royal_knight.digest");
			}
			// endProgress equals 1 only on the first call past the threshold, so prey collection
			// happens once per meal.
			entity.getPersistentData().m_128347_("endProgress", (entity.getPersistentData().m_128459_("endProgress") + 1));
			if (entity.getPersistentData().m_128459_("endProgress") == 1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 4, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 9, false, false));
				{
					Vec3 _center = new Vec3(x, y, z);
					// The 50-block cube is centred on x, y, z. Nearer prey are handled first, and
					// so they fill the lower free slots.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator.getPersistentData().m_128461_("predToken")).equals(entity.m_20149_())) {
							// The scan restarts at slot 0 for each prey. Slots filled by earlier
							// items fail the free-slot test and are passed over.
							entity.getPersistentData().m_128347_("search", 0);
							{
								AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
								entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
								if (_iitemhandlerref.get() != null) {
									for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
										ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
										// search stops at the first predator slot holding the item
										// of Blocks.f_50016_. A predator without an item handler
										// counts as having 0 slots and takes nothing.
										while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(capability -> capability.getStackInSlot((int) entity.getPersistentData().m_128459_("search")).m_41777_())
												.resolve().orElse(ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
											entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
										}
										// A full stomach leaves the rest of the prey's items with the prey.
										if (entity.getPersistentData().m_128459_("search") >= entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0))
											break;
										{
											// When the handler is not modifiable the copy is
											// discarded, search does not move, and the same slot
											// is tried again for the next item.
											int _slotid = (int) entity.getPersistentData().m_128459_("search");
											ItemStack _setstack = itemstackiterator.m_41777_();
											_setstack.m_41764_(itemstackiterator.m_41613_());
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
													_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
											});
										}
										// A player loses matching items by type, up to the stack's
										// count, and not necessarily from the slot that was read.
										if (entityiterator instanceof Player _player) {
											ItemStack _stktoremove = itemstackiterator;
											_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) itemstackiterator.m_41613_(), _player.f_36095_.m_39730_());
										}
									}
								}
							}
							// A message goes only to the owner of a tamed prey, and only on the
							// server side.
							if (entityiterator instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_() && (entityiterator instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null) instanceof Player _player
									&& !_player.m_9236_().m_5776_()) {
								_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + " was digested by " + entity.m_5446_().getString())), false);
							}
							// Removal happens whether or not all of the prey's items fitted.
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
			// endProgress is reset here, before the texture work, so a following meal starts
			// counting from 0.
			if (entity.getPersistentData().m_128459_("endProgress") > 130) {
				entity.getPersistentData().m_128347_("endProgress", 0);
				// wgProgress counts finished meals and is never reset in this method, so the
				// texture stage only ever moves up.
				entity.getPersistentData().m_128347_("wgProgress", (entity.getPersistentData().m_128459_("wgProgress") + 1));
				if ((entity.getPersistentData().m_128459_("wgProgress")) >= 4) {
					// DecimalFormat("##") prints the stored doubles without a fraction. With a
					// variant of 3.0 and an armor of 1.0, the name reads piglin_royal_knight_
					// followed by the gender string, then 3_armor1 and a stage suffix.
					if (entity instanceof PiglinRoyalKnightEntity animatable)
						animatable.setTexture("piglin_royal_knight_" + entity.getPersistentData().m_128461_("gender") + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_armor"
								+ new DecimalFormat("##").format(entity.getPersistentData().m_128459_("armor")) + "_wg2");
				} else {
					// One to three meals give the _wg suffix, and four or more give _wg2. A count
					// of 0 cannot reach here after the increment unless the stored value was
					// negative.
					if ((entity.getPersistentData().m_128459_("wgProgress")) >= 1) {
						if (entity instanceof PiglinRoyalKnightEntity animatable)
							animatable.setTexture("piglin_royal_knight_" + entity.getPersistentData().m_128461_("gender") + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_armor"
									+ new DecimalFormat("##").format(entity.getPersistentData().m_128459_("armor")) + "_wg");
					} else {
						if (entity instanceof PiglinRoyalKnightEntity animatable)
							animatable.setTexture("piglin_royal_knight_" + entity.getPersistentData().m_128461_("gender") + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_armor"
									+ new DecimalFormat("##").format(entity.getPersistentData().m_128459_("armor")));
					}
				}
				// Stats rise only on the meals that move the stage up, which are meal 1 and meal
				// 4. Meals 2, 3 and 5 onward add nothing.
				if ((entity.getPersistentData().m_128459_("wgProgress")) == 4 || ((entity.getPersistentData().m_128459_("wgProgress")) == 1)) {
					IncreaseStatsZombieProcedure.execute(entity);
				}
				entity.getPersistentData().m_128347_("struggles", 0);
				entity.getPersistentData().m_128347_("digestionProgress", 0);
				// Unlike the non-knight piglin, no reward drops after the reset, whatever the
				// aggro flag says.
				entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
				entity.getPersistentData().m_128379_("full", false);
				entity.getPersistentData().m_128379_("mobPrey", false);
			}
		} else {
			// A positive cooldown only counts down, and digestion waits until it reaches 0.
			if (entity.getPersistentData().m_128459_("acidCooldown") > 0) {
				entity.getPersistentData().m_128347_("acidCooldown", (entity.getPersistentData().m_128459_("acidCooldown") - 1));
			} else {
				// While the neutralized-acids effect is present, neither progress nor the rate
				// changes, and the prey is still pinned below.
				if (!(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(PcraftrevornModMobEffects.NEUTRALIZED_ACIDS.get()))) {
					// Each call adds rate times the slowdown factor. For example, a rate of 40
					// with a factor of 1 reaches the threshold after about 250 unchanged calls.
					entity.getPersistentData().m_128347_("digestionProgress",
							(entity.getPersistentData().m_128459_("digestionProgress") + (entity.getPersistentData().m_128459_("digestionRate") * ReturnDigestionSlowProcedure.execute(world, entity))));
					// The rate grows by one step while it is below maxAcidsRate, so it can end up
					// as much as one step above the cap.
					if (entity.getPersistentData().m_128459_("digestionRate") < entity.getPersistentData().m_128459_("maxAcidsRate")) {
						entity.getPersistentData().m_128347_("digestionRate",
								(entity.getPersistentData().m_128459_("digestionRate") + entity.getPersistentData().m_128459_("acidRateIncriment")));
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator.getPersistentData().m_128461_("predToken")).equals(entity.m_20149_())) {
						{
							Entity _ent = entityiterator;
							// Prey are pinned eleven blocks below the predator, while the
							// non-knight piglin pins them seven blocks above. Server players also
							// get a connection-level move that keeps their own rotation.
							_ent.m_6021_(entity.m_20185_(), (entity.m_20186_() - 11), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() - 11), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		}
	}
}
