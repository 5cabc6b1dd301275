// Stand-in for Minecraft: the level as procedures see it (entities, players, blocks, data, sounds).
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
	// getEntitiesOfClass(class, box, filter)
	<T extends Entity> List<T> m_6443_(Class<T> entityClass, AABB area, Predicate<? super T> filter);

	// players()
	List<? extends Player> m_6907_();

	// addFreshEntity(entity): the entity joins this level
	boolean m_7967_(Entity entity);

	// getRandom()
	RandomSource m_213780_();

	// getDifficulty()
	Difficulty m_46791_();

	// getLevelData()
	LevelData m_6106_();

	// getServer(): null on the client
	@Nullable
	MinecraftServer m_7654_();

	// dayTime()
	long m_8044_();

	// registryAccess()
	RegistryAccess m_9598_();

	// levelEvent(eventId, pos, data)
	void m_46796_(int eventId, BlockPos pos, int data);

	// playSound(player, pos, sound, source, volume, pitch)
	void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	/**
	 * Only the block-and-delay form exists; Minecraft also has overloads taking a priority and
	 * overloads for fluids.
	 */
	void scheduleTick(BlockPos pos, Block block, int delay);
}
