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
	/**
	 * Advances digestion for the entity centred at (x, y, z). Past 10000 progress it counts
	 * endProgress up; below that it adds acid progress and holds prey 11 blocks below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().getDouble("digestionProgress") > 10000) {
			if (entity instanceof VinemaidenEntity) {
				((VinemaidenEntity) entity).setAnimation("animation.vinemaiden.digest");
			}
			entity.getPersistentData().putDouble("endProgress", (entity.getPersistentData().getDouble("endProgress") + 1));
			// Prey items move and prey is discarded only on the first call past 10000, when
			// endProgress has just become 1.
			if (entity.getPersistentData().getDouble("endProgress") == 1) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 4, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 140, 9, false, false));
				{
					Vec3 _center = new Vec3(x, y, z);
					// The box reaches 25 blocks each way from the centre, 50 wide, sorted nearest
					// first. Prey is any entity whose predToken equals this entity's UUID string.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(25), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator.getPersistentData().getString("predToken")).equals(entity.getStringUUID())) {
							// search is the slot cursor into this entity's own item handler. It
							// restarts at 0 for each prey but not for each item, so items fill
							// successive empty slots.
							entity.getPersistentData().putDouble("search", 0);
							AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
							entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
							if (_iitemhandlerref.get() != null) {
								for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
									ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).copy();
									// Steps the cursor past occupied slots; an empty stack reads
									// as air.
									while ((new Object() {
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).copy()));
											return _retval.get();
										}
									}.getItemStack((int) entity.getPersistentData().getDouble("search"), entity)).getItem() != Blocks.AIR.asItem()) {
										entity.getPersistentData().putDouble("search", (entity.getPersistentData().getDouble("search") + 1));
									}
									int _setval = (int) ((int) entity.getPersistentData().getDouble("search"));
									ItemStack _setstack = itemstackiterator.copy();
									_setstack.setCount((int) itemstackiterator.getCount());
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable)
											((IItemHandlerModifiable) capability).setStackInSlot(_setval, _setstack);
									});
									// Player prey loses the same count of matching items, crafting
									// grid included. Other prey keeps its items until it is
									// discarded below.
									if (entityiterator instanceof Player _player)
										_player.getInventory().clearOrCountMatchingItems(p -> itemstackiterator.getItem() == p.getItem(), (int) itemstackiterator.getCount(), _player.inventoryMenu.getCraftSlots());
								}
							}
							// Only the owner of a tamed prey is told.
							if (entityiterator instanceof TamableAnimal _tamIsTame23 && _tamIsTame23.isTame() && _tamIsTame23.getOwner() instanceof Player _player && !_player.level().isClientSide()) {
								_player.displayClientMessage(Component.literal((entityiterator.getDisplayName().getString() + " was digested by " + entity.getDisplayName().getString())), false);
							}
							if (!entityiterator.level().isClientSide())
								entityiterator.discard();
						}
					}
				}
			}
			// After 130 more calls the cycle closes: endProgress resets and wgProgress counts
			// finished digestions.
			if (entity.getPersistentData().getDouble("endProgress") > 130) {
				entity.getPersistentData().putDouble("endProgress", 0);
				entity.getPersistentData().putDouble("wgProgress", (entity.getPersistentData().getDouble("wgProgress") + 1));
				// Texture suffix is none at 0, _wg from 1 to 3, and _wg2 from 4.
				// DecimalFormat("##") drops the fraction, so variant 3.0 prints as 3.
				if (entity.getPersistentData().getDouble("wgProgress") >= 4) {
					if (entity instanceof VinemaidenEntity) {
						((VinemaidenEntity) entity).setTexture("vinemaiden" + new DecimalFormat("##").format(entity.getPersistentData().getDouble("variant")) + "_wg2");
					}
				} else if (entity.getPersistentData().getDouble("wgProgress") >= 1) {
					if (entity instanceof VinemaidenEntity) {
						((VinemaidenEntity) entity).setTexture("vinemaiden" + new DecimalFormat("##").format(entity.getPersistentData().getDouble("variant")) + "_wg");
					}
				} else {
					if (entity instanceof VinemaidenEntity) {
						((VinemaidenEntity) entity).setTexture("vinemaiden" + new DecimalFormat("##").format(entity.getPersistentData().getDouble("variant")));
					}
				}
				// Stats rise only on reaching exactly 1 and 4, so each threshold applies once.
				if (entity.getPersistentData().getDouble("wgProgress") == 4 || entity.getPersistentData().getDouble("wgProgress") == 1) {
					IncreaseStatsVinemaidenProcedure.execute(entity);
				}
				entity.getPersistentData().putDouble("struggles", 0);
				entity.getPersistentData().putDouble("digestionProgress", 0);
				entity.getPersistentData().putDouble("digestionRate", entity.getPersistentData().getDouble("initialAcidsRate"));
				entity.getPersistentData().putBoolean("full", false);
				entity.getPersistentData().putBoolean("mobPrey", false);
				// Heals by half of max health, e.g. 8 of 20 becomes 18; setHealth clamps at max.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMaxHealth() : -1) / 2)));
			}
		} else {
			// While acidCooldown is positive it only counts down. The neutralized acids effect
			// also halts progress.
			if (entity.getPersistentData().getDouble("acidCooldown") > 0) {
				entity.getPersistentData().putDouble("acidCooldown", (entity.getPersistentData().getDouble("acidCooldown") - 1));
			} else if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(PcraftrevornModMobEffects.NEUTRALIZED_ACIDS.get())))) {
				// Progress grows by digestionRate times the factor from
				// ReturnDigestionSlowProcedure.
				entity.getPersistentData().putDouble("digestionProgress", (entity.getPersistentData().getDouble("digestionProgress")
						+ entity.getPersistentData().getDouble("digestionRate") * ReturnDigestionSlowProcedure.execute(world, entity)));
				// The rate climbs one step per call until it reaches maxAcidsRate and can
				// overshoot by one step. For example, rate 9, max 10 and step 3 give 12.
				if (entity.getPersistentData().getDouble("digestionRate") < entity.getPersistentData().getDouble("maxAcidsRate")) {
					entity.getPersistentData().putDouble("digestionRate", (entity.getPersistentData().getDouble("digestionRate") + entity.getPersistentData().getDouble("acidRateIncriment")));
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator.getPersistentData().getString("predToken")).equals(entity.getStringUUID())) {
						// Prey is held 11 blocks below every call. A ServerPlayer is also moved
						// through its connection so its client matches.
						entityiterator.teleportTo(entity.getX(), (entity.getY() - 11), entity.getZ());
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(entity.getX(), (entity.getY() - 11), entity.getZ(), entityiterator.getYRot(), entityiterator.getXRot());
					}
				}
			}
		}
	}
}
