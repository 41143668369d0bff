/*
 * Runs only in the client dist. The constructor hooks a listener onto the mod event bus. When the
 * loader posts renderer registration, that listener resolves the crystal bolt entity type from its
 * deferred holder and binds it to the CrystalBoltRenderer constructor.
 */
package com.brivadex.aethercharges.client;

import com.brivadex.aethercharges.AetherCharges;
import com.brivadex.aethercharges.ModEntities;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/** Client-only entry: registers the crystal bolt's renderer. */
@Mod(value = AetherCharges.MODID, dist = Dist.CLIENT)
public class AetherChargesClient {

    public AetherChargesClient(IEventBus modBus) {
        modBus.addListener(EntityRenderersEvent.RegisterRenderers.class, AetherChargesClient::registerRenderers);
    }

    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.CRYSTAL_BOLT.get(), CrystalBoltRenderer::new);
    }
}
