/*
 * Declares six sound events for deferred registration under the mod id, each built from a location
 * in the pcraftrevorn namespace.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PcraftrevornModSounds {
	/**
	 * Entries are created only when Forge fires the sound-event registry event; calling get() on
	 * any field below before then throws.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, PcraftrevornMod.MODID);
	/**
	 * The registry name and the ResourceLocation path are the same string, and the namespace is
	 * written literally, so renaming a sound means changing both strings together.
	 */
	public static final RegistryObject<SoundEvent> LARGE_SQUELCH = REGISTRY.register("large_squelch",
			() -> SoundEvent.m_262824_(new ResourceLocation("pcraftrevorn", "large_squelch")));
	public static final RegistryObject<SoundEvent> SLOSH = REGISTRY.register("slosh",
			() -> SoundEvent.m_262824_(new ResourceLocation("pcraftrevorn", "slosh")));
	public static final RegistryObject<SoundEvent> GURGLE = REGISTRY.register("gurgle",
			() -> SoundEvent.m_262824_(new ResourceLocation("pcraftrevorn", "gurgle")));
	public static final RegistryObject<SoundEvent> LARGE_GURGLE = REGISTRY.register("large_gurgle",
			() -> SoundEvent.m_262824_(new ResourceLocation("pcraftrevorn", "large_gurgle")));
	public static final RegistryObject<SoundEvent> BURP = REGISTRY.register("burp",
			() -> SoundEvent.m_262824_(new ResourceLocation("pcraftrevorn", "burp")));
	public static final RegistryObject<SoundEvent> SWALLOW = REGISTRY.register("swallow",
			() -> SoundEvent.m_262824_(new ResourceLocation("pcraftrevorn", "swallow")));
}
