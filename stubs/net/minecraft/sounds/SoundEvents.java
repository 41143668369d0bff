// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent SNOWBALL_THROW = new SoundEvent(net.minecraft.resources.ResourceLocation.parse("entity.snowball.throw"));
}
