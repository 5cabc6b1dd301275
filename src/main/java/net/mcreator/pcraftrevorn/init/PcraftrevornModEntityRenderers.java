/*
 * Binds every entity type from PcraftrevornModEntities to a renderer factory when Forge fires the
 * renderer-registration event on the client. Fourteen types get their own renderer class, and the
 * two rabbit projectiles share ThrownItemRenderer. Registry objects are read with get() inside the
 * event, after entity types exist.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.client.renderer.BasaltmiteRenderer;
import net.mcreator.pcraftrevorn.client.renderer.BindingRingRenderer;
import net.mcreator.pcraftrevorn.client.renderer.GildedBasaltmiteRenderer;
import net.mcreator.pcraftrevorn.client.renderer.PiglinRoyalKnightRenderer;
import net.mcreator.pcraftrevorn.client.renderer.PiglinRoyalRenderer;
import net.mcreator.pcraftrevorn.client.renderer.PiglinRoyalSpawnerRenderer;
import net.mcreator.pcraftrevorn.client.renderer.PiglinThroneroomSpawnerRenderer;
import net.mcreator.pcraftrevorn.client.renderer.RabbitWizardRenderer;
import net.mcreator.pcraftrevorn.client.renderer.ScarecrowRenderer;
import net.mcreator.pcraftrevorn.client.renderer.ShieldingRingRenderer;
import net.mcreator.pcraftrevorn.client.renderer.SilverfishRenderer;
import net.mcreator.pcraftrevorn.client.renderer.VinemaidenRenderer;
import net.mcreator.pcraftrevorn.client.renderer.VinemaidenSeedlingRenderer;
import net.mcreator.pcraftrevorn.client.renderer.ZombieRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT subscribes this class only on the physical client, which keeps the
 * client-only renderer classes out of dedicated-server loading.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PcraftrevornModEntityRenderers {
	/**
	 * Each entry pairs a resolved EntityType with a constructor reference that Forge calls later
	 * with its renderer context. All sixteen registered types appear here, including those with no
	 * init or attributes, so a new entity type needs a line here as well.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(PcraftrevornModEntities.ZOMBIE.get(), ZombieRenderer::new);
		event.registerEntityRenderer(PcraftrevornModEntities.PIGLIN_ROYAL.get(), PiglinRoyalRenderer::new);
		event.registerEntityRenderer(PcraftrevornModEntities.VINEMAIDEN.get(), VinemaidenRenderer::new);
		event.registerEntityRenderer(PcraftrevornModEntities.PIGLIN_THRONEROOM_SPAWNER.get(), PiglinThroneroomSpawnerRenderer::new);
		event.registerEntityRenderer(PcraftrevornModEntities.SHIELDING_RING.get(), ShieldingRingRenderer::new);
		event.registerEntityRenderer(PcraftrevornModEntities.BINDING_RING.get(), BindingRingRenderer::new);
		event.registerEntityRenderer(PcraftrevornModEntities.PIGLIN_ROYAL_SPAWNER.get(), PiglinRoyalSpawnerRenderer::new);
		event.registerEntityRenderer(PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), PiglinRoyalKnightRenderer::new);
		event.registerEntityRenderer(PcraftrevornModEntities.VINEMAIDEN_SEEDLING.get(), VinemaidenSeedlingRenderer::new);
		event.registerEntityRenderer(PcraftrevornModEntities.SILVERFISH.get(), SilverfishRenderer::new);
		event.registerEntityRenderer(PcraftrevornModEntities.BASALTMITE.get(), BasaltmiteRenderer::new);
		// ThrownItemRenderer draws the entity as a flat item sprite rather than a model, which is
		// why the projectiles have no renderer class of their own.
		event.registerEntityRenderer(PcraftrevornModEntities.RABBIT_PLAYER_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(PcraftrevornModEntities.RABBIT_WIZARD.get(), RabbitWizardRenderer::new);
		event.registerEntityRenderer(PcraftrevornModEntities.GILDED_BASALTMITE.get(), GildedBasaltmiteRenderer::new);
		event.registerEntityRenderer(PcraftrevornModEntities.SCARECROW.get(), ScarecrowRenderer::new);
		// Same shared item-sprite renderer as RABBIT_PLAYER_PROJECTILE above.
		event.registerEntityRenderer(PcraftrevornModEntities.RABBIT_PROJECTILE_BLOODLUST.get(), ThrownItemRenderer::new);
	}
}
