/*
 * Rescales incoming damage by multiplying it by each factor that applies. The steps are the
 * target's WARDED defence factor, the attacker's WARDED offence factor, the shield halving, and
 * Silverfish Plating against projectiles. onEntityHurt forwards each event with its source,
 * target, the source's m_7639_ entity and its amount. The private execute writes the product back
 * through setAmount.
 */
package net.mcreator.pcraftrevorn.procedures;

import javax.annotation.Nullable;

import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so every LivingHurtEvent reaches onEntityHurt. The amount it
 * leaves is what armour and health then take.
 */
@Mod.EventBusSubscriber
public class EntityHurtProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	/**
	 * Entry point for callers without an event; it passes null as the event.
	 */
	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		execute(null, damagesource, entity, sourceentity, amount);
	}

	/**
	 * Only an event can have its amount changed, so direct calls change nothing.
	 */
	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		if (damagesource == null || entity == null)
			return;
		double damage = 0;
		double plating = 0;
		// Example: a 10-point arrow on a WARDED target with factor 0.8, shield up at full health,
		// and two plating pieces worn gives 10 × 0.8 = 8, then × 0.5 = 4, then × (1 − 0.15) = 3.4.
		damage = amount;
		// A WARDED target takes 0.8, 0.75 or 0.7 of the hit; a WARDED attacker deals 1.2, 1.25 or
		// 1.3 of it.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(PcraftrevornModMobEffects.WARDED.get())) {
			damage = damage * WardDefenseProcedure.execute(entity);
		}
		if (sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(PcraftrevornModMobEffects.WARDED.get())) {
			damage = damage * WardOffenseProcedure.execute(sourceentity);
		}
		// The Gilded Shield keeps basaltShield above 0. It halves a hit that has an attacker while
		// health is at 90% or more of the maximum.
		if (sourceentity != null && (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).basaltShield > 0
				&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) >= 0.9 * (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1)) {
			damage = damage * 0.5;
		}
		// Each worn Silverfish Plating piece takes 7.5% off a hit dealt by a projectile.
		if (damagesource.getDirectEntity() instanceof Projectile) {
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PcraftrevornModItems.SILVERFISH_PLATING_HELMET.get()) {
				plating = plating + 1;
			}
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == PcraftrevornModItems.SILVERFISH_PLATING_CHESTPLATE.get()) {
				plating = plating + 1;
			}
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == PcraftrevornModItems.SILVERFISH_PLATING_LEGGINGS.get()) {
				plating = plating + 1;
			}
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == PcraftrevornModItems.SILVERFISH_PLATING_BOOTS.get()) {
				plating = plating + 1;
			}
			// Four pieces give 1 − 0.3 = 0.7 of the damage; with none the factor is 1 and the
			// damage is unchanged.
			damage = damage * (1 - 0.075 * plating);
		}
		if (event instanceof LivingHurtEvent _hurt) {
			// The double result is narrowed to float for setAmount.
			_hurt.setAmount((float) damage);
		}
	}
}
