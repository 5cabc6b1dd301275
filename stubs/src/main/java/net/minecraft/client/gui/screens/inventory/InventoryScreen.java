// Stand-in for Minecraft: the helper that draws a living entity in a GUI (run through its renderer).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	/**
	 * Renders the entity with its registered renderer, turned to
	 * follow the angles (body 180 + 20 * angleX, head 180 + 40 * angleX, pitch -20 * angleY, in
	 * degrees) as a GUI preview is; its rotations are put back afterwards.
	 */
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleXComponent, float angleYComponent, LivingEntity entity) {
		float bodyRot = entity.yBodyRot;
		float yRot = entity.m_146908_();
		float xRot = entity.m_146909_();
		float headRot = entity.yHeadRot;
		entity.yBodyRot = 180.0F + angleXComponent * 20.0F;
		entity.m_146922_(180.0F + angleXComponent * 40.0F);
		entity.setXRot(-angleYComponent * 20.0F);
		entity.yHeadRot = entity.m_146908_();
		try {
			// The guiGraphics, x, y and scale arguments are ignored here, unlike Minecraft, which
			// draws the entity at (x, y) at that scale.
			Minecraft.m_91087_().getEntityRenderDispatcher().render(entity, 1.0F);
		} finally {
			entity.yBodyRot = bodyRot;
			entity.m_146922_(yRot);
			entity.setXRot(xRot);
			entity.yHeadRot = headRot;
		}
	}
}
