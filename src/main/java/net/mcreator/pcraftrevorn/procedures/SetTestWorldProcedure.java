/*
 * Stores the boolean command argument named "state" as the world-wide testworld flag, then calls
 * syncData on those map variables so the new value is sent out.
 */
package net.mcreator.pcraftrevorn.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetTestWorldProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		PcraftrevornModVariables.MapVariables.get(world).testworld = BoolArgumentType.getBool(arguments, "state");
		// Must come after the assignment, or syncData would send the old flag value.
		PcraftrevornModVariables.MapVariables.get(world).syncData(world);
	}
}
