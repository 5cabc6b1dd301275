// Stand-in for Minecraft: natural spawning, from the spawns that Forge's add_spawns biome modifiers (data/<ns>/forge/biome_modifier/*.json) add to biomes.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every second, near each player, one try per category: a spot 24 to 32 blocks away (no closer to
 * any player, as in vanilla) on top of the blocks of its column; an entry of the spot's biome is
 * drawn by weight, and if the type's spawn placement passes there, minCount to maxCount of it
 * spawn with MobSpawnType.NATURAL. A category stops at vanilla's cap for one player (monsters 70,
 * creatures 10). Nothing spawns while the doMobSpawning game rule is off.
 */
public final class NaturalSpawner {
	/**
	 * Minecraft tries monster spawning every tick and creature spawning only every 400 ticks; here
	 * both try once every 20 ticks.
	 */
	private static final int INTERVAL = 20;
	private static final int MIN_DISTANCE = 24;
	private static final int MAX_DISTANCE = 32;
	private static List<Map<?, ?>> modifiers;

	public static void tick(ServerLevel level) {
		if (level.getGameTime() % INTERVAL != 0 || !level.getGameRules().m_46207_(GameRules.RULE_DOMOBSPAWNING))
			return;
		for (ServerPlayer player : level.m_6907_()) {
			spawnCategory(level, player, MobCategory.MONSTER, 70);
			spawnCategory(level, player, MobCategory.CREATURE, 10);
		}
	}

	private static void spawnCategory(ServerLevel level, ServerPlayer player, MobCategory category, int cap) {
		int count = 0;
		for (Entity entity : level.getAllEntities())
			if (entity.m_6095_().getCategory() == category)
				count++;
		if (count >= cap)
			return;
		RandomSource random = level.m_213780_();
		double angle = random.nextDouble() * 2 * Math.PI;
		double distance = MIN_DISTANCE + random.nextDouble() * (MAX_DISTANCE - MIN_DISTANCE);
		int x = (int) Math.floor(player.m_20185_() + Math.cos(angle) * distance);
		int z = (int) Math.floor(player.m_20189_() + Math.sin(angle) * distance);
		for (ServerPlayer other : level.m_6907_())
			if (Math.pow(other.m_20185_() - x - 0.5, 2) + Math.pow(other.m_20189_() - z - 0.5, 2) < MIN_DISTANCE * MIN_DISTANCE)
				return;
		BlockPos pos = null;
		// Spawns only on the topmost block of the column, scanning from y 319 down to -64;
		// Minecraft picks a random height below the surface, so its monsters can also spawn in
		// caves.
		for (int y = 319; y >= -64 && pos == null; y--)
			if (!level.m_8055_(BlockPos.m_274561_(x, y, z)).isAir())
				pos = BlockPos.m_274561_(x, y + 1, z);
		if (pos == null)
			return;
		Holder<Biome> biome = level.m_204166_(pos);
		List<Map<?, ?>> entries = new ArrayList<>();
		int total = 0;
		for (Map<?, ?> modifier : modifiers()) {
			if (!inBiomes(modifier.get("biomes"), biome))
				continue;
			Object spawners = modifier.get("spawners");
			for (Object spawner : spawners instanceof List<?> list ? list : List.of(spawners)) {
				Map<?, ?> entry = (Map<?, ?>) spawner;
				EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation((String) entry.get("type")));
				if (type != null && type.getCategory() == category) {
					entries.add(entry);
					total += ((Double) entry.get("weight")).intValue();
				}
			}
		}
		if (total <= 0)
			return;
		int pick = random.nextInt(total);
		for (Map<?, ?> entry : entries) {
			pick -= ((Double) entry.get("weight")).intValue();
			if (pick < 0) {
				EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation((String) entry.get("type")));
				if (!SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, random))
					return;
				int min = ((Double) entry.get("minCount")).intValue();
				int max = ((Double) entry.get("maxCount")).intValue();
				// The whole group appears at one position; Minecraft spreads group members over
				// nearby spots and checks each spot.
				for (int i = min + random.nextInt(Math.max(max - min, 0) + 1); i > 0; i--)
					type.m_262496_(level, pos, MobSpawnType.NATURAL);
				return;
			}
		}
	}

	/** A biome list as Forge reads it: "#tag", one id, or a list of ids. */
	private static boolean inBiomes(Object biomes, Holder<Biome> biome) {
		for (Object entry : biomes instanceof List<?> list ? list : List.of(biomes)) {
			String id = (String) entry;
			if (id.startsWith("#") ? biome.m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(id.substring(1)))) : biome.m_203373_(new ResourceLocation(id)))
				return true;
		}
		return false;
	}

	private static synchronized List<Map<?, ?>> modifiers() {
		if (modifiers == null) {
			modifiers = new ArrayList<>();
			for (String text : TagData.listJson("data", "forge/biome_modifier").values())
				if (TagData.Json.parse(text) instanceof Map<?, ?> modifier && "forge:add_spawns".equals(modifier.get("type")))
					modifiers.add(modifier);
		}
		return modifiers;
	}
}
