// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;

public final class BuiltInRegistries {
    public static final Registry<EntityType<?>> ENTITY_TYPE = Registry.of(Registries.ENTITY_TYPE);
}
