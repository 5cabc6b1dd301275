// Stand-in for Minecraft: an entity type (factory, category, size) with its builder, spawn helpers and tag test.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.TagData;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = vanilla("player", Builder.<Player>createNothing().m_20699_(0.6f, 1.8f));
	public static final EntityType<ItemEntity> ITEM = vanilla("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f));
	public static final EntityType<Zombie> ZOMBIE = vanilla("zombie", Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f));
	/** SILVERFISH */
	public static final EntityType<Silverfish> f_20523_ = vanilla("silverfish", Builder.<Silverfish>m_20704_(Silverfish::new, MobCategory.MONSTER).m_20699_(0.4f, 0.3f));
	/** PIGLIN */
	public static final EntityType<Piglin> f_20511_ = vanilla("piglin", Builder.<Piglin>m_20704_(Piglin::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f));
	/** PIGLIN_BRUTE */
	public static final EntityType<PiglinBrute> f_20512_ = vanilla("piglin_brute", Builder.<PiglinBrute>m_20704_(PiglinBrute::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f));
	public static final EntityType<Villager> VILLAGER = vanilla("villager", Builder.<Villager>m_20704_(Villager::new, MobCategory.MISC).m_20699_(0.6f, 1.95f));
	public static final EntityType<IronGolem> IRON_GOLEM = vanilla("iron_golem", Builder.<IronGolem>m_20704_(IronGolem::new, MobCategory.MISC).m_20699_(1.4f, 2.7f));
	public static final EntityType<Rabbit> RABBIT = vanilla("rabbit", Builder.<Rabbit>m_20704_(Rabbit::new, MobCategory.CREATURE).m_20699_(0.4f, 0.5f));
	public static final EntityType<Evoker> EVOKER = vanilla("evoker", Builder.<Evoker>m_20704_(Evoker::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f));
	public static final EntityType<Pillager> PILLAGER = vanilla("pillager", Builder.<Pillager>m_20704_(Pillager::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f));
	public static final EntityType<Ravager> RAVAGER = vanilla("ravager", Builder.<Ravager>m_20704_(Ravager::new, MobCategory.MONSTER).m_20699_(1.95f, 2.2f));
	public static final EntityType<Vindicator> VINDICATOR = vanilla("vindicator", Builder.<Vindicator>m_20704_(Vindicator::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f));

	private static boolean attributesBootstrapped;

	private final EntityFactory<T> factory;
	private final EntityDimensions dimensions;
	private final boolean fireImmune;
	private final String builtId;
	private ResourceLocation builtinKey;
	private String descriptionId;
	private MobCategory category = MobCategory.MISC;

	public EntityType(EntityFactory<T> factory, EntityDimensions dimensions, boolean fireImmune, String builtId) {
		this.factory = factory;
		this.dimensions = dimensions;
		this.fireImmune = fireImmune;
		this.builtId = builtId;
	}

	private static <T extends Entity> EntityType<T> vanilla(String id, Builder<T> builder) {
		EntityType<T> type = builder.m_20712_(id);
		type.builtinKey = new ResourceLocation("minecraft", id);
		return type;
	}

	/** Vanilla default attributes, put once into DefaultAttributes before the first look-up. */
	public static void bootstrapAttributes() {
		if (attributesBootstrapped)
			return;
		attributesBootstrapped = true;
		DefaultAttributes.put(PLAYER, Player.createAttributes().m_22265_());
		DefaultAttributes.put(ZOMBIE, Zombie.createAttributes().m_22265_());
		DefaultAttributes.put(f_20523_, Silverfish.createAttributes().m_22265_());
		DefaultAttributes.put(f_20511_, Piglin.createAttributes().m_22265_());
		DefaultAttributes.put(f_20512_, PiglinBrute.createAttributes().m_22265_());
		DefaultAttributes.put(VILLAGER, Villager.createAttributes().m_22265_());
		DefaultAttributes.put(IRON_GOLEM, IronGolem.createAttributes().m_22265_());
		DefaultAttributes.put(RABBIT, Rabbit.createAttributes().m_22265_());
		DefaultAttributes.put(EVOKER, Evoker.createAttributes().m_22265_());
		DefaultAttributes.put(PILLAGER, Pillager.createAttributes().m_22265_());
		DefaultAttributes.put(RAVAGER, Ravager.createAttributes().m_22265_());
		DefaultAttributes.put(VINDICATOR, Vindicator.createAttributes().m_22265_());
	}

	/** create(Level): a new entity of this type, not yet added to the level (null for types without a factory). */
	@Nullable
	public T m_20615_(Level level) {
		return this.factory == null ? null : this.factory.create(this, level);
	}

	/** spawn(level, pos, reason): create, place, finalizeSpawn for mobs, add to the level. */
	@Nullable
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		return m_262451_(level, (CompoundTag) null, null, pos, reason, false, false);
	}

	/** spawn(level, tag, consumer, pos, reason, alignPosition, invertY) */
	@Nullable
	public T m_262451_(ServerLevel level, @Nullable CompoundTag tag, @Nullable Consumer<T> consumer, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
		T entity = create(level, tag, consumer, pos, reason);
		// This is a single add call, where Minecraft adds the entity together with its passengers.
		if (entity != null && !entity.isRemoved())
			level.m_7967_(entity);
		return entity;
	}

	@Nullable
	public T create(ServerLevel level, @Nullable CompoundTag tag, @Nullable Consumer<T> consumer, BlockPos pos, MobSpawnType reason) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		// Centred on the block; the y-offset flags only matter against block collision, which the stand-in has none of.
		entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.m_213780_().m_188501_() * 360.0f, 0.0f);
		if (entity instanceof Mob mob) {
			mob.yHeadRot = mob.m_146908_();
			mob.yBodyRot = mob.m_146908_();
			// Difficulty here is a fresh DifficultyInstance, not the level's difficulty at the
			// mob's block as in Minecraft, and no ambient sound follows.
			mob.finalizeSpawn(level, new DifficultyInstance(), reason, null, tag);
		}
		if (tag != null && tag.contains("EntityTag"))
			entity.load(tag.getCompound("EntityTag"));
		if (consumer != null)
			consumer.accept(entity);
		return entity;
	}

	/** is(TagKey): whether this type is listed in the entity-type tag (data/<ns>/tags/entity_types/<path>.json). */
	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		ResourceLocation key = getKey();
		return key != null && TagData.contains(tag, key);
	}

	/** The registry name: vanilla constants know theirs, mod types are looked up in the Forge registry. */
	@Nullable
	public ResourceLocation getKey() {
		if (this.builtinKey != null)
			return this.builtinKey;
		return ForgeRegistries.ENTITY_TYPES.getKey(this);
	}

	public MobCategory getCategory() {
		return this.category;
	}

	public EntityDimensions getDimensions() {
		return this.dimensions;
	}

	public boolean fireImmune() {
		return this.fireImmune;
	}

	public String getDescriptionId() {
		if (this.descriptionId == null) {
			ResourceLocation key = getKey();
			// An unregistered type is named entity.minecraft.<build id> here, while Minecraft
			// falls back to entity.unregistered_sadface.
			this.descriptionId = key == null ? "entity.minecraft." + this.builtId : "entity." + key.getNamespace() + "." + key.m_135815_().replace('/', '.');
		}
		return this.descriptionId;
	}

	public Component getDescription() {
		return Component.m_237115_(getDescriptionId());
	}

	@Override
	public String toString() {
		// Gives the registry name (or build id) here, while Minecraft's toString gives the
		// description id.
		ResourceLocation key = getKey();
		return key == null ? this.builtId : key.toString();
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private EntityDimensions dimensions = EntityDimensions.scalable(0.6f, 1.8f);
		private boolean fireImmune;
		private MobCategory category = MobCategory.MISC;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		/** of(factory, category) */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			Builder<T> builder = new Builder<>(factory);
			builder.category = category;
			return builder;
		}

		public static <T extends Entity> Builder<T> createNothing() {
			return new Builder<>(null);
		}

		/** sized(width, height) */
		public Builder<T> m_20699_(float width, float height) {
			this.dimensions = EntityDimensions.scalable(width, height);
			return this;
		}

		/** fireImmune() */
		public Builder<T> m_20719_() {
			this.fireImmune = true;
			return this;
		}

		/** Nothing here spawns entities from spawn packets, so the factory is not kept. */
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		/**
		 * These three drop their values, unlike Forge, whose built type reports them as its
		 * velocity-update flag, tracking range and update interval.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/** build(id) */
		public EntityType<T> m_20712_(String id) {
			EntityType<T> type = new EntityType<>(this.factory, this.dimensions, this.fireImmune, id);
			type.category = this.category;
			return type;
		}
	}
}
