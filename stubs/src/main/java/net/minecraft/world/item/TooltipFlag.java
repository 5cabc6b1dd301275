// Stand-in for Minecraft: whether tooltips are shown in advanced mode (F3+H) and in the creative inventory.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag NORMAL = new Default(false, false);
	TooltipFlag ADVANCED = new Default(true, false);

	boolean isAdvanced();

	boolean isCreative();

	record Default(boolean advanced, boolean creative) implements TooltipFlag {
		@Override
		public boolean isAdvanced() {
			return this.advanced;
		}

		@Override
		public boolean isCreative() {
			return this.creative;
		}
	}
}
