// Stand-in for Minecraft's registries: an id-to-value map per registry key.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    /**
     * There is one static map per JVM, keyed by registry location, so every Level and
     * RegistryAccess sees the same registries.
     */
    private static final Map<ResourceLocation, Registry<?>> REGISTRIES = new HashMap<>();
    private final Map<ResourceLocation, T> entries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) REGISTRIES.computeIfAbsent(key.location(), id -> new Registry<>());
    }

    /**
     * A repeated id silently replaces the earlier value, where Minecraft rejects a duplicate key.
     */
    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    public T get(ResourceLocation id) { return entries.get(id); }
    public Optional<Holder<T>> getHolder(ResourceKey<T> key) { return Optional.ofNullable(get(key.location())).map(value -> () -> value); }
}
