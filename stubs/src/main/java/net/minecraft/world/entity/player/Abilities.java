// Stand-in for Minecraft: a player's abilities (creative building, flight, invulnerability).
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;

public class Abilities {
	public boolean invulnerable;
	public boolean flying;
	public boolean mayfly;
	/** instabuild: creative mode building */
	public boolean f_35937_;
	public boolean mayBuild = true;
	private float flyingSpeed = 0.05f;
	private float walkingSpeed = 0.1f;

	public void addSaveData(CompoundTag tag) {
		CompoundTag abilities = new CompoundTag();
		abilities.m_128379_("invulnerable", this.invulnerable);
		abilities.m_128379_("flying", this.flying);
		abilities.m_128379_("mayfly", this.mayfly);
		abilities.m_128379_("instabuild", this.f_35937_);
		abilities.m_128379_("mayBuild", this.mayBuild);
		abilities.putFloat("flySpeed", this.flyingSpeed);
		abilities.putFloat("walkSpeed", this.walkingSpeed);
		tag.put("abilities", abilities);
	}

	public void loadSaveData(CompoundTag tag) {
		if (tag.contains("abilities")) {
			CompoundTag abilities = tag.getCompound("abilities");
			this.invulnerable = abilities.m_128471_("invulnerable");
			this.flying = abilities.m_128471_("flying");
			this.mayfly = abilities.m_128471_("mayfly");
			this.f_35937_ = abilities.m_128471_("instabuild");
			// Read unconditionally here, so a missing mayBuild or speed key gives false or 0,
			// where vanilla keeps the current value.
			this.mayBuild = abilities.m_128471_("mayBuild");
			this.flyingSpeed = abilities.getFloat("flySpeed");
			this.walkingSpeed = abilities.getFloat("walkSpeed");
		}
	}
}
