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
		// Only these keys are registered, each with just a message id; vanilla registers many more
		// types, each with its own scaling and exhaustion.
		registry.register(f_268566_, new DamageType("generic"));
		registry.register(IN_FIRE, new DamageType("inFire"));
		registry.register(LIGHTNING_BOLT, new DamageType("lightningBolt"));
		registry.register(ON_FIRE, new DamageType("onFire"));
		registry.register(LAVA, new DamageType("lava"));
		registry.register(HOT_FLOOR, new DamageType("hotFloor"));
		registry.register(IN_WALL, new DamageType("inWall"));
		registry.register(CRAMMING, new DamageType("cramming"));
		registry.register(DROWN, new DamageType("drown"));
		registry.register(STARVE, new DamageType("starve"));
		registry.register(CACTUS, new DamageType("cactus"));
		registry.register(FALL, new DamageType("fall"));
		registry.register(FELL_OUT_OF_WORLD, new DamageType("outOfWorld"));
		registry.register(GENERIC_KILL, new DamageType("genericKill"));
		registry.register(MAGIC, new DamageType("magic"));
		registry.register(INDIRECT_MAGIC, new DamageType("indirectMagic"));
		registry.register(WITHER, new DamageType("wither"));
		registry.register(FREEZE, new DamageType("freeze"));
		registry.register(MOB_ATTACK, new DamageType("mob"));
		registry.register(MOB_ATTACK_NO_AGGRO, new DamageType("mob"));
		registry.register(PLAYER_ATTACK, new DamageType("player"));
		registry.register(ARROW, new DamageType("arrow"));
		registry.register(MOB_PROJECTILE, new DamageType("mob"));
		registry.register(THROWN, new DamageType("thrown"));
		registry.register(THORNS, new DamageType("thorns"));
		registry.register(EXPLOSION, new DamageType("explosion"));
		registry.register(PLAYER_EXPLOSION, new DamageType("explosion.player"));
	}
}
