// Stand-in for Forge's event bus: the bus itself, listeners found by reflection on @SubscribeEvent.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		List<Method> methods = new ArrayList<>();
		for (Class<?> c = type; c != null && c != Object.class; c = statics ? null : c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				// A @SubscribeEvent method of the wrong shape is skipped here without error, where
				// Forge's bus throws IllegalArgumentException.
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics && method.getParameterCount() == 1
						&& Event.class.isAssignableFrom(method.getParameterTypes()[0]))
					methods.add(method);
			}
		}
		// Listeners run in method-name order, and the @SubscribeEvent priority is never read,
		// where Forge orders them by priority.
		methods.sort(Comparator.comparing(Method::getName));
		for (Method method : methods) {
			method.setAccessible(true);
			Type generic = null;
			Type parameter = method.getGenericParameterTypes()[0];
			if (parameter instanceof ParameterizedType parameterized && GenericEvent.class.isAssignableFrom(method.getParameterTypes()[0]))
				generic = parameterized.getActualTypeArguments()[0];
			Object receiver = statics ? null : target;
			add(new Listener(target, method.getParameterTypes()[0], generic, event -> invoke(method, receiver, event)));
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

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer) {
		add(new Listener(consumer, eventType, null, event -> consumer.accept((T) event)));
	}

	private void add(Listener listener) {
		synchronized (listeners) {
			listeners.add(listener);
		}
	}

	/**
	 * Unlike Forge's post, which returns whether the event was canceled, this returns nothing and
	 * never stops early.
	 */
	@Override
	public void post(Event event) {
		List<Listener> snapshot;
		synchronized (listeners) {
			snapshot = new ArrayList<>(listeners);
		}
		for (Listener listener : snapshot) {
			if (!listener.eventType.isInstance(event))
				continue;
			if (listener.generic != null && event instanceof GenericEvent<?> genericEvent && !genericMatches(listener.generic, genericEvent.getGenericType()))
				continue;
			listener.call.accept(event);
		}
	}

	private static boolean genericMatches(Type wanted, Type actual) {
		if (wanted instanceof ParameterizedType parameterized)
			wanted = parameterized.getRawType();
		if (wanted instanceof Class<?>)
			return wanted == actual;
		return true;
	}

	private static class Listener {
		final Object owner;
		final Class<?> eventType;
		final Type generic;
		final Consumer<Event> call;

		Listener(Object owner, Class<?> eventType, Type generic, Consumer<Event> call) {
			this.owner = owner;
			this.eventType = eventType;
			this.generic = generic;
			this.call = call;
		}
	}
}
