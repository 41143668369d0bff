// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource lightningBolt() { return new DamageSource(() -> new DamageType("lightningBolt"), null, null); }
    public DamageSource indirectMagic(Entity source, Entity owner) { return new DamageSource(() -> new DamageType("indirectMagic"), source, owner); }
}
