// Stand-in for Minecraft: the creature group of a living entity (undead, arthropod...).
package net.minecraft.world.entity;

public class MobType {
	public static final MobType UNDEFINED = new MobType();
	public static final MobType UNDEAD = new MobType();
	public static final MobType ARTHROPOD = new MobType();
	public static final MobType ILLAGER = new MobType();
	public static final MobType WATER = new MobType();
}
