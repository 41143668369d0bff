// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(net.minecraft.core.Holder<DamageType> typeHolder, Entity directEntity, Entity causingEntity) {}
