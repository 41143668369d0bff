// Stand-in for Minecraft's thrown item projectile: flies straight, hits living entities on its way.
package net.minecraft.world.entity.projectile;

import java.util.List;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
    private Entity owner;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level) {
        this(type, level);
        this.owner = owner;
    }

    protected abstract Item getDefaultItem();
    public Entity getOwner() { return owner; }
    public void setItem(ItemStack item) {}
    protected void onHitEntity(EntityHitResult result) {}

    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult hit) onHitEntity(hit);
    }

    // Hits the first living entity but the owner whose body (a block above its feet) the move passes within a block of.
    @Override
    public void tick() {
        super.tick();
        Vec3 move = getDeltaMovement();
        for (Entity entity : List.copyOf(level().entities)) {
            Vec3 body = new Vec3(entity.getX(), entity.getY() + 1.0, entity.getZ()).subtract(position());
            double along = Math.max(0.0, Math.min(1.0, body.dot(move) / move.dot(move)));
            if (entity instanceof LivingEntity && entity != owner && !entity.isRemoved() && move.scale(along).subtract(body).length() <= 1.0) {
                onHit(new EntityHitResult(entity));
                break;
            }
        }
        Vec3 to = position().add(move);
        setPos(to.x, to.y, to.z);
    }
}
