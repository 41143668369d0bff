// Stand-in for the Aether's Sun Spirit boss.
package com.aetherteam.aether.entity;

import net.minecraft.world.entity.*;

public class SunSpirit extends LivingEntity {
    private boolean frozen;
    private int frozenDuration;

    public SunSpirit(EntityType<? extends SunSpirit> type, net.minecraft.world.level.Level level) { super(type, level); }

    public void setFrozen(boolean frozen) { this.frozen = frozen; }
    public boolean isFrozen() { return frozen; }
    public void setFrozenDuration(int frozenDuration) { this.frozenDuration = frozenDuration; }
    public int getFrozenDuration() { return frozenDuration; }
}
