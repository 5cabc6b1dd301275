// Stand-in for Minecraft: renders items that have a custom (non-model) renderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.item.ItemStack;

public class BlockEntityWithoutLevelRenderer {
	public void renderByItem(ItemStack stack, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
	}

	/**
	 * Renders the stack once (as in the hand), with a fresh pose and buffer.
	 */
	public void renderByItem(ItemStack stack) {
		renderByItem(stack, new PoseStack(), MultiBufferSource.immediate(), 15728880, 655360);
	}
}
