// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public final class ParticleTypes {
    /**
     * Plain id strings; Minecraft holds particle type objects.
     */
    public static final String FLAME = "minecraft:flame";
    public static final String CRIT = "minecraft:crit";
}
