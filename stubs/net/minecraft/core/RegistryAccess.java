// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

public class RegistryAccess {
    /**
     * Never throws: an unknown key yields a new, empty registry.
     */
    public <E> Registry<E> registryOrThrow(net.minecraft.resources.ResourceKey<? extends Registry<E>> key) { return Registry.of(key); }
}
