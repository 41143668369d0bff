// Stand-in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    /**
     * Plain classes; Minecraft uses serializer objects.
     */
    public static final Class<Integer> INT = Integer.class;
    public static final Class<Boolean> BOOLEAN = Boolean.class;
}
