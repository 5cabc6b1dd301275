/*
 * Registers the mod's sixteen entity types with Forge's deferred entity-type registry, then uses
 * two mod-bus lifecycle events to run per-mob static setup and attach attribute sets. Each field
 * hands a configured EntityType.Builder to register, which defers finishing the builder until the
 * registry invokes its supplier, so the RegistryObject fields stay unresolved until then. The
 * handlers read them with get() only inside the events, after registration. Both handlers cover
 * the same fourteen living mobs in field order; the two rabbit projectiles appear in neither,
 * since they receive no init call and no attributes.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.entity.BasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.BindingRingEntity;
import net.mcreator.pcraftrevorn.entity.GildedBasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalSpawnerEntity;
import net.mcreator.pcraftrevorn.entity.PiglinThroneroomSpawnerEntity;
import net.mcreator.pcraftrevorn.entity.RabbitPlayerProjectileEntity;
import net.mcreator.pcraftrevorn.entity.RabbitProjectileBloodlustEntity;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.entity.ScarecrowEntity;
import net.mcreator.pcraftrevorn.entity.ShieldingRingEntity;
import net.mcreator.pcraftrevorn.entity.SilverfishEntity;
import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.entity.VinemaidenSeedlingEntity;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PcraftrevornModEntities {
	/**
	 * Deferred register for entity types under PcraftrevornMod.MODID; each name given to register
	 * becomes the path of an entry in that mod's namespace.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, PcraftrevornMod.MODID);
	/**
	 * Template for most entries: the constructor reference serves as both the server factory and
	 * the custom client factory, velocity updates are on, tracking range is 64, and updates go out
	 * every 3 ticks. The last builder call gets 0.6f and 1.8f here.
	 */
	public static final RegistryObject<EntityType<ZombieEntity>> ZOMBIE = register("zombie",
			EntityType.Builder.<ZombieEntity>m_20704_(ZombieEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ZombieEntity::new)
					.m_20699_(0.6f, 1.8f));
	/**
	 * Same settings as ZOMBIE, but the final builder call receives 1.5f and 3.4f instead of the
	 * 0.6f/1.8f pair most entries use.
	 */
	public static final RegistryObject<EntityType<PiglinRoyalEntity>> PIGLIN_ROYAL = register("piglin_royal",
			EntityType.Builder.<PiglinRoyalEntity>m_20704_(PiglinRoyalEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PiglinRoyalEntity::new)
					.m_20699_(1.5f, 3.4f));
	/**
	 * Uses MobCategory.CREATURE rather than MONSTER; RABBIT_WIZARD is the only other CREATURE
	 * entry. It passes 0.7f and 1.9f.
	 */
	public static final RegistryObject<EntityType<VinemaidenEntity>> VINEMAIDEN = register("vinemaiden",
			EntityType.Builder.<VinemaidenEntity>m_20704_(VinemaidenEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VinemaidenEntity::new)
					.m_20699_(0.7f, 1.9f));
	/**
	 * Although it is named a spawner, it is built like an ordinary MONSTER mob, with the default
	 * 0.6f/1.8f pair.
	 */
	public static final RegistryObject<EntityType<PiglinThroneroomSpawnerEntity>> PIGLIN_THRONEROOM_SPAWNER = register("piglin_throneroom_spawner",
			EntityType.Builder.<PiglinThroneroomSpawnerEntity>m_20704_(PiglinThroneroomSpawnerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PiglinThroneroomSpawnerEntity::new)
					.m_20699_(0.6f, 1.8f));
	/**
	 * Adds a no-argument m_20719_() call before the final builder call; BINDING_RING, BASALTMITE
	 * and GILDED_BASALTMITE chain the same call, and no other entry does.
	 */
	public static final RegistryObject<EntityType<ShieldingRingEntity>> SHIELDING_RING = register("shielding_ring", EntityType.Builder.<ShieldingRingEntity>m_20704_(ShieldingRingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(ShieldingRingEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BindingRingEntity>> BINDING_RING = register("binding_ring", EntityType.Builder.<BindingRingEntity>m_20704_(BindingRingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(BindingRingEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PiglinRoyalSpawnerEntity>> PIGLIN_ROYAL_SPAWNER = register("piglin_royal_spawner",
			EntityType.Builder.<PiglinRoyalSpawnerEntity>m_20704_(PiglinRoyalSpawnerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PiglinRoyalSpawnerEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PiglinRoyalKnightEntity>> PIGLIN_ROYAL_KNIGHT = register("piglin_royal_knight",
			EntityType.Builder.<PiglinRoyalKnightEntity>m_20704_(PiglinRoyalKnightEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PiglinRoyalKnightEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<VinemaidenSeedlingEntity>> VINEMAIDEN_SEEDLING = register("vinemaiden_seedling",
			EntityType.Builder.<VinemaidenSeedlingEntity>m_20704_(VinemaidenSeedlingEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VinemaidenSeedlingEntity::new)
					.m_20699_(0.6f, 1.8f));
	/**
	 * The path "silverfish" sits in this mod's own namespace, so it does not collide with the
	 * vanilla entry of the same name. The same holds for "zombie".
	 */
	public static final RegistryObject<EntityType<SilverfishEntity>> SILVERFISH = register("silverfish",
			EntityType.Builder.<SilverfishEntity>m_20704_(SilverfishEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SilverfishEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BasaltmiteEntity>> BASALTMITE = register("basaltmite", EntityType.Builder.<BasaltmiteEntity>m_20704_(BasaltmiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(BasaltmiteEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Projectile entry: MobCategory.MISC, an update interval of 1 so position is sent every tick,
	 * and a 0.5f/0.5f pair. It gets no init call and no attributes below.
	 */
	public static final RegistryObject<EntityType<RabbitPlayerProjectileEntity>> RABBIT_PLAYER_PROJECTILE =
			register("rabbit_player_projectile", EntityType.Builder.<RabbitPlayerProjectileEntity>m_20704_(RabbitPlayerProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(RabbitPlayerProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<RabbitWizardEntity>> RABBIT_WIZARD = register("rabbit_wizard",
			EntityType.Builder.<RabbitWizardEntity>m_20704_(RabbitWizardEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RabbitWizardEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GildedBasaltmiteEntity>> GILDED_BASALTMITE = register("gilded_basaltmite",
			EntityType.Builder.<GildedBasaltmiteEntity>m_20704_(GildedBasaltmiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GildedBasaltmiteEntity::new).m_20719_()
					.m_20699_(0.6f, 1.8f));
	/**
	 * Passes 0.8f and 2.4f to the final builder call, the third distinct pair in this class after
	 * 1.5f/3.4f and 0.7f/1.9f.
	 */
	public static final RegistryObject<EntityType<ScarecrowEntity>> SCARECROW = register("scarecrow", EntityType.Builder.<ScarecrowEntity>m_20704_(ScarecrowEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ScarecrowEntity::new)
			.m_20699_(0.8f, 2.4f));
	/**
	 * Configured exactly like RABBIT_PLAYER_PROJECTILE: MISC category, per-tick updates and
	 * 0.5f/0.5f.
	 */
	public static final RegistryObject<EntityType<RabbitProjectileBloodlustEntity>> RABBIT_PROJECTILE_BLOODLUST = register("rabbit_projectile_bloodlust",
			EntityType.Builder.<RabbitProjectileBloodlustEntity>m_20704_(RabbitProjectileBloodlustEntity::new, MobCategory.MISC)
					.setCustomClientFactory(RabbitProjectileBloodlustEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * Captures the builder and passes the registry with a supplier, so m_20712_(registryname) runs
	 * only when the registry builds the entry, not at class load. The same string is used both as
	 * the registry path and as the builder argument.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers these calls until the parallel common-setup phase has finished,
		// running them on the main thread one after another in this order.
		event.enqueueWork(() -> {
			ZombieEntity.init();
			PiglinRoyalEntity.init();
			VinemaidenEntity.init();
			PiglinThroneroomSpawnerEntity.init();
			ShieldingRingEntity.init();
			BindingRingEntity.init();
			PiglinRoyalSpawnerEntity.init();
			PiglinRoyalKnightEntity.init();
			VinemaidenSeedlingEntity.init();
			SilverfishEntity.init();
			BasaltmiteEntity.init();
			RabbitWizardEntity.init();
			GildedBasaltmiteEntity.init();
			ScarecrowEntity.init();
		});
	}

	/**
	 * Every living type registered above must receive an attribute map here before Forge finishes
	 * loading. Each createAttributes() result is finished with m_22265_() and stored against the
	 * resolved EntityType, so adding a new mob field without a matching put leaves it without
	 * attributes.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(ZOMBIE.get(), ZombieEntity.createAttributes().m_22265_());
		event.put(PIGLIN_ROYAL.get(), PiglinRoyalEntity.createAttributes().m_22265_());
		event.put(VINEMAIDEN.get(), VinemaidenEntity.createAttributes().m_22265_());
		event.put(PIGLIN_THRONEROOM_SPAWNER.get(), PiglinThroneroomSpawnerEntity.createAttributes().m_22265_());
		event.put(SHIELDING_RING.get(), ShieldingRingEntity.createAttributes().m_22265_());
		event.put(BINDING_RING.get(), BindingRingEntity.createAttributes().m_22265_());
		event.put(PIGLIN_ROYAL_SPAWNER.get(), PiglinRoyalSpawnerEntity.createAttributes().m_22265_());
		event.put(PIGLIN_ROYAL_KNIGHT.get(), PiglinRoyalKnightEntity.createAttributes().m_22265_());
		event.put(VINEMAIDEN_SEEDLING.get(), VinemaidenSeedlingEntity.createAttributes().m_22265_());
		event.put(SILVERFISH.get(), SilverfishEntity.createAttributes().m_22265_());
		event.put(BASALTMITE.get(), BasaltmiteEntity.createAttributes().m_22265_());
		event.put(RABBIT_WIZARD.get(), RabbitWizardEntity.createAttributes().m_22265_());
		event.put(GILDED_BASALTMITE.get(), GildedBasaltmiteEntity.createAttributes().m_22265_());
		event.put(SCARECROW.get(), ScarecrowEntity.createAttributes().m_22265_());
	}
}
