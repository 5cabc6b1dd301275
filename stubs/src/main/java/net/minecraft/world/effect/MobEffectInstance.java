// Stand-in for Minecraft: an effect on an entity, with amplifier and a duration that counts down (-1 never ends).
package net.minecraft.world.effect;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
	public static final int INFINITE_DURATION = -1;
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;
	private boolean showIcon;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	/** A copy (a potion's instance is given as a fresh one that counts down alone). */
	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
	}

	public MobEffect getEffect() {
		return this.effect;
	}

	public int getDuration() {
		return this.duration;
	}

	/** getAmplifier() */
	public int m_19564_() {
		return this.amplifier;
	}

	public boolean isInfiniteDuration() {
		return this.duration == INFINITE_DURATION;
	}

	/** Merges a newly added instance of the same effect: a higher amplifier wins, else a longer duration. */
	public boolean update(MobEffectInstance other) {
		boolean changed = false;
		// No hidden effect is kept: a weaker but longer instance is dropped here, while Minecraft
		// stores it to resume after the stronger one ends.
		if (other.amplifier > this.amplifier) {
			this.amplifier = other.amplifier;
			this.duration = other.duration;
			changed = true;
		} else if (other.amplifier == this.amplifier && isShorterThan(other)) {
			this.duration = other.duration;
			changed = true;
		}
		// Any difference in ambient is copied here; Minecraft copies it only when this instance
		// was replaced or the new one turns ambient off.
		if (other.ambient != this.ambient) {
			this.ambient = other.ambient;
			changed = true;
		}
		if (other.visible != this.visible) {
			this.visible = other.visible;
			changed = true;
		}
		if (other.showIcon != this.showIcon) {
			this.showIcon = other.showIcon;
			changed = true;
		}
		return changed;
	}

	private boolean isShorterThan(MobEffectInstance other) {
		return !isInfiniteDuration() && (this.duration < other.duration || other.isInfiniteDuration());
	}

	/**
	 * One tick: runs the effect's tick hook when m_6584_ says so and counts the duration down.
	 * Returns whether the effect is still running.
	 */
	public boolean tick(LivingEntity entity) {
		if (hasRemainingDuration()) {
			int at = isInfiniteDuration() ? entity.tickCount : this.duration;
			if (this.effect.m_6584_(at, this.amplifier))
				this.effect.m_6742_(entity, this.amplifier);
			if (!isInfiniteDuration())
				--this.duration;
		}
		return hasRemainingDuration();
	}

	private boolean hasRemainingDuration() {
		return isInfiniteDuration() || this.duration > 0;
	}

	public CompoundTag save(CompoundTag tag) {
		// Stored by description id under Effect; Minecraft writes a numeric Id instead.
		tag.m_128359_("Effect", this.effect.getDescriptionId());
		tag.putInt("Amplifier", this.amplifier);
		tag.putInt("Duration", this.duration);
		tag.m_128379_("Ambient", this.ambient);
		tag.m_128379_("ShowParticles", this.visible);
		tag.m_128379_("ShowIcon", this.showIcon);
		return tag;
	}

	/** Reads what save wrote; null when no vanilla or registered effect has that id. */
	public static MobEffectInstance load(CompoundTag tag) {
		MobEffect effect = MobEffects.BY_DESCRIPTION_ID.get(tag.m_128461_("Effect"));
		for (MobEffect registered : net.minecraftforge.registries.ForgeRegistries.MOB_EFFECTS)
			if (registered.getDescriptionId().equals(tag.m_128461_("Effect")))
				effect = registered;
		return effect == null ? null : new MobEffectInstance(effect, tag.getInt("Duration"), tag.getInt("Amplifier"), tag.m_128471_("Ambient"), tag.m_128471_("ShowParticles"), tag.m_128471_("ShowIcon"));
	}

	@Override
	public int compareTo(MobEffectInstance other) {
		// Orders by duration alone, longest first; Minecraft's ordering also looks at ambient.
		return Integer.compare(other.duration, this.duration);
	}
}
