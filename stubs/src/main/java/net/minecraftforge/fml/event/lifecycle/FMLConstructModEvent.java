// Stand-in for Forge: lifecycle event, the first lifecycle event, at mod construction.
package net.minecraftforge.fml.event.lifecycle;

public class FMLConstructModEvent extends ParallelDispatchEvent {
	public FMLConstructModEvent() {
	}
}
