// Stand-in for Minecraft's LayerDefinition.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
    /**
     * Returns an empty part; Minecraft bakes the defined mesh.
     */
    public net.minecraft.client.model.geom.ModelPart bakeRoot() { return new net.minecraft.client.model.geom.ModelPart(); }
}
