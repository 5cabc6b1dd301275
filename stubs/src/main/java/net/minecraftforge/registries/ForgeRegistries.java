// Stand-in for Forge: the Forge registries, by name, and the order in which they are filled.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	private static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	/**
	 * Blocks, then items, then the others in vanilla's registry order; registries not named here
	 * come last, by name.
	 */
	private static final List<String> FILL_ORDER = List.of("block", "item", "sound_event", "fluid", "mob_effect", "enchantment", "entity_type", "potion", "particle_type", "block_entity_type", "menu",
			"recipe_type", "recipe_serializer", "attribute", "creative_mode_tab");

	/**
	 * Only these registries have constants here; Forge's ForgeRegistries also has others, such as
	 * FLUIDS and ENCHANTMENTS, which here exist only if getOrCreate makes them.
	 */
	public static final IForgeRegistry<Block> BLOCKS = make("block");
	public static final IForgeRegistry<Item> ITEMS = make("item");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type");
	public static final IForgeRegistry<Potion> POTIONS = make("potion");
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type");
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make("block_entity_type");
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make("menu");
	public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute");

	private static <V> ForgeRegistry<V> make(String path) {
		ForgeRegistry<V> registry = new ForgeRegistry<>(new ResourceLocation("minecraft", path));
		REGISTRIES.put(registry.getRegistryName(), registry);
		return registry;
	}

	/**
	 * The registry of that name, or null (none is made).
	 */
	public static ForgeRegistry<?> getRegistry(ResourceLocation name) {
		synchronized (REGISTRIES) {
			return REGISTRIES.get(name);
		}
	}

	/**
	 * The registry of that name, made empty if it does not exist yet (vanilla registries such as
	 * minecraft:creative_mode_tab that DeferredRegisters name by ResourceKey).
	 */
	@SuppressWarnings("unchecked")
	public static <V> ForgeRegistry<V> getOrCreate(ResourceLocation name) {
		synchronized (REGISTRIES) {
			return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(name, ForgeRegistry::new);
		}
	}

	/**
	 * Every registry, in fill order.
	 */
	public static List<ForgeRegistry<?>> inFillOrder() {
		List<ForgeRegistry<?>> all;
		synchronized (REGISTRIES) {
			all = new ArrayList<>(REGISTRIES.values());
		}
		all.sort(Comparator.comparingInt((ForgeRegistry<?> registry) -> {
			int index = "minecraft".equals(namespaceOf(registry.getRegistryName())) ? FILL_ORDER.indexOf(pathOf(registry.getRegistryName())) : -1;
			return index < 0 ? FILL_ORDER.size() : index;
		}).thenComparing(registry -> registry.getRegistryName().toString()));
		return all;
	}

	private static String namespaceOf(ResourceLocation location) {
		String text = location.toString();
		int colon = text.indexOf(':');
		return colon < 0 ? "minecraft" : text.substring(0, colon);
	}

	private static String pathOf(ResourceLocation location) {
		String text = location.toString();
		return text.substring(text.indexOf(':') + 1);
	}
}
