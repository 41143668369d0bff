// Stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

public record InteractionResultHolder<T>(boolean success, T object) {
    /**
     * Ignores isClientSide; Minecraft gives CONSUME on the server.
     */
    public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean isClientSide) { return new InteractionResultHolder<>(true, object); }
}
