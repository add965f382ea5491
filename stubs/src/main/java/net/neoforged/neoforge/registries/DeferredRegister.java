// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(Registry<T> registry, String namespace, Map<ResourceLocation, Supplier<? extends T>> entries) {
	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new LinkedHashMap<>()); }
	/**
	 * Builds every entry at once and ignores the bus; NeoForge waits for RegisterEvent.
	 */
	public void register(IEventBus bus) { entries.forEach((id, entry) -> registry.put(id, entry.get())); }
	public <I extends T> Supplier<I> register(String name, Supplier<? extends I> entry) {
		ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
		entries.put(id, entry);
		return () -> (I) registry.get(id);
	}
}
