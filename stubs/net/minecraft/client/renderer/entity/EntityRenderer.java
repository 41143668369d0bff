// Stand-in for Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected float shadowRadius;

    /**
     * The context is ignored in this stub, whereas Minecraft keeps the render dispatcher and font
     * from it.
     */
    protected EntityRenderer(EntityRendererProvider.Context context) {}

    /**
     * Draws nothing, whereas Minecraft's base render draws the entity's name tag when one should
     * show.
     */
    public void render(T entity, float yaw, float partialTick, com.mojang.blaze3d.vertex.PoseStack poseStack,
                       net.minecraft.client.renderer.MultiBufferSource buffer, int packedLight) {}

    public abstract net.minecraft.resources.ResourceLocation getTextureLocation(T entity);
}
