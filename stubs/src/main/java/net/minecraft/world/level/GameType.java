// Stand-in for Minecraft: the game modes and the abilities each gives.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

public enum GameType {
	SURVIVAL(0, "survival"), CREATIVE(1, "creative"), ADVENTURE(2, "adventure"), SPECTATOR(3, "spectator");

	private final int id;
	private final String name;

	GameType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public boolean isCreative() {
		return this == CREATIVE;
	}

	public boolean isSurvival() {
		return this == SURVIVAL || this == ADVENTURE;
	}

	public boolean isBlockPlacingRestricted() {
		return this == ADVENTURE || this == SPECTATOR;
	}

	public void updatePlayerAbilities(Abilities abilities) {
		if (this == CREATIVE) {
			abilities.mayfly = true;
			abilities.f_35937_ = true;
			abilities.invulnerable = true;
		} else if (this == SPECTATOR) {
			abilities.mayfly = true;
			abilities.f_35937_ = false;
			abilities.invulnerable = true;
			abilities.flying = true;
		} else {
			abilities.mayfly = false;
			abilities.f_35937_ = false;
			abilities.invulnerable = false;
			abilities.flying = false;
		}
		abilities.mayBuild = !this.isBlockPlacingRestricted();
	}

	public static GameType byId(int id) {
		for (GameType type : values())
			if (type.id == id)
				return type;
		return SURVIVAL;
	}

	public static GameType byName(String name) {
		for (GameType type : values())
			if (type.name.equals(name))
				return type;
		return SURVIVAL;
	}
}
