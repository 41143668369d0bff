// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    final ResourceLocation id;

    DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public T get() { return (T) Objects.requireNonNull(Registry.of(registryKey).get(id), () -> "Registry object not present: " + id); }
}
