/*
 * Draws a crystal bolt with the Aether crystal model, choosing its texture from the bolt's
 * element. Each frame raises the pose, binds a translucent buffer for that texture, and draws the
 * model's three crystal parts under cumulative X, then Y, then Z rotations that grow with time. It
 * then restores the pose and hands off to the base renderer.
 */
package com.brivadex.aethercharges.client;

import com.aetherteam.aether.client.renderer.entity.model.CrystalModel;
import com.brivadex.aethercharges.entity.CrystalBoltEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Elemental crystal bolt renderer — reuses the Aether {@link CrystalModel} geometry,
 * spinning its three crystal parts, textured by element:
 * FIRE=fire ball, THUNDER=electric ball, FROST and CLOUD=ice ball.
 */
public class CrystalBoltRenderer extends EntityRenderer<CrystalBoltEntity> {

    private static final ResourceLocation ICE = ResourceLocation.fromNamespaceAndPath("aether", "textures/entity/projectile/crystals/ice_ball.png");
    private static final ResourceLocation FIRE = ResourceLocation.fromNamespaceAndPath("aether", "textures/entity/projectile/crystals/fire_ball.png");
    private static final ResourceLocation ELECTRIC = ResourceLocation.fromNamespaceAndPath("aether", "textures/entity/projectile/crystals/electric_ball.png");

    /**
     * Baked once per renderer instance straight from the Aether body layer definition, not fetched
     * from the renderer context.
     */
    private final CrystalModel<CrystalBoltEntity> model = new CrystalModel<>(CrystalModel.createBodyLayer().bakeRoot());

    public CrystalBoltRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.shadowRadius = 0.15F;
    }

    @Override
    public void render(CrystalBoltEntity entity, float yaw, float partialTick, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        poseStack.translate(0.0, 0.4, 0.0);
        VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityTranslucent(this.getTextureLocation(entity)));
        // Ticks plus the partial tick keep the spin smooth between ticks; at 36 degrees per tick,
        // one full turn takes 10 ticks.
        float spin = entity.tickCount + partialTick;
        poseStack.mulPose(Axis.XP.rotationDegrees(spin * 36.0F));
        model.crystal1.render(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
        // Rotations stack on the same pose: crystal2 carries the X and Y turns, and crystal3
        // carries all three.
        poseStack.mulPose(Axis.YP.rotationDegrees(spin * 36.0F));
        model.crystal2.render(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
        poseStack.mulPose(Axis.ZP.rotationDegrees(spin * 36.0F));
        model.crystal3.render(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
        // Popping before calling super keeps the offset and spin from affecting whatever the base
        // renderer draws.
        poseStack.popPose();
        super.render(entity, yaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(CrystalBoltEntity entity) {
        // The switch covers all four constants with no default, so adding an element fails
        // compilation until it gets a texture here.
        return switch (entity.element()) {
            case FIRE -> FIRE;
            case THUNDER -> ELECTRIC;
            case CLOUD, FROST -> ICE;
        };
    }
}
