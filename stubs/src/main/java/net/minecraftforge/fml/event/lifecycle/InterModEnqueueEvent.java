// Stand-in for Forge: lifecycle event, the point where mods send their inter-mod messages.
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent extends ParallelDispatchEvent {
	public InterModEnqueueEvent() {
	}
}
