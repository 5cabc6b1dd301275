/*
 * Reacts to a tamable entity being used by its owner, acting on what the owner holds in the main
 * hand. Holding Items.f_42436_ heals 8 and adds two MobEffects when the target is hurt or lacks
 * f_19617_. While GLOWBERRY_HIGH is active, a carbonated or neutralizing water bottle is swapped
 * for an Items.f_42590_ stack and grants CARBONATED or NEUTRALIZED_ACIDS. A Blocks.f_50016_ hand
 * without m_6144_ cycles TAMEDBEHAVIOR, and armour kits raise COUNTER and refresh the texture.
 * Each check reads the live hand, so a step that changes the hand decides which later checks
 * match.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class RightClickPiglinProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// m_269323_ is compared by reference with the source. Since the source is non-null, a
		// non-tamable entity gives null and nothing happens, and passing makes the later
		// LivingEntity casts hold.
		if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) == (sourceentity)) {
			// A target at full m_21223_ still accepts the item if it lacks f_19617_, and a hurt
			// target accepts it even with that effect.
			if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42436_)
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
							|| !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19617_) : false)))) {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				// Sets health to the current value plus 8 through m_21153_; e.g. 12 becomes 20.
				if (entity instanceof LivingEntity _livingEntity)
					_livingEntity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 8));
				// Effects are added only where the level's m_5776_ is false: f_19617_ for 2400
				// ticks at amplifier 0, then f_19605_ for 200 ticks at amplifier 1.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2400, 0));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1));
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(PcraftrevornModMobEffects.GLOWBERRY_HIGH.get()) : false)) {
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PcraftrevornModItems.CARBONATED_WATER_BOTTLE.get()) {
					if (sourceentity instanceof LivingEntity _entity) {
						// m_41777_ and m_41764_(1) make a single-count stack that m_21008_ puts in
						// MAIN_HAND; for a Player, m_6596_ is then called on the inventory.
						ItemStack _setstack = new ItemStack(Items.f_42590_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.CARBONATED.get(), 3000, 0));
				}
				// The hand is read again after the swap above, so one use can grant only one of
				// CARBONATED (3000 ticks) or NEUTRALIZED_ACIDS (6000 ticks).
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PcraftrevornModItems.NEUTRALIZING_WATER.get()) {
					if (sourceentity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Items.f_42590_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.NEUTRALIZED_ACIDS.get(), 6000, 0));
				}
			}
			// cycle the tamed behaviour: following -> wandering -> waiting -> guarding -> following
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_() && !sourceentity.m_6144_()) {
				// Any value other than 0, 1 or 2 lands in the final else and resets to 0, so an
				// out-of-range value rejoins the cycle at following.
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22115_() == 0) {
					((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22100_(1);
					// The status message is sent through m_5661_ with true, and only when the
					// player's level m_5776_ is false.
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " is now wandering")), (true));
				} else if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22115_() == 1) {
					((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22100_(2);
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " is now waiting")), (true));
				} else if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22115_() == 2) {
					((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22100_(3);
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " is now guarding")), (true));
					// guardX, guardY and guardZ store the entity's position at the moment it
					// switches to guarding, read from m_20185_, m_20186_ and m_20189_.
					entity.getPersistentData().m_128347_("guardX", entity.m_20185_());
					entity.getPersistentData().m_128347_("guardY", entity.m_20186_());
					entity.getPersistentData().m_128347_("guardZ", entity.m_20189_());
				} else {
					((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22100_(0);
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " is now following")), (true));
				}
			}
			// An armour kit better than the worn armour (COUNTER: golden 1, netherite 2) is used up to raise it;
			// after the cycle above, so a kit used up to an empty hand does not also cycle the behaviour.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PcraftrevornModItems.GOLDEN_PIGLIN_ARMOR_KIT.get()
					&& ((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_() < 1) {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(1);
				// The texture is reassigned after COUNTER changes, passing the persistent "full"
				// flag and the EntityCodeNamesProcedure result.
				TextureAssignerGenderedProcedure.execute(entity, entity.getPersistentData().m_128471_("full"), EntityCodeNamesProcedure.execute(entity));
			}
			// A netherite kit accepts COUNTER 0 or 1, so it can upgrade from golden or skip it,
			// while a golden kit never lowers a COUNTER of 2.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PcraftrevornModItems.NETHERITE_PIGLIN_ARMOR_KIT.get()
					&& ((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_() < 2) {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(2);
				// AddNetheriteArmorProcedure runs with 1 before the texture refresh.
				AddNetheriteArmorProcedure.execute(entity, 1);
				TextureAssignerGenderedProcedure.execute(entity, entity.getPersistentData().m_128471_("full"), EntityCodeNamesProcedure.execute(entity));
			}
		}
	}
}
