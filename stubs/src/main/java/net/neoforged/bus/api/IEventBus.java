// NeoForge stand-in.
package net.neoforged.bus.api;

import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
	private final Map<Class<?>, Consumer<Object>> listeners = new HashMap<>();
	public <T> void addListener(Class<T> eventType, Consumer<T> listener) { listeners.merge(eventType, (Consumer<Object>) listener, Consumer::andThen); }
	/**
	 * Listeners of supertypes are skipped here, unlike NeoForge.
	 */
	public void post(Object event) { listeners.getOrDefault(event.getClass(), any -> {}).accept(event); }
}
