// Stand-in for Forge's event bus: the bus interface (Forge bus and mod bus).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/**
	 * A Class registers its static @SubscribeEvent methods, any other object its instance ones.
	 */
	void register(Object target);

	void unregister(Object target);

	<T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer);

	/**
	 * Delivers the event to every listener whose event type fits (no listener here cancels one).
	 */
	void post(Event event);
}
