/*
 * Registers the mod's custom status effects with Forge's deferred register for mob effects, each
 * under a lowercase ID in the mod namespace. Every entry passes a constructor reference, so one
 * effect object is created per entry when the register event runs. The RegistryObject fields are
 * the handles other code uses to apply an effect or test for it. The potion definitions call get()
 * on some of these handles inside their own suppliers, so those effects must exist before the
 * potions are built.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.potion.AcidResistanceMobEffect;
import net.mcreator.pcraftrevorn.potion.BloodlustMobEffect;
import net.mcreator.pcraftrevorn.potion.BoundMobEffect;
import net.mcreator.pcraftrevorn.potion.CarbonatedMobEffect;
import net.mcreator.pcraftrevorn.potion.DelectableScentMobEffect;
import net.mcreator.pcraftrevorn.potion.GlowberryHighMobEffect;
import net.mcreator.pcraftrevorn.potion.NeutralizedAcidsMobEffect;
import net.mcreator.pcraftrevorn.potion.PiglinsDecreeMobEffect;
import net.mcreator.pcraftrevorn.potion.PlaySoundMobEffect;
import net.mcreator.pcraftrevorn.potion.RabbitMarkedMobEffect;
import net.mcreator.pcraftrevorn.potion.RegurgitationArmorMobEffect;
import net.mcreator.pcraftrevorn.potion.RegurgitationSicknessMobEffect;
import net.mcreator.pcraftrevorn.potion.RegurgitationStenchMobEffect;
import net.mcreator.pcraftrevorn.potion.RottenStenchMobEffect;
import net.mcreator.pcraftrevorn.potion.ShieldedMobEffect;
import net.mcreator.pcraftrevorn.potion.SoftenedMobEffect;
import net.mcreator.pcraftrevorn.potion.VisualFXMobEffect;
import net.mcreator.pcraftrevorn.potion.VulnerableMobEffect;
import net.mcreator.pcraftrevorn.potion.WardedMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PcraftrevornModMobEffects {
	/**
	 * REGISTRY does nothing on its own: it must be registered on the mod event bus before any
	 * entry below exists, and calling get() on an entry before then throws.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, PcraftrevornMod.MODID);
	/**
	 * Fields are typed as plain MobEffect, so callers see only the base API, and any method
	 * specific to a subclass needs a cast.
	 */
	public static final RegistryObject<MobEffect> REGURGITATION_ARMOR = REGISTRY.register("regurgitation_armor", RegurgitationArmorMobEffect::new);
	public static final RegistryObject<MobEffect> REGURGITATION_STENCH = REGISTRY.register("regurgitation_stench", RegurgitationStenchMobEffect::new);
	public static final RegistryObject<MobEffect> REGURGITATION_SICKNESS = REGISTRY.register("regurgitation_sickness", RegurgitationSicknessMobEffect::new);
	/**
	 * ROTTEN_STENCH backs the stench potions, DELECTABLE_SCENT the fragrance potions,
	 * ACID_RESISTANCE the fortitude potions and GLOWBERRY_HIGH the pacifying potion. Removing or
	 * renaming one of these fields breaks those potion suppliers.
	 */
	public static final RegistryObject<MobEffect> ROTTEN_STENCH = REGISTRY.register("rotten_stench", RottenStenchMobEffect::new);
	public static final RegistryObject<MobEffect> DELECTABLE_SCENT = REGISTRY.register("delectable_scent", DelectableScentMobEffect::new);
	/**
	 * Entries such as PLAY_SOUND and VISUAL_FX are registered exactly like the others. Whatever
	 * they do in play comes from their own classes, not from anything in this table.
	 */
	public static final RegistryObject<MobEffect> PLAY_SOUND = REGISTRY.register("play_sound", PlaySoundMobEffect::new);
	public static final RegistryObject<MobEffect> SOFTENED = REGISTRY.register("softened", SoftenedMobEffect::new);
	public static final RegistryObject<MobEffect> ACID_RESISTANCE = REGISTRY.register("acid_resistance", AcidResistanceMobEffect::new);
	public static final RegistryObject<MobEffect> GLOWBERRY_HIGH = REGISTRY.register("glowberry_high", GlowberryHighMobEffect::new);
	public static final RegistryObject<MobEffect> CARBONATED = REGISTRY.register("carbonated", CarbonatedMobEffect::new);
	public static final RegistryObject<MobEffect> NEUTRALIZED_ACIDS = REGISTRY.register("neutralized_acids", NeutralizedAcidsMobEffect::new);
	public static final RegistryObject<MobEffect> SHIELDED = REGISTRY.register("shielded", ShieldedMobEffect::new);
	public static final RegistryObject<MobEffect> BOUND = REGISTRY.register("bound", BoundMobEffect::new);
	public static final RegistryObject<MobEffect> PIGLINS_DECREE = REGISTRY.register("piglins_decree", PiglinsDecreeMobEffect::new);
	public static final RegistryObject<MobEffect> VISUAL_FX = REGISTRY.register("visual_fx", VisualFXMobEffect::new);
	public static final RegistryObject<MobEffect> WARDED = REGISTRY.register("warded", WardedMobEffect::new);
	public static final RegistryObject<MobEffect> RABBIT_MARKED = REGISTRY.register("rabbit_marked", RabbitMarkedMobEffect::new);
	public static final RegistryObject<MobEffect> BLOODLUST = REGISTRY.register("bloodlust", BloodlustMobEffect::new);
	/**
	 * Each ID must stay unique within this register, since a repeated name makes register throw
	 * when the class is first loaded.
	 */
	public static final RegistryObject<MobEffect> VULNERABLE = REGISTRY.register("vulnerable", VulnerableMobEffect::new);
}
