/*
 * Defines the gold staff as a GeckoLib animatable item. Using it spawns a projectile, and one
 * controller plays the animation named by a field of the item. On the client, initializeClient
 * gives Forge a render extension whose renderer draws the staff through GeckoLib. GeckoLib calls
 * registerControllers to add the controller, reads the cache through getAnimatableInstanceCache,
 * and checks procedurePredicate whenever it animates. animationprocedure belongs to the item
 * object, not to any stack, so all stacks of this item share it.
 */
package net.mcreator.pcraftrevorn.item;

import java.util.function.Consumer;

import net.mcreator.pcraftrevorn.entity.RabbitPlayerProjectileEntity;
import net.mcreator.pcraftrevorn.item.renderer.RabbitStaffGoldItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The gold rabbit staff. Like the plain staff it fires a rabbit spell bolt.
 * GeckoLib draws it through RabbitStaffGoldItemRenderer with RabbitStaffGoldItemModel.
 */
public class RabbitStaffGoldItem extends Item implements GeoItem {
	/**
	 * Holds GeckoLib's animation state for this item. The getter must hand back this same cache
	 * every time, or that state would not survive between frames.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * The animation the controller plays; "empty" plays none.
	 */
	public String animationprocedure = "empty";

	public RabbitStaffGoldItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		// Forge calls initializeClient only on the client, so this renderer is never built on a
		// dedicated server. One renderer is made per extension object and returned by every
		// getCustomRenderer call.
		consumer.accept(new IClientItemExtensions() {
			private final BlockEntityWithoutLevelRenderer renderer = new RabbitStaffGoldItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	/**
	 * Fires one bolt on the server each time the staff is used; the client only swings.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);
		if (!world.m_5776_()) {
			// The player is passed as the shooter, so the projectile's start point and direction
			// are decided inside shoot.
			RabbitPlayerProjectileEntity.shoot(world, entity, 1f, 2.5, 1);
		}
		// Returning SUCCESS with the same stack keeps the held stack unchanged and marks the use
		// as handled.
		return new InteractionResultHolder<>(InteractionResult.SUCCESS, itemstack);
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A name other than "empty" is queued with thenPlay, which plays it once, and CONTINUE
		// keeps the controller running. "empty" returns STOP, which halts the controller.
		if (!this.animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A transition length of 0 ticks means a change of animation snaps with no blending. The
		// controller name must be unique for this item.
		data.add(new AnimationController(this, "procedureController", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
