/*
 * Applies the mod's effects directly with m_7292_ and reads the results from the host level and
 * the target's health. The level's recorded sounds, the entities it holds and the target's health
 * are the three outcomes checked.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MobEffectsTest {
	/**
	 * Maps each PlayedSound to its location in play order. The list covers everything played on
	 * this host, so tests check sizes and indexes cumulatively.
	 */
	private static List<ResourceLocation> sounds(StandInLoader host) {
		return host.level.sounds.stream().map(Level.PlayedSound::sound).map(sound -> sound.getLocation()).toList();
	}

	/**
	 * Amplifier 1 plays large_squelch at once. Amplifier 8 plays burp only on the 16th tick after
	 * it is applied: one sound after 15 ticks, two after one more. Amplifier 11 plays nothing
	 * within 20 ticks, leaving the count at 2.
	 */
	@Test
	void playSoundPlaysTheSoundItsAmplifierSelects() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Listener");
		player.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 1));
		assertEquals(List.of(new ResourceLocation("pcraftrevorn:large_squelch")), sounds(host));
		host.tick(2);
		player.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 8));
		host.tick(15);
		assertEquals(1, sounds(host).size());
		host.tick();
		assertEquals(new ResourceLocation("pcraftrevorn:burp"), sounds(host).get(1));
		host.tick(2);
		player.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 11));
		host.tick(20);
		assertEquals(2, sounds(host).size());
	}

	/**
	 * The stomach is emptied and two of item f_42417_ are placed in slot 3. With CARBONATED
	 * nothing drops for 150 ticks. On tick 151 the whole stack of two comes out as one item
	 * entity, slot 3 empties and a burp plays.
	 */
	@Test
	void carbonatedMakesAPredBurpOutAStomachItemEvery151Ticks() {
		StandInLoader host = StandInLoader.load();
		RabbitWizardEntity rabbit = (RabbitWizardEntity) PcraftrevornModEntities.RABBIT_WIZARD.get().m_262496_(host.level, new BlockPos(3, 64, 3), MobSpawnType.SPAWN_EGG);
		rabbit.setNoAi(true);
		IItemHandlerModifiable stomach = (IItemHandlerModifiable) rabbit.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().get();
		for (int slot = 0; slot < stomach.getSlots(); slot++)
			stomach.setStackInSlot(slot, ItemStack.f_41583_);
		stomach.setStackInSlot(3, new ItemStack(Items.f_42417_, 2));
		rabbit.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.CARBONATED.get(), 3000, 0));
		host.tick(150);
		assertTrue(host.level.getAllEntities().stream().noneMatch(ItemEntity.class::isInstance));
		host.tick();
		ItemEntity burped = (ItemEntity) host.level.getAllEntities().stream().filter(ItemEntity.class::isInstance).findFirst().orElseThrow();
		assertEquals(Items.f_42417_, burped.m_32055_().m_41720_());
		assertEquals(2, burped.m_32055_().m_41613_());
		assertTrue(stomach.getStackInSlot(3).m_41619_());
		assertTrue(sounds(host).contains(new ResourceLocation("pcraftrevorn:burp")));
	}

	/**
	 * From health 10, twenty ticks of SHIELDED at amplifier 0 end at 11, within 0.01.
	 */
	@Test
	void shieldedHealsAPiglinRoyal() {
		StandInLoader host = StandInLoader.load();
		PiglinRoyalEntity royal = (PiglinRoyalEntity) PcraftrevornModEntities.PIGLIN_ROYAL.get().m_262496_(host.level, new BlockPos(3, 64, 3), MobSpawnType.SPAWN_EGG);
		royal.setNoAi(true);
		royal.m_21153_(10);
		royal.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.SHIELDED.get(), 20, 0));
		host.tick(20);
		assertEquals(11, royal.m_21223_(), 0.01);
	}
}
