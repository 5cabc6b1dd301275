/*
 * Defines brewable potion types, each wrapping one effect instance, in a deferred register for
 * potions. Most custom effects come in three variants: a base of 3600 ticks at amplifier 0, a long
 * one of 9600 ticks and a strong one of 1800 ticks at amplifier 1. The suppliers call get() on
 * handles from the mob effect register, so those effects must already be registered when the
 * potions are built.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PcraftrevornModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, PcraftrevornMod.MODID);
	/**
	 * At 20 ticks per second, 3600 ticks is three minutes, 9600 is eight minutes and 1800 is
	 * ninety seconds. Amplifier 1 shows as level II. The last two flags make the effect
	 * non-ambient with visible particles.
	 */
	public static final RegistryObject<Potion> STENCH = REGISTRY.register("stench",
			() -> new Potion(new MobEffectInstance(PcraftrevornModMobEffects.ROTTEN_STENCH.get(), 3600, 0, false, true)));
	public static final RegistryObject<Potion> LONG_STENCH = REGISTRY.register("long_stench",
			() -> new Potion(new MobEffectInstance(PcraftrevornModMobEffects.ROTTEN_STENCH.get(), 9600, 0, false, true)));
	public static final RegistryObject<Potion> STRONG_STENCH = REGISTRY.register("strong_stench",
			() -> new Potion(new MobEffectInstance(PcraftrevornModMobEffects.ROTTEN_STENCH.get(), 1800, 1, false, true)));
	public static final RegistryObject<Potion> FRAGRANCE = REGISTRY.register("fragrance",
			() -> new Potion(new MobEffectInstance(PcraftrevornModMobEffects.DELECTABLE_SCENT.get(), 3600, 0, false, true)));
	public static final RegistryObject<Potion> FRAGRANCE_LONG = REGISTRY.register("fragrance_long",
			() -> new Potion(new MobEffectInstance(PcraftrevornModMobEffects.DELECTABLE_SCENT.get(), 9600, 0, false, true)));
	public static final RegistryObject<Potion> FRAGRANCE_STRONG = REGISTRY.register("fragrance_strong",
			() -> new Potion(new MobEffectInstance(PcraftrevornModMobEffects.DELECTABLE_SCENT.get(), 1800, 1, false, true)));
	public static final RegistryObject<Potion> FORTITUDE = REGISTRY.register("fortitude",
			() -> new Potion(new MobEffectInstance(PcraftrevornModMobEffects.ACID_RESISTANCE.get(), 3600, 0, false, true)));
	public static final RegistryObject<Potion> LONG_FORTITUDE = REGISTRY.register("long_fortitude",
			() -> new Potion(new MobEffectInstance(PcraftrevornModMobEffects.ACID_RESISTANCE.get(), 9600, 0, false, true)));
	public static final RegistryObject<Potion> STRONG_FORTITUDE = REGISTRY.register("strong_fortitude",
			() -> new Potion(new MobEffectInstance(PcraftrevornModMobEffects.ACID_RESISTANCE.get(), 1800, 1, false, true)));
	/**
	 * PACIFYING has no long or strong variant and lasts 2400 ticks, which is two minutes.
	 */
	public static final RegistryObject<Potion> PACIFYING = REGISTRY.register("pacifying",
			() -> new Potion(new MobEffectInstance(PcraftrevornModMobEffects.GLOWBERRY_HIGH.get(), 2400, 0, false, true)));
	/**
	 * These two potions reuse a vanilla effect constant rather than a mod effect, lasting 900
	 * ticks (45 seconds) and 2400 ticks. The ID sits in the mod namespace, so it cannot clash with
	 * a vanilla potion of the same name.
	 */
	public static final RegistryObject<Potion> RESISTANCE = REGISTRY.register("resistance",
			() -> new Potion(new MobEffectInstance(MobEffects.f_19606_, 900, 0, false, true)));
	public static final RegistryObject<Potion> LONG_RESISTANCE = REGISTRY.register("long_resistance",
			() -> new Potion(new MobEffectInstance(MobEffects.f_19606_, 2400, 0, false, true)));
}
