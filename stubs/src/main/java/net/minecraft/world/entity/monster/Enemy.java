// Stand-in for Minecraft: marker for hostile creatures.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
