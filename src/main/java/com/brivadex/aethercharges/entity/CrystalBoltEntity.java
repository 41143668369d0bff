/*
 * Runs a thrown projectile that carries one of four elements (fire, thunder, cloud, frost), a flag
 * for charged shots and an empower level. All three are kept in synced entity data so the client
 * and the server agree on them. On the server, an entity hit deals damage taken from config and
 * then an element-specific effect; a block hit can call down lightning for thunder. Every hit
 * path, and the 100-tick timeout in tick, ends in discard(). The remove override turns that
 * discard into a burst of particles and a sound.
 */
package com.brivadex.aethercharges.entity;

import com.brivadex.aethercharges.Config;
import com.brivadex.aethercharges.ModEntities;
import com.brivadex.aethercharges.ModItems;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class CrystalBoltEntity extends ThrowableItemProjectile {

    /**
     * The element is synced as its enum ordinal, not as the enum itself, so element() has to map
     * the stored int back to a constant.
     */
    private static final EntityDataAccessor<Integer> DATA_ELEMENT =
            SynchedEntityData.defineId(CrystalBoltEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Boolean> DATA_FROM_CHARGE =
            SynchedEntityData.defineId(CrystalBoltEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Integer> DATA_EMPOWER =
            SynchedEntityData.defineId(CrystalBoltEntity.class, EntityDataSerializers.INT);

    public CrystalBoltEntity(EntityType<? extends CrystalBoltEntity> type, Level level) {
        super(type, level);
    }

    /**
     * The values are set after super(), once defineSynchedData has registered the accessors;
     * empower has no setter, so this is its only assignment.
     */
    public CrystalBoltEntity(Level level, LivingEntity owner, Element element, boolean fromCharge, int empower) {
        super(ModEntities.CRYSTAL_BOLT.get(), owner, level);
        this.setElement(element);
        this.setFromCharge(fromCharge);
        this.entityData.set(DATA_EMPOWER, empower);
        this.setItem(stackFor(element));
    }

    /**
     * The switch has no default, so it must cover every Element constant to compile; a new element
     * needs a matching charge item here.
     */
    private static ItemStack stackFor(Element element) {
        Item item = switch (element) {
            case FIRE -> ModItems.BLAZE_CHARGE.get();
            case THUNDER -> ModItems.THUNDER_CHARGE.get();
            case CLOUD -> ModItems.CLOUD_CHARGE.get();
            case FROST -> ModItems.FROST_CHARGE.get();
        };
        return new ItemStack(item);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Entities built through the type-only constructor keep these defaults: fire, not charged,
        // empower 0.
        builder.define(DATA_ELEMENT, Element.FIRE.ordinal());
        builder.define(DATA_FROM_CHARGE, false);
        builder.define(DATA_EMPOWER, 0);
    }

    public Element element() {
        Element[] values = Element.values();
        int index = this.entityData.get(DATA_ELEMENT);
        // floorMod keeps any synced int in range: with four constants, 5 maps to 1 and -1 maps to
        // 3, so a bad value can't throw.
        return values[Math.floorMod(index, values.length)];
    }

    public void setElement(Element element) {
        this.entityData.set(DATA_ELEMENT, element.ordinal());
    }

    public int empower() {
        return this.entityData.get(DATA_EMPOWER);
    }

    public boolean fromCharge() {
        return this.entityData.get(DATA_FROM_CHARGE);
    }

    public void setFromCharge(boolean fromCharge) {
        this.entityData.set(DATA_FROM_CHARGE, fromCharge);
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.BLAZE_CHARGE.get();
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        // Damage and effects are applied only on the server; the client just runs super's hit
        // handling.
        if (this.level().isClientSide) {
            return;
        }
        if (result.getEntity() instanceof LivingEntity target) {
            Element element = this.element();
            float damage = switch (element) {
                case FIRE -> Config.BLAZE_DAMAGE.get().floatValue();
                case THUNDER -> Config.THUNDER_DAMAGE.get().floatValue();
                case CLOUD -> Config.CLOUD_DAMAGE.get().floatValue();
                case FROST -> Config.FROST_DAMAGE.get().floatValue();
            };
            // Example: a base damage of 4 with a charge multiplier of 1.5 gives 6.
            if (this.fromCharge()) {
                damage *= Config.CHARGE_DAMAGE_MULTIPLIER.get().floatValue();
            }
            // The && short-circuits, so damage of zero or less never calls hurt and leaves damaged
            // false. Fire and frost then skip their effects, but thunder and cloud still apply
            // theirs.
            boolean damaged = damage > 0 && target.hurt(this.damageSource(element), damage);
            this.applyOnHit(element, target, damaged);
        }
        // The bolt is removed even when the hit entity is not living.
        this.discard();
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        // super.onHit sends entity hits to onHitEntity, which has already discarded the bolt, so
        // only block hits go on from here.
        if (this.level().isClientSide || result.getType() != HitResult.Type.BLOCK) {
            return;
        }
        if (this.element() == Element.THUNDER && Config.THUNDER_SUMMONS_LIGHTNING.get()) {
            this.strikeLightning();
        }
        this.discard();
    }

    private void applyOnHit(Element element, LivingEntity target, boolean damaged) {
        switch (element) {
            case FIRE -> {
                if (damaged) {
                    float seconds = Config.BLAZE_IGNITE_SECONDS.get().floatValue();
                    if (this.fromCharge()) {
                        seconds *= Config.CHARGE_IGNITE_MULTIPLIER.get().floatValue();
                    }
                    // Example: 5 seconds, doubled by a charge to 10, plus 3 empower gives 13; the
                    // burn is capped at 60 seconds.
                    seconds += 1.0F * this.empower();
                    target.igniteForSeconds(Math.min(60.0F, seconds));
                }
            }
            case THUNDER -> {
                // Lightning strikes whether or not the hit did damage. Each empower level adds
                // 0.12 to the chance of a second strike: empower 5 gives 0.6, and 9 or more
                // reaches 1.0. The extra strike lands up to 1.5 blocks off on x and z.
                if (Config.THUNDER_SUMMONS_LIGHTNING.get()) {
                    this.strikeLightning();
                    double chance = Math.min(1.0, 0.12 * this.empower());
                    if (chance > 0 && this.random.nextDouble() < chance) {
                        this.strikeLightning(this.getX() + (this.random.nextDouble() - 0.5) * 3.0,
                                this.getZ() + (this.random.nextDouble() - 0.5) * 3.0);
                    }
                }
            }
            case CLOUD -> {
                // The upward boost of 0.5 is applied first, then read back below so the horizontal
                // push keeps it.
                Vec3 current = target.getDeltaMovement();
                target.setDeltaMovement(current.x, current.y + 0.5, current.z);
                Vec3 self = this.getDeltaMovement();
                double factor = Config.CLOUD_KNOCKBACK.get();
                if (this.fromCharge()) {
                    factor *= Config.CHARGE_KNOCKBACK_MULTIPLIER.get();
                }
                // The push scales the bolt's own horizontal velocity. Example: knockback 2 times a
                // charge multiplier of 1.5 gives 3; empower 2 makes that 3 × 1.3 = 3.9.
                factor = Math.min(10.0, factor * (1.0 + 0.15 * this.empower())); // knockback factor is capped at 10
                target.setDeltaMovement(
                        target.getDeltaMovement().x + self.x * factor,
                        target.getDeltaMovement().y,
                        target.getDeltaMovement().z + self.z * factor);
                // Marks the velocity change so it is sent to the client; without this the push may
                // not show.
                target.hurtMarked = true;
                this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                        SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aether", "entity.zephyr.shoot")),
                        SoundSource.PLAYERS, 0.8F, 1.0F);
            }
            case FROST -> {
                if (damaged) {
                    // Gives 120 ticks of slowness at amplifier 0, and only when the hit actually
                    // dealt damage.
                    target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 120, 0));
                    this.freezeSunSpirit(target);
                }
            }
        }
    }

    private void strikeLightning() {
        this.strikeLightning(this.getX(), this.getZ());
    }

    private void strikeLightning(double x, double z) {
        if (this.level() instanceof ServerLevel server) {
            LightningBolt bolt = EntityType.LIGHTNING_BOLT.create(server);
            if (bolt != null) {
                bolt.moveTo(x, this.getY(), z);
                // Only a server player owner is recorded as the cause; any other owner leaves the
                // cause null.
                bolt.setCause(this.getOwner() instanceof ServerPlayer player ? player : null);
                server.addFreshEntity(bolt);
            }
        }
    }

    private DamageSource damageSource(Element element) {
        return switch (element) {
            // Thunder uses the plain lightning source, which names neither this bolt nor its
            // owner.
            case THUNDER -> this.level().damageSources().lightningBolt();
            case FROST -> this.coldDamage();
            default -> this.level().damageSources().indirectMagic(this, this.getOwner());
        };
    }

    /** Resolves aether:ice_crystal damage by ID, falling back to indirect magic damage if it is not registered. */
    private DamageSource coldDamage() {
        // registryOrThrow throws if the damage type registry is absent; a missing key is handled
        // below by the fallback.
        Registry<DamageType> registry = this.level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE);
        ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE,
                ResourceLocation.fromNamespaceAndPath("aether", "ice_crystal"));
        return registry.getHolder(key)
                .map(holder -> new DamageSource(holder, this, this.getOwner()))
                .orElseGet(() -> this.level().damageSources().indirectMagic(this, this.getOwner()));
    }

    private void freezeSunSpirit(LivingEntity target) {
        if (!Config.FROST_FREEZES_SUN_SPIRIT.get()) {
            return;
        }
        // The freeze applies only when the target's type matches the one registered under this ID.
        if (target.getType() != BuiltInRegistries.ENTITY_TYPE.get(
                ResourceLocation.fromNamespaceAndPath("aether", "sun_spirit"))) {
            return;
        }
        try {
            // The methods are found by name through reflection, so getMethod only sees public
            // ones. setFrozen runs before the duration is worked out, so if setFrozenDuration is
            // missing the target is left frozen with whatever duration it already had.
            target.getClass().getMethod("setFrozen", boolean.class).invoke(target, true);
            int ticks = Config.FROST_FREEZE_TICKS.get();
            if (this.fromCharge()) {
                // Example: 100 ticks with a 1.5 multiplier gives 150; max keeps a small multiplier
                // from cutting the freeze to zero. Empower 2 then gives 150 × 1.2 = 180.
                ticks = Math.max(1, (int) (ticks * Config.CHARGE_FREEZE_MULTIPLIER.get().doubleValue()));
            }
            ticks = Math.min(600, (int) (ticks * (1.0 + 0.1 * this.empower()))); // freeze is capped at 600 ticks
            target.getClass().getMethod("setFrozenDuration", int.class).invoke(target, ticks);
        } catch (ReflectiveOperationException ignored) {
            // Methods unavailable — fail silently rather than crash.
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level().isClientSide) {
            // On the client, a fire bolt spawns a flame particle on about 40% of ticks.
            if (this.element() == Element.FIRE && this.random.nextFloat() < 0.4F) {
                this.level().addParticle(ParticleTypes.FLAME, this.getX(), this.getY(), this.getZ(), 0.0, 0.0, 0.0);
            }
        } else if (this.tickCount > 100) {
            this.discard();
        }
    }

    @Override
    public void remove(RemovalReason reason) {
        super.remove(reason);
        // Only DISCARDED removals get the effect; every hit path and the timeout use discard(),
        // while other removal reasons stay silent.
        if (reason == RemovalReason.DISCARDED && this.level() instanceof ServerLevel server) {
            server.sendParticles(ParticleTypes.CRIT, this.getX(), this.getY(), this.getZ(), 8, 0.2, 0.2, 0.2, 0.0);
            // Each element plays its own explode sound from the aether namespace.
            String sound = switch (this.element()) {
                case FIRE -> "entity.fire_crystal.explode";
                case THUNDER -> "entity.thunder_crystal.explode";
                case CLOUD -> "entity.cloud_crystal.explode";
                case FROST -> "entity.ice_crystal.explode";
            };
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                    SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aether", sound)),
                    SoundSource.PLAYERS, 0.7F, 1.0F);
        }
    }
}
