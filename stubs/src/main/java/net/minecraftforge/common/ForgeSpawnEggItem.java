// Stand-in for Forge: a spawn egg whose entity type is looked up late (a RegistryObject).
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
		super(props);
		this.typeSupplier = type;
	}

	/** Used on a block: spawns the type there (beside it when the block is not air) as SPAWN_EGG and uses up one egg (the game mode gives it back in creative). */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		if (!(level instanceof ServerLevel serverLevel))
			return InteractionResult.SUCCESS;
		BlockPos pos = context.getClickedPos();
		Direction direction = context.getClickedFace();
		// Only air is spawned into here; Minecraft spawns in the clicked block whenever its
		// collision shape is empty.
		BlockPos spawnPos = level.m_8055_(pos).isAir() ? pos : pos.relative(direction);
		ItemStack stack = context.getItemInHand();
		if (this.typeSupplier.get().m_262496_(serverLevel, spawnPos, MobSpawnType.SPAWN_EGG) != null)
			stack.m_41774_(1);
		return InteractionResult.CONSUME;
	}
}
