/*
 * Handles one entity using an item on a seedling entity; the item the source holds picks one of
 * three branches. Golden bone meal and the item Items.f_42499_ raise the seedling's "growTime"
 * persistent-data value. Items.f_42574_ changes the seedling's VARIANT attribute to a value chosen
 * by the item in the source's m_21206_ stack, then updates its texture, plays a shear sound and
 * takes one unit of that item. The same inline creative-mode helper appears three times and
 * decides how much is added or whether items are used up. All state lives in the target's
 * persistent data and attributes, so nothing is kept between calls.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;

import net.mcreator.pcraftrevorn.entity.VinemaidenSeedlingEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class VinemaidenSeedlingRightClickedOnEntityProcedure {
	/**
	 * entity is the seedling being clicked and sourceentity is the entity clicking it; x, y and z
	 * only place the sound. If either entity is null, the call does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// taken records whether a variant change happened, and type keeps the stack that caused it
		// so the same item can be removed later; both keep their defaults when no change applies.
		boolean taken = false;
		ItemStack type = ItemStack.f_41583_;
		// The three item tests are separate ifs, but a stack holds only one item, so at most one
		// branch runs per click. A non-living source counts as holding the empty stack and matches
		// none of them.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PcraftrevornModItems.GOLDEN_BONE_MEAL.get()) {
			// On the server, creative is read from the player's game mode; on the client, it is
			// read from the connection's player-info entry. Any other entity, or a client player
			// with no entry, counts as not creative.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(sourceentity)) {
				{
					Entity _ent = entity;
					// In creative, growTime is set straight to 48000 rather than added to, and the
					// item is kept.
					_ent.getPersistentData().m_128347_("growTime", 48000);
				}
			} else {
				{
					Entity _ent = entity;
					// Outside creative, 6000 is added to the current value, which reads as 0 when
					// the key is absent, and one golden bone meal is used from the held stack.
					_ent.getPersistentData().m_128347_("growTime", (entity.getPersistentData().m_128459_("growTime") + 6000));
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			}
		}
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42499_) {
			// Creative only skips using up the item here; the 375 added below applies in every
			// game mode. Example: growTime 1000 becomes 1375 after one use.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(sourceentity)) {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("growTime", (entity.getPersistentData().m_128459_("growTime") + 375));
			}
		}
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42574_) {
			// Variants 99 and 31 cannot be changed with this item. The casts assume the seedling
			// is a LivingEntity that has the VARIANT attribute.
			if (!(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 99)
					&& !(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 31)) {
				// Each check maps one item in the m_21206_ stack to a variant from 0 to 12. It
				// fires only when the seedling is not already that variant, so using the same item
				// again changes nothing and costs nothing. Example: the item for variant 3 on a
				// seedling at variant 5 sets 3 and marks taken; on a seedling at variant 3 it is
				// skipped.
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50112_.m_5456_()
						&& !(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 0)) {
					((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22100_(0);
					// Keeps the stack so the removal below can match its item type.
					type = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					taken = true;
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50111_.m_5456_()
						&& !(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 1)) {
					((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22100_(1);
					type = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					taken = true;
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50114_.m_5456_()
						&& !(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 2)) {
					((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22100_(2);
					type = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					taken = true;
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50115_.m_5456_()
						&& !(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 3)) {
					((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22100_(3);
					type = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					taken = true;
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50120_.m_5456_()
						&& !(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 4)) {
					((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22100_(4);
					type = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					taken = true;
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50071_.m_5456_()
						&& !(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 5)) {
					((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22100_(5);
					type = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					taken = true;
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50113_.m_5456_()
						&& !(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 6)) {
					((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22100_(6);
					type = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					taken = true;
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50121_.m_5456_()
						&& !(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 7)) {
					((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22100_(7);
					type = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					taken = true;
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42780_
						&& !(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 8)) {
					((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22100_(8);
					type = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					taken = true;
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50073_.m_5456_()
						&& !(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 9)) {
					((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22100_(9);
					type = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					taken = true;
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50072_.m_5456_()
						&& !(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 10)) {
					((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22100_(10);
					type = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					taken = true;
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_271329_.m_5456_()
						&& !(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 11)) {
					((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22100_(11);
					type = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					taken = true;
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50036_.m_5456_()
						&& !(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 12)) {
					((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22100_(12);
					type = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					taken = true;
				}
				// The texture update, sound and item cost follow only after an actual variant
				// change.
				if (taken) {
					// The base value is formatted with no fraction digits, so variant 7.0 gives
					// the texture name "vinemaiden_seedling7" and 12.0 gives
					// "vinemaiden_seedling12".
					if (entity instanceof VinemaidenSeedlingEntity _datEntL)
						_datEntL.setTexture("vinemaiden_seedling" + new DecimalFormat("##").format(((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_()));
					// Only a Level can play sounds; any other LevelAccessor still gets the change
					// and the item cost, but no sound.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The server broadcasts the shear sound with no excluded player, at
							// volume 0.5 and pitch 1; a client-side call plays it locally only.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.shear")), SoundSource.NEUTRAL, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.shear")), SoundSource.NEUTRAL, 0.5f, 1,
									false);
						}
					}
					// A creative source keeps its item, as in the bone meal branches.
					if (!new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(sourceentity)) {
						if (sourceentity instanceof Player _player) {
							ItemStack _toRemove = type;
							// The predicate compares item types only, so one unit of that item is
							// cleared from wherever the inventory search finds it first.
							// Non-player sources pay nothing.
							_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				}
			}
		}
	}
}
