// Stand-in for Minecraft: renders items that have a custom (non-model) renderer.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
