// Stand-in for Minecraft: the vanilla sound events the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SoundEvents {
	private static final List<SoundEvent> ALL = new ArrayList<>();
	public static final SoundEvent ANVIL_LAND = register("block.anvil.land");
	public static final SoundEvent ARMOR_EQUIP_GENERIC = register("item.armor.equip_generic");
	public static final SoundEvent ARMOR_EQUIP_IRON = register("item.armor.equip_iron");
	public static final SoundEvent ARMOR_EQUIP_GOLD = register("item.armor.equip_gold");
	public static final SoundEvent ARMOR_EQUIP_NETHERITE = register("item.armor.equip_netherite");
	public static final SoundEvent EVOKER_CAST_SPELL = register("entity.evoker.cast_spell");
	public static final SoundEvent EXPERIENCE_ORB_PICKUP = register("entity.experience_orb.pickup");
	public static final SoundEvent GENERIC_EAT = register("entity.generic.eat");
	public static final SoundEvent GENERIC_DRINK = register("entity.generic.drink");
	public static final SoundEvent PIGLIN_BRUTE_ANGRY = register("entity.piglin_brute.angry");
	public static final SoundEvent PLAYER_LEVELUP = register("entity.player.levelup");
	public static final SoundEvent PLAYER_BURP = register("entity.player.burp");
	public static final SoundEvent SHEEP_SHEAR = register("entity.sheep.shear");
	public static final SoundEvent BOTTLE_FILL = register("item.bottle.fill");
	public static final SoundEvent BOTTLE_EMPTY = register("item.bottle.empty");

	private static SoundEvent register(String name) {
		SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(name));
		ALL.add(sound);
		return sound;
	}

	/** Every vanilla sound event above, for the host to put into the sound event registry. */
	public static List<SoundEvent> values() {
		return Collections.unmodifiableList(ALL);
	}
}
