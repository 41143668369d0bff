// Stand-in for NeoForge's client renderer events.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public final class EntityRenderersEvent {
    public static class RegisterRenderers extends net.neoforged.bus.api.Event {
        private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();

        /**
         * Only stores the provider; NeoForge registers it with Minecraft's renderers.
         */
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            providers.put(type, provider);
        }

        @SuppressWarnings("unchecked")
        public <T extends Entity> EntityRenderer<T> createRenderer(EntityType<T> type) {
            return ((EntityRendererProvider<T>) providers.get(type)).create(new EntityRendererProvider.Context());
        }
    }
}
