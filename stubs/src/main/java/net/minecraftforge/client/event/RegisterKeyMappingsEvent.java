// Stand-in for Forge: client mod bus event where key mappings are registered (every KeyMapping already knows itself).
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
	/**
	 * Does nothing here; Forge adds the key to the game's key options.
	 */
	public void register(KeyMapping key) {
	}
}
