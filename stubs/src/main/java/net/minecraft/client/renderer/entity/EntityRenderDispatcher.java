// Stand-in for Minecraft: builds (once) each entity type's renderer from the providers the mod registered, and renders entities.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.fml.loading.StandInLoader;

/**
 * The providers are those of EntityRenderersEvent.RegisterRenderers kept by the loader
 * (StandInLoader.getEntityRenderers()), plus any registered here directly.
 */
public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRendererProvider<?>> extraProviders = new HashMap<>();
	private final Map<EntityRendererProvider<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final EntityRendererProvider.Context context = new EntityRendererProvider.Context();

	public <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		this.extraProviders.put(type, provider);
	}

	public EntityRendererProvider<?> getProvider(EntityType<?> type) {
		EntityRendererProvider<?> provider = StandInLoader.getEntityRenderers().get(type);
		return provider != null ? provider : this.extraProviders.get(type);
	}

	/**
	 * The renderer of the entity's type (built on first use), or null if none is registered.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		EntityRendererProvider<?> provider = getProvider(entity.m_6095_());
		if (provider == null)
			return null;
		return (EntityRenderer<? super T>) this.renderers.computeIfAbsent(provider, p -> p.create(this.context));
	}

	/**
	 * Renders the entity once with its renderer; false if its type has none.
	 */
	public <T extends Entity> boolean render(T entity, float partialTick) {
		EntityRenderer<? super T> renderer = getRenderer(entity);
		if (renderer == null)
			return false;
		// A new pose stack and buffer source are made on each call, while Minecraft's render takes
		// these and the position from its caller.
		renderer.render(entity, entity.m_146908_(), partialTick, new PoseStack(), MultiBufferSource.immediate(), 15728880);
		return true;
	}
}
