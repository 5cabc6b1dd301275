// Stand-in for Minecraft: the sprites of a particle type (only drawing uses them, so none are kept).
package net.minecraft.client.particle;

public interface SpriteSet {
}
