// Stand-in for Minecraft: the keys of the vanilla damage types, and their registration.
package net.minecraft.world.damagesource;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	// GENERIC (best reading of the SRG name: the plain damage MCreator deals by default)
	ResourceKey<DamageType> f_268566_ = create("generic");
	ResourceKey<DamageType> IN_FIRE = create("in_fire");
	ResourceKey<DamageType> LIGHTNING_BOLT = create("lightning_bolt");
	ResourceKey<DamageType> ON_FIRE = create("on_fire");
	ResourceKey<DamageType> LAVA = create("lava");
	ResourceKey<DamageType> HOT_FLOOR = create("hot_floor");
	ResourceKey<DamageType> IN_WALL = create("in_wall");
	ResourceKey<DamageType> CRAMMING = create("cramming");
	ResourceKey<DamageType> DROWN = create("drown");
	ResourceKey<DamageType> STARVE = create("starve");
	ResourceKey<DamageType> CACTUS = create("cactus");
	ResourceKey<DamageType> FALL = create("fall");
	ResourceKey<DamageType> FELL_OUT_OF_WORLD = create("out_of_world");
	ResourceKey<DamageType> GENERIC_KILL = create("generic_kill");
	ResourceKey<DamageType> MAGIC = create("magic");
	ResourceKey<DamageType> INDIRECT_MAGIC = create("indirect_magic");
	ResourceKey<DamageType> WITHER = create("wither");
	ResourceKey<DamageType> FREEZE = create("freeze");
	ResourceKey<DamageType> MOB_ATTACK = create("mob_attack");
	ResourceKey<DamageType> MOB_ATTACK_NO_AGGRO = create("mob_attack_no_aggro");
	ResourceKey<DamageType> PLAYER_ATTACK = create("player_attack");
	ResourceKey<DamageType> ARROW = create("arrow");
	ResourceKey<DamageType> MOB_PROJECTILE = create("mob_projectile");
	ResourceKey<DamageType> THROWN = create("thrown");
	ResourceKey<DamageType> THORNS = create("thorns");
	ResourceKey<DamageType> EXPLOSION = create("explosion");
	ResourceKey<DamageType> PLAYER_EXPLOSION = create("player_explosion");

	private static ResourceKey<DamageType> create(String name) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
	}

	/** Registers the vanilla damage types above into the level's damage type registry. */
	static void bootstrap(MappedRegistry<DamageType> registry) {
		registry.register(f_268566_, new DamageType("generic", 0.0f));
		registry.register(IN_FIRE, new DamageType("inFire", 0.1f));
		registry.register(LIGHTNING_BOLT, new DamageType("lightningBolt", 0.1f));
		registry.register(ON_FIRE, new DamageType("onFire", 0.0f));
		registry.register(LAVA, new DamageType("lava", 0.1f));
		registry.register(HOT_FLOOR, new DamageType("hotFloor", 0.1f));
		registry.register(IN_WALL, new DamageType("inWall", 0.0f));
		registry.register(CRAMMING, new DamageType("cramming", 0.0f));
		registry.register(DROWN, new DamageType("drown", 0.0f));
		registry.register(STARVE, new DamageType("starve", 0.0f));
		registry.register(CACTUS, new DamageType("cactus", 0.1f));
		registry.register(FALL, new DamageType("fall", 0.0f));
		registry.register(FELL_OUT_OF_WORLD, new DamageType("outOfWorld", 0.0f));
		registry.register(GENERIC_KILL, new DamageType("genericKill", 0.0f));
		registry.register(MAGIC, new DamageType("magic", 0.0f));
		registry.register(INDIRECT_MAGIC, new DamageType("indirectMagic", 0.0f));
		registry.register(WITHER, new DamageType("wither", 0.0f));
		registry.register(FREEZE, new DamageType("freeze", 0.0f));
		registry.register(MOB_ATTACK, new DamageType("mob", 0.1f));
		registry.register(MOB_ATTACK_NO_AGGRO, new DamageType("mob", 0.1f));
		registry.register(PLAYER_ATTACK, new DamageType("player", 0.1f));
		registry.register(ARROW, new DamageType("arrow", 0.1f));
		registry.register(MOB_PROJECTILE, new DamageType("mob", 0.1f));
		registry.register(THROWN, new DamageType("thrown", 0.1f));
		registry.register(THORNS, new DamageType("thorns", 0.1f));
		registry.register(EXPLOSION, new DamageType("explosion", 0.1f));
		registry.register(PLAYER_EXPLOSION, new DamageType("explosion.player", 0.1f));
	}
}
