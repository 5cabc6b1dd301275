// Stand-in for Forge: a lifecycle event whose enqueueWork runs after the event has been dispatched, in order.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public abstract class ParallelDispatchEvent extends Event implements IModBusEvent {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		CompletableFuture<Void> future = new CompletableFuture<>();
		synchronized (work) {
			work.add(() -> {
				try {
					runnable.run();
					future.complete(null);
				} catch (RuntimeException | Error e) {
					future.completeExceptionally(e);
					throw e;
				}
			});
		}
		return future;
	}

	public <T> CompletableFuture<T> enqueueWork(Supplier<T> supplier) {
		CompletableFuture<T> future = new CompletableFuture<>();
		synchronized (work) {
			work.add(() -> {
				try {
					future.complete(supplier.get());
				} catch (RuntimeException | Error e) {
					future.completeExceptionally(e);
					throw e;
				}
			});
		}
		return future;
	}

	/**
	 * Called by the loader once every listener has had the event: runs the queued work in order.
	 */
	public void runEnqueuedWork() {
		while (true) {
			Runnable next;
			synchronized (work) {
				if (work.isEmpty())
					return;
				next = work.remove(0);
			}
			next.run();
		}
	}
}
