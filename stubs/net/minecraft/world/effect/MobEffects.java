// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final String MOVEMENT_SLOWDOWN = "minecraft:slowness";
}
