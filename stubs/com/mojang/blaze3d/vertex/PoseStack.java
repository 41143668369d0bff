// Stand-in for Minecraft's PoseStack: keeps no matrices.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public void pushPose() {}
    public void popPose() {}
    public void translate(double x, double y, double z) {}
    public void mulPose(org.joml.Quaternionf rotation) {}
}
