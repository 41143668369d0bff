// Stand-in for NeoForge's RegisterEvent.
package net.neoforged.neoforge.registries;

public class RegisterEvent extends net.neoforged.bus.api.Event {
    /**
     * Carries only the registry key, whereas NeoForge's event also lets listeners register entries
     * directly through it.
     */
    public final net.minecraft.resources.ResourceKey<?> registryKey;

    public RegisterEvent(net.minecraft.resources.ResourceKey<?> registryKey) { this.registryKey = registryKey; }
}
