// Stand-in for Minecraft: the vanilla mob effects the mod names.
package net.minecraft.world.effect;

/**
 * Apart from regeneration, these effects carry no attribute modifiers or tick hooks here, so
 * speed, slowness, strength and weakness change nothing, unlike Minecraft.
 */
public class MobEffects {
	/** The effects below by description id, for loading saved effects. */
	static final java.util.Map<String, MobEffect> BY_DESCRIPTION_ID = new java.util.HashMap<>();
	/** MOVEMENT_SPEED */
	public static final MobEffect f_19596_ = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 3402751));
	/** MOVEMENT_SLOWDOWN */
	public static final MobEffect f_19597_ = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 9154528));
	/** DAMAGE_BOOST */
	public static final MobEffect f_19600_ = register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 16762624));
	/** REGENERATION: heals 1 every 50 >> amplifier ticks */
	public static final MobEffect f_19605_ = register("regeneration", new MobEffect(MobEffectCategory.BENEFICIAL, 13458603) {
		@Override
		public void m_6742_(net.minecraft.world.entity.LivingEntity entity, int amplifier) {
			if (entity.m_21223_() < entity.m_21233_())
				entity.heal(1.0f);
		}

		@Override
		public boolean m_6584_(int duration, int amplifier) {
			int interval = 50 >> amplifier;
			return interval <= 0 || duration % interval == 0;
		}
	});
	/** DAMAGE_RESISTANCE: 20% less damage per level (applied in LivingEntity) */
	public static final MobEffect f_19606_ = register("resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 9520880));
	/** INVISIBILITY */
	public static final MobEffect f_19609_ = register("invisibility", new MobEffect(MobEffectCategory.BENEFICIAL, 16185078));
	/** NIGHT_VISION */
	public static final MobEffect f_19611_ = register("night_vision", new MobEffect(MobEffectCategory.BENEFICIAL, 12779366));
	/** WEAKNESS */
	public static final MobEffect f_19613_ = register("weakness", new MobEffect(MobEffectCategory.HARMFUL, 4738376));
	/** ABSORPTION */
	public static final MobEffect f_19617_ = register("absorption", new MobEffect(MobEffectCategory.BENEFICIAL, 2445989));
	/** DARKNESS */
	public static final MobEffect f_216964_ = register("darkness", new MobEffect(MobEffectCategory.HARMFUL, 2696993));

	private static MobEffect register(String name, MobEffect effect) {
		effect.descriptionId = "effect.minecraft." + name;
		BY_DESCRIPTION_ID.put(effect.descriptionId, effect);
		return effect;
	}
}
