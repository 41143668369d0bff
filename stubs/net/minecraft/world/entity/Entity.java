// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    /**
     * This is a java.util.Random, where Minecraft's entity uses a RandomSource.
     */
    protected final java.util.Random random = new java.util.Random();
    protected final SynchedEntityData entityData;
    public int tickCount;
    public boolean hurtMarked;
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 deltaMovement = position;
    private int remainingFireTicks;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    /**
     * Only the position changes, whereas Minecraft's setPos also rebuilds the bounding box.
     */
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void moveTo(double x, double y, double z) { setPos(x, y, z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20)); }
    public int getRemainingFireTicks() { return remainingFireTicks; }
    /**
     * Counts its own ticks and does nothing else. Fire never burns down or hurts, unlike
     * Minecraft's base tick. In Minecraft the level advances tickCount before calling tick, so an
     * override there that skips super still gets counted.
     */
    public void tick() { tickCount++; }
    public void discard() { remove(RemovalReason.DISCARDED); }
    /**
     * Only sets the flag; the reason is ignored and no removal callback runs.
     */
    public void remove(RemovalReason reason) { removed = true; }
    public boolean isRemoved() { return removed; }

    public enum RemovalReason { DISCARDED }
}
