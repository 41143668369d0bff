// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;

public class LivingEntity extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();
    /**
     * Starts at a fixed 20, where Minecraft takes starting health from the max health attribute.
     */
    private float health = 20.0F;
    private DamageSource lastDamageSource;

    public LivingEntity(EntityType<? extends LivingEntity> type, net.minecraft.world.level.Level level) { super(type, level); }

    /**
     * Always takes the full amount and returns true, with none of the armor, resistance,
     * invulnerability frames or death that Minecraft applies; health only floors at zero.
     */
    public boolean hurt(DamageSource source, float amount) {
        lastDamageSource = source;
        health = Math.max(0.0F, health - amount);
        return true;
    }

    /**
     * Appends every instance, so a second instance of the same effect sits beside the first, where
     * Minecraft merges them.
     */
    public boolean addEffect(MobEffectInstance effect) { return effects.add(effect); }
    public List<MobEffectInstance> getActiveEffects() { return effects; }
    public float getHealth() { return health; }
    public DamageSource getLastDamageSource() { return lastDamageSource; }
}
