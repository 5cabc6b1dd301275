// Stand-in for Curios: the slot a curio is in; the mod reads only its wearer.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;

/**
 * Curios' SlotContext also carries the slot identifier, index and the cosmetic and visible flags;
 * this one holds only the wearer.
 */
public record SlotContext(LivingEntity entity) {
}
