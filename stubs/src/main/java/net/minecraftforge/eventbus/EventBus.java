// Stand-in for Forge's event bus: the bus itself, listeners found by reflection on @SubscribeEvent.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final String name;
	private final List<Listener> listeners = new ArrayList<>();

	public EventBus(String name) {
		this.name = name;
	}

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		List<Method> methods = new ArrayList<>();
		for (Class<?> c = type; c != null && c != Object.class; c = statics ? null : c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics && method.getParameterCount() == 1
						&& Event.class.isAssignableFrom(method.getParameterTypes()[0]))
					methods.add(method);
			}
		}
		methods.sort(Comparator.comparing(Method::getName));
		for (Method method : methods) {
			method.setAccessible(true);
			SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
			Type generic = null;
			Type parameter = method.getGenericParameterTypes()[0];
			if (parameter instanceof ParameterizedType parameterized && GenericEvent.class.isAssignableFrom(method.getParameterTypes()[0]))
				generic = parameterized.getActualTypeArguments()[0];
			Object receiver = statics ? null : target;
			add(new Listener(target, method.getParameterTypes()[0], generic, annotation.priority(), annotation.receiveCanceled(), event -> invoke(method, receiver, event)));
		}
	}

	private static void invoke(Method method, Object receiver, Event event) {
		try {
			method.invoke(receiver, event);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException runtime)
				throw runtime;
			if (cause instanceof Error error)
				throw error;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void unregister(Object target) {
		synchronized (listeners) {
			listeners.removeIf(listener -> listener.owner == target);
		}
	}

	/**
	 * The event type of a lambda is not known ahead: the listener is tried, and a cast failure in
	 * the lambda's own bridge (not in its body) marks that event class as not for it.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		add(new Listener(consumer, null, null, EventPriority.NORMAL, false, (Consumer<Event>) consumer));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		add(new Listener(consumer, eventType, null, priority, receiveCancelled, event -> consumer.accept((T) event)));
	}

	@Override
	public <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer) {
		addListener(EventPriority.NORMAL, false, eventType, consumer);
	}

	private void add(Listener listener) {
		synchronized (listeners) {
			listeners.add(listener);
		}
	}

	@Override
	public boolean post(Event event) {
		List<Listener> snapshot;
		synchronized (listeners) {
			snapshot = new ArrayList<>(listeners);
		}
		snapshot.sort(Comparator.comparingInt(listener -> listener.priority.ordinal()));
		for (Listener listener : snapshot) {
			if (event.isCanceled() && !listener.receiveCanceled)
				continue;
			if (listener.eventType == null) {
				if (listener.rejected.contains(event.getClass()))
					continue;
				try {
					listener.call.accept(event);
				} catch (ClassCastException e) {
					StackTraceElement[] trace = e.getStackTrace();
					boolean inBridge = trace.length > 0 && (trace[0].getClassName().equals(EventBus.class.getName()) || trace[0].getClassName().equals(listener.owner.getClass().getName()) && trace[0].getMethodName().equals("accept"));
					if (!inBridge)
						throw e;
					listener.rejected.add(event.getClass());
				}
				continue;
			}
			if (!listener.eventType.isInstance(event))
				continue;
			if (listener.generic != null && event instanceof GenericEvent<?> genericEvent && !genericMatches(listener.generic, genericEvent.getGenericType()))
				continue;
			listener.call.accept(event);
		}
		return event.isCancelable() && event.isCanceled();
	}

	private static boolean genericMatches(Type wanted, Type actual) {
		if (wanted instanceof ParameterizedType parameterized)
			wanted = parameterized.getRawType();
		if (wanted instanceof Class<?>)
			return wanted == actual;
		return true;
	}

	@Override
	public String toString() {
		return "EventBus[" + name + "]";
	}

	private static class Listener {
		final Object owner;
		final Class<?> eventType;
		final Type generic;
		final EventPriority priority;
		final boolean receiveCanceled;
		final Consumer<Event> call;
		final Set<Class<?>> rejected = new HashSet<>();

		Listener(Object owner, Class<?> eventType, Type generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
			this.owner = owner;
			this.eventType = eventType;
			this.generic = generic;
			this.priority = priority;
			this.receiveCanceled = receiveCanceled;
			this.call = call;
		}
	}
}
