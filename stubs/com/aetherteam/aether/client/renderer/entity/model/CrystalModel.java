// Stand-in for the Aether's crystal model.
package com.aetherteam.aether.client.renderer.entity.model;

import net.minecraft.client.model.geom.ModelPart;

public class CrystalModel<T extends net.minecraft.world.entity.Entity> {
    public final ModelPart crystal1;
    public final ModelPart crystal2;
    public final ModelPart crystal3;

    public CrystalModel(ModelPart root) {
        // All three parts alias root in this stub, whereas the Aether's model takes each crystal
        // as a separate child of root.
        crystal1 = root;
        crystal2 = root;
        crystal3 = root;
    }

    public static net.minecraft.client.model.geom.builders.LayerDefinition createBodyLayer() {
        // Returns an empty layer, where the Aether's model defines the crystal cubes.
        return new net.minecraft.client.model.geom.builders.LayerDefinition();
    }
}
