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
		assertTrue(CuriosStandIn.equip(player, "talisman", new ItemStack(PcraftrevornModItems.PIGLIN_ROYAL_TALISMAN.get())));
		assertFalse(CuriosStandIn.equip(player, "feet", new ItemStack(Items.f_42500_)));
		assertFalse(CuriosStandIn.equip(player, "talisman", 0, new ItemStack(Items.f_42500_)));
		assertTrue(CuriosStandIn.equip(player, "feet", new ItemStack(PcraftrevornModItems.BASALTMITE_PLATED_SOLES.get())));
		PiglinRoyalEntity royal = (PiglinRoyalEntity) PcraftrevornModEntities.PIGLIN_ROYAL.get().m_262496_(host.level, new BlockPos(1, 64, 0), MobSpawnType.SPAWN_EGG);
		float health = player.m_21223_();
		host.tick(60);
		assertEquals(health, player.m_21223_());
		assertNull(royal.getTarget());
	}

	@Test
	void aScaleUnlocksRecipesThatCraftWhatTheyName() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Picker");
		host.level.m_7967_(new ItemEntity(host.level, player.m_20185_(), player.m_20186_(), player.m_20189_(), new ItemStack(PcraftrevornModItems.BASALTMITE_SCALE.get())));
		host.tick();
		Map<String, String> results = Map.of("bps_rec", "pcraftrevorn:basaltmite_plated_soles", "scale_scrap_craft", "minecraft:netherite_scrap");
		for (Map.Entry<String, String> recipe : results.entrySet()) {
			assertTrue(player.m_8952_().m_12711_(new ResourceLocation("pcraftrevorn", recipe.getKey())));
			Map<?, ?> json = (Map<?, ?>) TagData.Json.parse(TagData.readAll("data/pcraftrevorn/recipes/" + recipe.getKey() + ".json").get(0));
			assertEquals(List.of(Map.of("item", "pcraftrevorn:basaltmite_scale")), json.get("ingredients"));
			assertEquals(recipe.getValue(), ((Map<?, ?>) json.get("result")).get("item"));
		}
	}

	@Test
	void zombiesAndVinemaidensComeByThemselvesAndNoVinemaidenOnThePlains() {
		for (String biome : List.of("minecraft:forest", "minecraft:plains")) {
			StandInLoader host = StandInLoader.load();
			host.login("Walker");
			host.level.setBiome(new ResourceLocation(biome));
			host.level.setDayTime(14000);
			for (int x = -33; x <= 33; x++)
				for (int z = -33; z <= 33; z++)
					host.level.setBlockAndUpdate(new BlockPos(x, 63, z), Blocks.f_49993_.defaultBlockState());
			host.tick(400);
			List<VinemaidenEntity> maidens = host.level.getAllEntities().stream().filter(VinemaidenEntity.class::isInstance).map(VinemaidenEntity.class::cast).toList();
			assertTrue(host.level.getAllEntities().stream().anyMatch(ZombieEntity.class::isInstance));
			assertEquals(biome.equals("minecraft:forest"), !maidens.isEmpty());
			assertTrue(maidens.stream().allMatch(maiden -> maiden.getPersistentData().m_128471_("buried")));
		}
	}
}
