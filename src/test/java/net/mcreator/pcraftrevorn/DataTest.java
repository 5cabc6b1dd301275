/*
 * Checks the mod's data against how it behaves in play. Curio slot tags decide which items each
 * slot accepts. The recipe JSON under data/pcraftrevorn/recipes names registered items, and
 * picking up a scale unlocks those recipes. Natural spawning gives zombies in both biomes tested
 * and vinemaidens only in the forest. Each test loads a fresh StandInLoader host, logs a player
 * in, drives the world with tick calls and then asserts. The helpers recipe and item are shared by
 * the recipe test: recipe parses one recipe file, and item pulls an id out of an ingredient,
 * template, base, addition or result object.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.TagData;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.CuriosStandIn;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class DataTest {
	@Test
	void theSlotTagsLetTheTalismanAndSolesInAndABoneNowhere() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Envoy");
		// The talisman must be accepted by the talisman slot and the soles by feet, while
		// Items.f_42500_ is refused both by feet and by slot index 0 of the talisman slot, checked
		// through the overload that takes an index.
		assertTrue(CuriosStandIn.equip(player, "talisman", new ItemStack(PcraftrevornModItems.PIGLIN_ROYAL_TALISMAN.get())));
		assertFalse(CuriosStandIn.equip(player, "feet", new ItemStack(Items.f_42500_)));
		assertFalse(CuriosStandIn.equip(player, "talisman", 0, new ItemStack(Items.f_42500_)));
		assertTrue(CuriosStandIn.equip(player, "feet", new ItemStack(PcraftrevornModItems.BASALTMITE_PLATED_SOLES.get())));
		// The royal spawns one block from the player's position. With the talisman equipped, sixty
		// ticks later the player's value read into health must be unchanged and the royal must
		// have no target.
		PiglinRoyalEntity royal = (PiglinRoyalEntity) PcraftrevornModEntities.PIGLIN_ROYAL.get().m_262496_(host.level, new BlockPos(1, 64, 0), MobSpawnType.SPAWN_EGG);
		float health = player.m_21223_();
		host.tick(60);
		assertEquals(health, player.m_21223_());
		assertNull(royal.getTarget());
	}

	private static Map<?, ?> recipe(String name) {
		// readAll may return several resources for this path and only the first is parsed. The
		// cast assumes the top of the file is a JSON object.
		return (Map<?, ?>) TagData.Json.parse(TagData.readAll("data/pcraftrevorn/recipes/" + name + ".json").get(0));
	}

	private static String item(Object entry) {
		String id = (String) ((Map<?, ?>) entry).get("item");
		// Vanilla ids pass unchecked, but an id in the pcraftrevorn namespace must be in the item
		// registry, and the id itself is the failure message. An object without an item key gives
		// null here, and startsWith then throws.
		assertTrue(!id.startsWith("pcraftrevorn:") || ForgeRegistries.ITEMS.containsKey(new ResourceLocation(id)), id);
		return id;
	}

	@Test
	void aScaleUnlocksRecipesThatCraftWhatTheyNameFromTheirOwnIngredients() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Picker");
		// The scale is dropped at the player's exact coordinates so that a single tick is enough
		// for the pickup that should unlock both recipes.
		host.level.m_7967_(new ItemEntity(host.level, player.m_20185_(), player.m_20186_(), player.m_20189_(), new ItemStack(PcraftrevornModItems.BASALTMITE_SCALE.get())));
		host.tick();
		// Each expected list holds the ingredient ids in file order, followed by the result id.
		// For example, bps_rec is scale, leather, then the soles.
		Map<String, List<String>> recipes = Map.of("bps_rec", List.of("pcraftrevorn:basaltmite_scale", "minecraft:leather", "pcraftrevorn:basaltmite_plated_soles"),
				"scale_scrap_craft", List.of("pcraftrevorn:basaltmite_scale", "minecraft:netherite_scrap"));
		for (Map.Entry<String, List<String>> entry : recipes.entrySet()) {
			// The pickup must already have made the player know the recipe with this id.
			assertTrue(player.m_8952_().m_12711_(new ResourceLocation("pcraftrevorn", entry.getKey())));
			Map<?, ?> json = recipe(entry.getKey());
			// The ingredients are copied into an ArrayList because stream toList gives an
			// unmodifiable list, and the result id is appended next.
			List<String> named = new java.util.ArrayList<>(((List<?>) json.get("ingredients")).stream().map(DataTest::item).toList());
			named.add(item(json.get("result")));
			assertEquals(entry.getValue(), named);
		}
		// The Bejeweled Upgrade Kit is the smithing template of the mod's two netherite upgrades.
		for (List<String> smithing : List.of(List.of("netherite_piglin_armor_kit_smithing", "pcraftrevorn:golden_piglin_armor_kit", "pcraftrevorn:netherite_piglin_armor_kit"),
				List.of("piglin_royal_talisman_smithing", "pcraftrevorn:piglin_might_talisman", "pcraftrevorn:piglin_royal_talisman"))) {
			Map<?, ?> json = recipe(smithing.get(0));
			// The order compared is type, template, base, addition, result. Both recipes must use
			// the upgrade kit as template and a netherite ingot as addition, and only base and
			// result differ.
			assertEquals(List.of("minecraft:smithing_transform", "pcraftrevorn:bejeweled_upgrade_kit", smithing.get(1), "minecraft:netherite_ingot", smithing.get(2)),
					List.of(json.get("type"), item(json.get("template")), item(json.get("base")), item(json.get("addition")), item(json.get("result"))));
		}
	}

	@Test
	void zombiesAndVinemaidensComeByThemselvesAndNoVinemaidenOnThePlains() {
		// Each biome gets a fresh host, so entities spawned in the forest run can't count toward
		// the plains run.
		for (String biome : List.of("minecraft:forest", "minecraft:plains")) {
			StandInLoader host = StandInLoader.load();
			host.login("Walker");
			host.level.setBiome(new ResourceLocation(biome));
			// A night time is set before ticking so that night spawning can happen during the 400
			// ticks.
			host.level.setDayTime(14000);
			// Fills a 67 by 67 floor at y 63, with x and z from -33 to 33, around the logged-in
			// player so that spawns have ground to land on.
			for (int x = -33; x <= 33; x++)
				for (int z = -33; z <= 33; z++)
					host.level.setBlockAndUpdate(new BlockPos(x, 63, z), Blocks.f_49993_.defaultBlockState());
			host.tick(400);
			List<VinemaidenEntity> maidens = host.level.getAllEntities().stream().filter(VinemaidenEntity.class::isInstance).map(VinemaidenEntity.class::cast).toList();
			assertTrue(host.level.getAllEntities().stream().anyMatch(ZombieEntity.class::isInstance));
			// Vinemaidens must appear exactly when the biome is the forest: at least one there,
			// none on the plains.
			assertEquals(biome.equals("minecraft:forest"), !maidens.isEmpty());
			// Every vinemaiden found must carry the buried flag in its persistent data. On the
			// plains the list is empty, so this holds trivially.
			assertTrue(maidens.stream().allMatch(maiden -> maiden.getPersistentData().m_128471_("buried")));
		}
	}
}
