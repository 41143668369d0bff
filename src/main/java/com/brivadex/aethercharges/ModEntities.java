/*
 * Holds the deferred entity type register and its one entry, the crystal bolt. The register must
 * be attached to the mod bus, as the mod constructor does, before CRYSTAL_BOLT resolves.
 */
package com.brivadex.aethercharges;

import com.brivadex.aethercharges.entity.CrystalBoltEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, AetherCharges.MODID);

    /**
     * Half-block square hitbox, tracked for clients within 4 chunks, with updates sent every 10
     * ticks; the build id is the same aether_charges:crystal_bolt location as the registry name.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CrystalBoltEntity>> CRYSTAL_BOLT =
            ENTITIES.register("crystal_bolt", () -> EntityType.Builder.<CrystalBoltEntity> of(CrystalBoltEntity::new, MobCategory.MISC)
                    .sized(0.5F, 0.5F)
                    .clientTrackingRange(4)
                    .updateInterval(10)
                    .build(ResourceLocation.fromNamespaceAndPath(AetherCharges.MODID, "crystal_bolt").toString()));

    private ModEntities() {}
}
