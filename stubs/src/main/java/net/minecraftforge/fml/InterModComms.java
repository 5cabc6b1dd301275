// Stand-in for Forge: inter-mod messages, queued by sendTo and read by the target mod.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
	private static final List<IMCMessage> QUEUE = new ArrayList<>();
	private static String sender = "pcraftrevorn";

	public record IMCMessage(String senderModId, String modId, String method, Supplier<?> messageSupplier) {
		@SuppressWarnings("unchecked")
		public <T> Supplier<T> getMessageSupplier() {
			return (Supplier<T>) messageSupplier;
		}
	}

	public static boolean sendTo(String modId, String method, Supplier<?> thing) {
		if (!ModList.get().isLoaded(modId))
			return false;
		synchronized (QUEUE) {
			QUEUE.add(new IMCMessage(sender, modId, method, thing));
		}
		return true;
	}

	public static boolean sendTo(String senderModId, String modId, String method, Supplier<?> thing) {
		if (!ModList.get().isLoaded(modId))
			return false;
		synchronized (QUEUE) {
			QUEUE.add(new IMCMessage(senderModId, modId, method, thing));
		}
		return true;
	}

	/**
	 * Takes (removes) the messages queued for a mod, as Forge hands them over once.
	 */
	public static Stream<IMCMessage> getMessages(String modId) {
		return getMessages(modId, method -> true);
	}

	public static Stream<IMCMessage> getMessages(String modId, Predicate<String> methodMatcher) {
		List<IMCMessage> taken = new ArrayList<>();
		synchronized (QUEUE) {
			QUEUE.removeIf(message -> {
				if (message.modId().equals(modId) && methodMatcher.test(message.method())) {
					taken.add(message);
					return true;
				}
				return false;
			});
		}
		return taken.stream();
	}
}
