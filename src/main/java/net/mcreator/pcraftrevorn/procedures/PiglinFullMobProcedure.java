/*
 * Advances one predator's digestion of its prey on each call, keeping all state in the predator's
 * persistent data. Below a digestionProgress of 10000 it raises progress by an acid rate that
 * speeds up over time, and it holds every prey tagged with the predator's id, within the search
 * box, seven blocks above the predator. Past that threshold it counts endProgress. On the first
 * count it applies effects, moves each tagged prey's items into free predator slots and removes
 * the prey. Once the count passes 130 it restores the texture, resets the digestion keys and may
 * drop a reward.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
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

public class PiglinFullMobProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Strictly greater than 10000, so a progress of exactly 10000 still takes the accumulating
		// branch for one more call.
		if (entity.getPersistentData().m_128459_("digestionProgress") > 10000) {
			if (entity instanceof PiglinRoyalEntity) {
				((PiglinRoyalEntity) entity).setAnimation("animation.piglin_royalty.digest");
			}
			// endProgress counts calls made after the threshold, so the block below runs only on
			// the first such call, and the reset further down waits for call 131.
			entity.getPersistentData().m_128347_("endProgress", (entity.getPersistentData().m_128459_("endProgress") + 1));
			if (entity.getPersistentData().m_128459_("endProgress") == 1) {
				// Both effects are added only when the level is not client-side, so a client-side
				// call changes nothing here except the counter.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 4, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 9, false, false));
				{
					Vec3 _center = new Vec3(x, y, z);
					// The box is a point grown by 25 in every direction, a 50-block cube around x,
					// y, z. Sorting by squared distance makes the nearest prey's items claim the
					// predator's free slots first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A prey belongs to this predator when its predToken string equals the
						// predator's string id, which lets several predators share one area.
						if ((entityiterator.getPersistentData().m_128461_("predToken")).equals(entity.m_20149_())) {
							// search is reset for each prey so the scan starts again at slot 0.
							// Slots filled by earlier items no longer pass the free-slot test, so
							// they are skipped.
							entity.getPersistentData().m_128347_("search", 0);
							{
								AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
								entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
								if (_iitemhandlerref.get() != null) {
									for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
										ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
										// Moves search forward until it reaches a predator slot
										// whose item is the item of Blocks.f_50016_, which is
										// treated as free here. If the predator has no item
										// handler, the slot count falls back to 0 and the loop
										// never runs.
										while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(capability -> capability.getStackInSlot((int) entity.getPersistentData().m_128459_("search")).m_41777_())
												.resolve().orElse(ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
											entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
										}
										// A full stomach leaves the rest of the prey's items with the prey.
										if (entity.getPersistentData().m_128459_("search") >= entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0))
											break;
										{
											// The slot is written only if the predator's handler
											// is modifiable. When it is not, the item is dropped
											// silently and the slot stays free for the next item.
											int _slotid = (int) entity.getPersistentData().m_128459_("search");
											ItemStack _setstack = itemstackiterator.m_41777_();
											_setstack.m_41764_(itemstackiterator.m_41613_());
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
													_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
											});
										}
										// Writing the copy into the predator does not take
										// anything from a player, so matching items are removed
										// here by item type, up to the stack's count. An equal
										// item in another slot can be taken instead.
										if (entityiterator instanceof Player _player) {
											ItemStack _stktoremove = itemstackiterator;
											_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) itemstackiterator.m_41613_(), _player.f_36095_.m_39730_());
										}
									}
								}
							}
							// Only a tamed prey with a player owner sends a message, and only on
							// the server side, naming the prey and the predator.
							if (entityiterator instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_() && (entityiterator instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null) instanceof Player _player
									&& !_player.m_9236_().m_5776_()) {
								_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + " was digested by " + entity.m_5446_().getString())), false);
							}
							// The prey is removed even when the stomach filled up and some of its
							// items were not taken.
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
			// With endProgress counted from 1, this fires on the 131st call past the threshold.
			if (entity.getPersistentData().m_128459_("endProgress") > 130) {
				// variant 0 gives the prince texture, and any other value, including 1 or 2.5,
				// gives the princess texture.
				if ((entity.getPersistentData().m_128459_("variant")) == 0) {
					if (entity instanceof PiglinRoyalEntity animatable)
						animatable.setTexture("piglin_prince");
				} else {
					if (entity instanceof PiglinRoyalEntity animatable)
						animatable.setTexture("piglin_princess");
				}
				entity.getPersistentData().m_128347_("endProgress", 0);
				entity.getPersistentData().m_128347_("struggles", 0);
				entity.getPersistentData().m_128347_("digestionProgress", 0);
				// The acid rate drops back to its starting value, so the next meal speeds up again
				// from the beginning.
				entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
				entity.getPersistentData().m_128379_("full", false);
				entity.getPersistentData().m_128379_("mobPrey", false);
				// A reward drops only when aggro is false. A hostile predator resets the same way
				// but gives nothing.
				if (!(entity.getPersistentData().m_128471_("aggro"))) {
					DropRewardProcedure.execute(world, x, y, z, entity);
				}
			}
		} else {
			// While a cooldown remains, it counts down by one per call and digestion does not
			// advance.
			if (entity.getPersistentData().m_128459_("acidCooldown") > 0) {
				entity.getPersistentData().m_128347_("acidCooldown", (entity.getPersistentData().m_128459_("acidCooldown") - 1));
			} else {
				// Progress grows by the rate times the slowdown factor. For example, a rate of 20
				// with a factor of 0.5 adds 10, so about 1000 such calls pass the 10000 threshold
				// if nothing changes.
				entity.getPersistentData().m_128347_("digestionProgress",
						(entity.getPersistentData().m_128459_("digestionProgress") + (entity.getPersistentData().m_128459_("digestionRate") * ReturnDigestionSlowProcedure.execute(world, entity))));
				// The rate can overshoot the cap by up to one step. With a rate of 5, a maximum of
				// 12 and a step of 4, it goes 5, 9, 13 and then stays at 13.
				if (entity.getPersistentData().m_128459_("digestionRate") < entity.getPersistentData().m_128459_("maxAcidsRate")) {
					entity.getPersistentData().m_128347_("digestionRate",
							(entity.getPersistentData().m_128459_("digestionRate") + entity.getPersistentData().m_128459_("acidRateIncriment")));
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
							// A server player's connection is also given the position and its own
							// rotation, so the client sees the move. Other entities are only
							// repositioned.
							_ent.m_6021_(entity.m_20185_(), (entity.m_20186_() + 7), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 7), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		}
	}
}
