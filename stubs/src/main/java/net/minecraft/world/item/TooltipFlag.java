// Stand-in for Minecraft: how a tooltip is shown (advanced mode, creative inventory); the host only has the normal one.
package net.minecraft.world.item;

/**
 * This has no isAdvanced() and no advanced flag, as Minecraft's does.
 */
public interface TooltipFlag {
	TooltipFlag NORMAL = new TooltipFlag() {
	};
}
