// Stand-in for Forge: inter-mod messages, queued by sendTo and read by the target mod.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
	private static final List<IMCMessage> QUEUE = new ArrayList<>();

	/**
	 * Unlike Forge's IMCMessage, no sender mod id is kept.
	 */
	public record IMCMessage(String modId, String method, Supplier<?> messageSupplier) {
	}

	public static boolean sendTo(String modId, String method, Supplier<?> thing) {
		if (!ModList.get().isLoaded(modId))
			return false;
		synchronized (QUEUE) {
			QUEUE.add(new IMCMessage(modId, method, thing));
		}
		return true;
	}

	/**
	 * Takes (removes) the messages queued for a mod, as Forge hands them over once.
	 */
	public static Stream<IMCMessage> getMessages(String modId) {
		List<IMCMessage> taken = new ArrayList<>();
		synchronized (QUEUE) {
			QUEUE.removeIf(message -> {
				if (message.modId().equals(modId)) {
					taken.add(message);
					return true;
				}
				return false;
			});
		}
		return taken.stream();
	}
}
