// Stand-in for Forge: mod bus event where mods register their capability types.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterCapabilitiesEvent extends Event implements IModBusEvent {
	/** A capability is made on its first look-up (CapabilityManager.get), so there is nothing to do here. */
	public <T> void register(Class<T> type) {
	}
}
