// Stand-in for Minecraft: a level holding its entities, blocks, block entities, biome, time and the sounds and particles played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraft.world.phys.AABB;

/**
 * Blocks, block entities and redstone signals sit in maps keyed by position, and entities in one
 * list, where Minecraft keeps chunks and syncs players. A position never set reads as air, and no
 * build-height limit applies.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("overworld"));

	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	/** Every sound played in this level, in order. */
	public final List<PlayedSound> sounds = new ArrayList<>();
	/** Every particle burst sent or added in this level, in order. */
	public final List<SentParticles> particles = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	private final LevelData levelData;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<Pos, BlockState> blocks = new HashMap<>();
	private final Map<Pos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<Pos, Integer> signals = new HashMap<>();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private ResourceLocation biome = new ResourceLocation("plains");

	protected Level(ResourceKey<Level> dimension, boolean isClientSide, LevelData levelData) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
		this.levelData = levelData;
	}

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this(dimension, isClientSide, new PrimaryLevelData());
	}

	public ResourceKey<Level> dimension() {
		return this.dimension;
	}

	// isClientSide()
	@Override
	public boolean m_5776_() {
		return this.isClientSide;
	}

	@Override
	public RandomSource m_213780_() {
		return this.random;
	}

	@Override
	public LevelData m_6106_() {
		return this.levelData;
	}

	public GameRules getGameRules() {
		return this.levelData.m_5470_();
	}

	@Override
	public Difficulty m_46791_() {
		return this.levelData.getDifficulty();
	}

	@Override
	public long m_8044_() {
		return this.levelData.getDayTime();
	}

	public long getGameTime() {
		return this.levelData.getGameTime();
	}

	@Override
	@Nullable
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public RegistryAccess m_9598_() {
		return TagData.registryAccess();
	}

	// ---- entities ----

	/** addFreshEntity(entity): the entity joins this level. */
	@Override
	public boolean m_7967_(Entity entity) {
		if (entity == null || entity.isRemoved())
			return false;
		// Adding the same instance a second time just returns true, whereas Minecraft's server
		// level refuses an entity whose UUID is already present.
		if (this.entities.contains(entity))
			return true;
		if (entity.m_9236_() != this)
			entity.setLevel(this);
		this.entities.add(entity);
		return true;
	}

	/** Every entity in the level that is not removed, players included. */
	public List<Entity> getAllEntities() {
		List<Entity> list = new ArrayList<>();
		for (Entity entity : this.entities)
			if (!entity.isRemoved())
				list.add(entity);
		return list;
	}

	@Nullable
	public Entity getEntity(int id) {
		for (Entity entity : this.entities)
			if (entity.getId() == id && !entity.isRemoved())
				return entity;
		return null;
	}

	/** Takes the entity out of the level at once (a removed entity also leaves at the next tick). */
	public void removeEntity(Entity entity) {
		this.entities.remove(entity);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> entityClass, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : new ArrayList<>(this.entities)) {
			if (!entity.isRemoved() && entityClass.isInstance(entity) && entity.getBoundingBox().intersects(area)) {
				T cast = entityClass.cast(entity);
				if (filter == null || filter.test(cast))
					found.add(cast);
			}
		}
		return found;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> players = new ArrayList<>();
		for (Entity entity : this.entities)
			if (entity instanceof Player player && !player.isRemoved())
				players.add(player);
		return players;
	}

	/** Ticks every entity once, then drops the removed ones. */
	protected void tickEntities() {
		for (Entity entity : new ArrayList<>(this.entities)) {
			if (!entity.isRemoved() && entity.m_9236_() == this)
				entity.tick();
		}
		for (Entity entity : new ArrayList<>(this.entities))
			if (entity.isRemoved() || entity.m_9236_() != this)
				removeEntity(entity);
	}

	// ---- blocks ----

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = this.blocks.get(Pos.of(pos));
		return state == null ? Blocks.f_50016_.defaultBlockState() : state;
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		Pos key = Pos.of(pos);
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state == null || state.isAir())
			this.blocks.remove(key);
		else
			this.blocks.put(key, state);
		if (old.getBlock() != state.getBlock()) {
			if (this.blockEntities.containsKey(key))
				removeBlockEntity(pos);
			if (state.getBlock() instanceof EntityBlock entityBlock) {
				BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
				if (blockEntity != null)
					setBlockEntity(blockEntity);
			}
			state.getBlock().onPlace(state, this, pos, old, false);
		}
		return true;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return setBlock(pos, state, 3);
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		this.scheduledTicks.add(new ScheduledTick(pos, block, getGameTime() + Math.max(delay, 0)));
	}

	/** Runs the scheduled block ticks that are due (the block must still be there). */
	protected void tickBlocks() {
		long now = getGameTime();
		List<ScheduledTick> due = new ArrayList<>();
		for (Iterator<ScheduledTick> it = this.scheduledTicks.iterator(); it.hasNext();) {
			ScheduledTick tick = it.next();
			if (tick.time() <= now) {
				due.add(tick);
				it.remove();
			}
		}
		for (ScheduledTick tick : due) {
			BlockState state = m_8055_(tick.pos());
			if (state.getBlock() == tick.block())
				runBlockTick(state, tick.pos());
		}
	}

	/**
	 * This is empty here, where Minecraft's server level runs the block state's tick for each due
	 * scheduled tick.
	 */
	protected void runBlockTick(BlockState state, BlockPos pos) {
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return this.blockEntities.get(Pos.of(pos));
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		this.blockEntities.put(Pos.of(blockEntity.getBlockPos()), blockEntity);
	}

	public void removeBlockEntity(BlockPos pos) {
		this.blockEntities.remove(Pos.of(pos));
	}

	/** The redstone signal reaching a position, as set with setSignal. */
	@Override
	public int m_45573_(BlockPos pos) {
		return this.signals.getOrDefault(Pos.of(pos), 0);
	}

	/** Sky is seen when no block other than air is set above the position. */
	@Override
	public boolean m_46861_(BlockPos pos) {
		// Any non-air block above counts, glass included, whereas Minecraft judges from sky light.
		for (Map.Entry<Pos, BlockState> entry : this.blocks.entrySet()) {
			Pos p = entry.getKey();
			if (p.x() == pos.getX() && p.z() == pos.getZ() && p.y() > pos.getY() && !entry.getValue().isAir())
				return false;
		}
		return true;
	}

	// ---- biome ----

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		return Biome.holder(this.biome);
	}

	/** The one biome of this level (minecraft:plains unless set). */
	public void setBiome(ResourceLocation biome) {
		this.biome = biome;
	}

	// ---- sounds, particles, events ----

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Only the sound event is kept; position, volume and pitch are dropped, and nothing
		// reaches players as it does in Minecraft.
		this.sounds.add(new PlayedSound(sound));
	}

	// playLocalSound(x, y, z, sound, source, volume, pitch, distanceDelay): heard on this side only
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// The sound is recorded on either side, while Minecraft's playLocalSound does nothing on a
		// server level.
		this.sounds.add(new PlayedSound(sound));
	}

	/** levelEvent: client effects only (sounds, particles of a block event), which nothing reads here. */
	@Override
	public void m_46796_(int eventId, BlockPos pos, int data) {
	}

	/** One sound played. */
	public record PlayedSound(SoundEvent sound) {
	}

	/** One particle burst sent: its type. */
	public record SentParticles(ParticleOptions type) {
	}

	private record ScheduledTick(BlockPos pos, Block block, long time) {
	}

	/** A block position as a map key. */
	private record Pos(int x, int y, int z) {
		static Pos of(BlockPos pos) {
			return new Pos(pos.getX(), pos.getY(), pos.getZ());
		}
	}
}
