// Stand-in for Forge: lifecycle event, the point where mods read the inter-mod messages sent to them.
package net.minecraftforge.fml.event.lifecycle;

public class InterModProcessEvent extends ParallelDispatchEvent {
	public InterModProcessEvent() {
	}
}
