// Stand-in for Minecraft: the vanilla sound events the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent ARMOR_EQUIP_IRON = SoundEvent.m_262824_(new ResourceLocation("item.armor.equip_iron"));
}
