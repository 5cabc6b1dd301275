/*
 * Measures how much damage gets through in three cases, using vanilla mobs and a player as
 * attackers and targets. WARDED must cut damage taken and raise damage dealt, with larger effects
 * at higher amplifiers. The gilded shield must halve a hit at full health but not one taken below
 * it. Silverfish plating pieces must add armour and cut projectile damage, with a larger cut for
 * more pieces, while leaving melee untouched. The plating amount is read from a temporary
 * LivingHurtEvent listener.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.entity.RabbitPlayerProjectileEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.CuriosStandIn;

import java.util.function.Consumer;

import static org.junit.jupiter.api.Assertions.*;

class DamageTest {
	private static Mob spawn(StandInLoader host, EntityType<?> type, int x) {
		// Mobs are placed along x at height 64 and z 0, so ones spawned a block or two apart are
		// in melee reach.
		return (Mob) type.m_262496_(host.level, BlockPos.m_274561_(x, 64, 0), MobSpawnType.MOB_SUMMONED);
	}

	/** The health a melee hit of the attacker takes off the target, from full health. */
	private static float hit(Mob attacker, LivingEntity target) {
		// Health is restored to max and invulnerableTime cleared first, so every hit starts from
		// full health and is never skipped by hit immunity.
		target.m_21153_(target.m_21233_());
		target.invulnerableTime = 0;
		attacker.doHurtTarget(target);
		return target.m_21233_() - target.m_21223_();
	}

	private static void ward(LivingEntity entity, int amplifier) {
		// The old effect is removed before re-adding, so the new amplifier replaces the old one.
		// An amplifier of -1 only removes it.
		entity.m_21195_(PcraftrevornModMobEffects.WARDED.get());
		if (amplifier >= 0)
			entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.WARDED.get(), 200, amplifier));
	}

	@Test
	void wardedTakesLessAndDealsMore() {
		StandInLoader host = StandInLoader.load();
		Mob vindicator = spawn(host, EntityType.VINDICATOR, 0);
		Mob villager = spawn(host, EntityType.VILLAGER, 1);
		// Without any ward, the vindicator's hit takes 5 health from the villager.
		assertEquals(5, hit(vindicator, villager), 1e-4);
		// taken is 5 times 0.8, 0.75 and 0.7, and dealt is 5 times 1.2, 1.25 and 1.3, for
		// amplifiers 0, 1 and 2.
		float[] taken = {4, 3.75f, 3.5f}, dealt = {6, 6.25f, 6.5f};
		for (int amplifier = 0; amplifier < 3; amplifier++) {
			ward(villager, amplifier);
			assertEquals(taken[amplifier], hit(vindicator, villager), 1e-4);
			// The target's ward is cleared before warding the attacker, so each assertion measures
			// one side alone.
			ward(villager, -1);
			ward(vindicator, amplifier);
			assertEquals(dealt[amplifier], hit(vindicator, villager), 1e-4);
			ward(vindicator, -1);
		}
	}

	@Test
	void theGildedShieldHalvesHitsAtHighHealth() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Guard");
		Mob vindicator = spawn(host, EntityType.VINDICATOR, 2);
		assertTrue(CuriosStandIn.equip(player, "talisman", new ItemStack(PcraftrevornModItems.GILDED_SHIELD.get())));
		// Two ticks let the equipped shield take effect before the hit.
		host.tick(2);
		assertEquals(2.5, hit(vindicator, player), 1e-4);
		player.invulnerableTime = 0;
		// Health is not restored here, so this hit lands at 17.5. It takes the full 5, leaving
		// 12.5, which shows the halving did not apply at 17.5.
		vindicator.doHurtTarget(player);
		assertEquals(20 - 2.5 - 5, player.m_21223_(), 1e-4);
		CuriosStandIn.unequip(player, "talisman", 0);
		// Ten ticks after unequipping, a hit from full health is back to the full 5.
		host.tick(10);
		assertEquals(5, hit(vindicator, player), 1e-4);
	}

	@Test
	void silverfishPlatingCutsProjectilesAndAddsArmour() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Plated");
		Mob vindicator = spawn(host, EntityType.VINDICATOR, 2);
		RabbitPlayerProjectileEntity shot = new RabbitPlayerProjectileEntity(PcraftrevornModEntities.RABBIT_PLAYER_PROJECTILE.get(), vindicator, host.level);
		// The arrow-type source has the rabbit projectile as its direct entity and the vindicator
		// as its cause.
		DamageSource arrow = new DamageSource(host.level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.ARROW), shot, vindicator);
		float[] left = new float[1];
		// The listener keeps only the amount of the most recent LivingHurtEvent, which the
		// assertions then read.
		Consumer<LivingHurtEvent> listener = event -> left[0] = event.getAmount();
		MinecraftForge.EVENT_BUS.addListener(LivingHurtEvent.class, listener);
		try {
			player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(PcraftrevornModItems.SILVERFISH_PLATING_HELMET.get()));
			player.setItemSlot(EquipmentSlot.FEET, new ItemStack(PcraftrevornModItems.SILVERFISH_PLATING_BOOTS.get()));
			host.tick(1);
			// Helmet and boots together give an m_21230_ value of 4.
			assertEquals(4, player.m_21230_());
			player.m_6469_(arrow, 10);
			// With two pieces, a 10-point arrow is recorded as 8.5, a 15% cut.
			assertEquals(8.5, left[0], 1e-4);
			player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(PcraftrevornModItems.SILVERFISH_PLATING_CHESTPLATE.get()));
			player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(PcraftrevornModItems.SILVERFISH_PLATING_LEGGINGS.get()));
			host.tick(1);
			assertEquals(15, player.m_21230_());
			player.invulnerableTime = 0;
			player.m_6469_(arrow, 10);
			// With all four pieces, the same arrow is recorded as 7, a 30% cut.
			assertEquals(7, left[0], 1e-4);
			player.invulnerableTime = 0;
			vindicator.doHurtTarget(player);
			// A melee hit is still recorded as 5, so the plating's cut applies only to the
			// projectile source.
			assertEquals(5, left[0], 1e-4);
		} finally {
			// The listener is removed in finally, so it never stays on the shared bus for later
			// tests.
			MinecraftForge.EVENT_BUS.unregister(listener);
		}
	}
}
