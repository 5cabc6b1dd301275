/*
 * Defines nine numeric entity attributes for the mod and attaches them to its entity types. Each
 * attribute is a RangedAttribute built lazily by a DeferredRegister. That register is hooked to
 * the mod event bus during mod construction, which lets Forge fill the RegistryObject fields
 * during registry events. Later, on EntityAttributeModificationEvent, addAttributes reads those
 * fields with get() and adds each attribute to chosen entity types, so the construction-time
 * hookup must come first.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Listens on the mod event bus, where both FMLConstructModEvent and
 * EntityAttributeModificationEvent are posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PcraftrevornModAttributes {
	/**
	 * Entries are registered in the mod id namespace, so "size" becomes pcraftrevorn:size.
	 */
	public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, PcraftrevornMod.MODID);
	/**
	 * RangedAttribute arguments are description key, default, minimum and maximum. SIZE defaults
	 * to 1 and values are clamped to 1..10, so a value of 0 becomes 1 and 12 becomes 10.
	 */
	public static final RegistryObject<Attribute> SIZE = ATTRIBUTES.register("size", () -> new RangedAttribute("attribute.pcraftrevorn.size", 1, 1, 10).m_22084_(true));

	public static final RegistryObject<Attribute> TAMEDBEHAVIOR = ATTRIBUTES.register("tamed_behavior", () -> new RangedAttribute("attribute.pcraftrevorn.tamed_behavior", 0, 0, 10).m_22084_(true));

	public static final RegistryObject<Attribute> COUNTER = ATTRIBUTES.register("counter", () -> new RangedAttribute("attribute.pcraftrevorn.counter", 0, 0, 999).m_22084_(true));

	public static final RegistryObject<Attribute> VARIANT = ATTRIBUTES.register("variant", () -> new RangedAttribute("attribute.pcraftrevorn.variant", 0, 0, 999).m_22084_(true));

	public static final RegistryObject<Attribute> WGPROGRESS = ATTRIBUTES.register("wg_progress", () -> new RangedAttribute("attribute.pcraftrevorn.wg_progress", 0, 0, 999).m_22084_(true));

	/**
	 * Clamped to 0..2 with default 0, the lowest range apart from GENDER.
	 */
	public static final RegistryObject<Attribute> WGSTAGE = ATTRIBUTES.register("wg_stage", () -> new RangedAttribute("attribute.pcraftrevorn.wg_stage", 0, 0, 2).m_22084_(true));

	/**
	 * Bounded to 0..1 with default 0.
	 */
	public static final RegistryObject<Attribute> GENDER = ATTRIBUTES.register("gender", () -> new RangedAttribute("attribute.pcraftrevorn.gender", 0, 0, 1).m_22084_(true));

	/**
	 * The upper bound of 1000000 is far above the 999 cap used by the counter, variant and
	 * progress attributes.
	 */
	public static final RegistryObject<Attribute> HUNGER = ATTRIBUTES.register("hunger", () -> new RangedAttribute("attribute.pcraftrevorn.hunger", 0, 0, 1000000).m_22084_(true));

	public static final RegistryObject<Attribute> COUNTER2 = ATTRIBUTES.register("counter_2", () -> new RangedAttribute("attribute.pcraftrevorn.counter_2", 0, 0, 999).m_22084_(true));

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// enqueueWork defers the lambda until after the parallel dispatch of the construct event
		// and runs it on the main thread.
		event.enqueueWork(() -> {
			// This must happen before Forge fires registry events. Otherwise the RegistryObject
			// fields stay empty and every get() in addAttributes would throw.
			ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
		});
	}

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// SIZE goes to four types: basaltmite, silverfish, gilded basaltmite and vinemaiden.
		event.add(PcraftrevornModEntities.BASALTMITE.get(), SIZE.get());
		event.add(PcraftrevornModEntities.SILVERFISH.get(), SIZE.get());
		event.add(PcraftrevornModEntities.GILDED_BASALTMITE.get(), SIZE.get());
		event.add(PcraftrevornModEntities.VINEMAIDEN.get(), SIZE.get());
		// TAMEDBEHAVIOR goes to three types: rabbit wizard, vinemaiden and piglin royal knight.
		event.add(PcraftrevornModEntities.RABBIT_WIZARD.get(), TAMEDBEHAVIOR.get());
		event.add(PcraftrevornModEntities.VINEMAIDEN.get(), TAMEDBEHAVIOR.get());
		event.add(PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), TAMEDBEHAVIOR.get());
		event.add(PcraftrevornModEntities.SCARECROW.get(), COUNTER.get());
		event.add(PcraftrevornModEntities.BASALTMITE.get(), COUNTER.get());
		event.add(PcraftrevornModEntities.GILDED_BASALTMITE.get(), COUNTER.get());
		event.add(PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), COUNTER.get());
		event.add(PcraftrevornModEntities.ZOMBIE.get(), COUNTER.get());
		// VARIANT and WGPROGRESS both go to the same ten types. The two ring entities receive no
		// attribute from this method.
		event.add(PcraftrevornModEntities.BASALTMITE.get(), VARIANT.get());
		event.add(PcraftrevornModEntities.GILDED_BASALTMITE.get(), VARIANT.get());
		event.add(PcraftrevornModEntities.PIGLIN_ROYAL.get(), VARIANT.get());
		event.add(PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), VARIANT.get());
		event.add(PcraftrevornModEntities.RABBIT_WIZARD.get(), VARIANT.get());
		event.add(PcraftrevornModEntities.SCARECROW.get(), VARIANT.get());
		event.add(PcraftrevornModEntities.SILVERFISH.get(), VARIANT.get());
		event.add(PcraftrevornModEntities.VINEMAIDEN.get(), VARIANT.get());
		event.add(PcraftrevornModEntities.VINEMAIDEN_SEEDLING.get(), VARIANT.get());
		event.add(PcraftrevornModEntities.ZOMBIE.get(), VARIANT.get());
		event.add(PcraftrevornModEntities.BASALTMITE.get(), WGPROGRESS.get());
		event.add(PcraftrevornModEntities.GILDED_BASALTMITE.get(), WGPROGRESS.get());
		event.add(PcraftrevornModEntities.PIGLIN_ROYAL.get(), WGPROGRESS.get());
		event.add(PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), WGPROGRESS.get());
		event.add(PcraftrevornModEntities.RABBIT_WIZARD.get(), WGPROGRESS.get());
		event.add(PcraftrevornModEntities.SCARECROW.get(), WGPROGRESS.get());
		event.add(PcraftrevornModEntities.SILVERFISH.get(), WGPROGRESS.get());
		event.add(PcraftrevornModEntities.VINEMAIDEN.get(), WGPROGRESS.get());
		event.add(PcraftrevornModEntities.VINEMAIDEN_SEEDLING.get(), WGPROGRESS.get());
		event.add(PcraftrevornModEntities.ZOMBIE.get(), WGPROGRESS.get());
		// WGSTAGE covers nine of those ten types and leaves out the vinemaiden seedling.
		event.add(PcraftrevornModEntities.BASALTMITE.get(), WGSTAGE.get());
		event.add(PcraftrevornModEntities.GILDED_BASALTMITE.get(), WGSTAGE.get());
		event.add(PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), WGSTAGE.get());
		event.add(PcraftrevornModEntities.RABBIT_WIZARD.get(), WGSTAGE.get());
		event.add(PcraftrevornModEntities.SCARECROW.get(), WGSTAGE.get());
		event.add(PcraftrevornModEntities.SILVERFISH.get(), WGSTAGE.get());
		event.add(PcraftrevornModEntities.VINEMAIDEN.get(), WGSTAGE.get());
		event.add(PcraftrevornModEntities.ZOMBIE.get(), WGSTAGE.get());
		event.add(PcraftrevornModEntities.PIGLIN_ROYAL.get(), WGSTAGE.get());
		// GENDER covers seven types and leaves out the rabbit wizard, vinemaiden and vinemaiden
		// seedling.
		event.add(PcraftrevornModEntities.BASALTMITE.get(), GENDER.get());
		event.add(PcraftrevornModEntities.GILDED_BASALTMITE.get(), GENDER.get());
		event.add(PcraftrevornModEntities.PIGLIN_ROYAL.get(), GENDER.get());
		event.add(PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), GENDER.get());
		event.add(PcraftrevornModEntities.SCARECROW.get(), GENDER.get());
		event.add(PcraftrevornModEntities.SILVERFISH.get(), GENDER.get());
		event.add(PcraftrevornModEntities.ZOMBIE.get(), GENDER.get());
		// HUNGER and COUNTER2 are added only to the scarecrow, which ends up with seven of the
		// nine attributes, lacking only SIZE and TAMEDBEHAVIOR.
		event.add(PcraftrevornModEntities.SCARECROW.get(), HUNGER.get());
		event.add(PcraftrevornModEntities.SCARECROW.get(), COUNTER2.get());
	}
}
