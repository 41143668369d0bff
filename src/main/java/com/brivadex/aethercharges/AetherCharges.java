/*
 * Entry point the mod loader constructs with the mod event bus: it attaches the item, creative
 * tab, entity type and loot condition registers to that bus, then registers the common config
 * spec.
 */
package com.brivadex.aethercharges;

import com.brivadex.aethercharges.loot.ModLootConditions;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(AetherCharges.MODID)
public class AetherCharges {

    public static final String MODID = "aether_charges";

    public AetherCharges(IEventBus modBus, ModContainer container) {
        ModItems.ITEMS.register(modBus);
        ModItems.TABS.register(modBus);
        ModEntities.ENTITIES.register(modBus);
        ModLootConditions.CONDITIONS.register(modBus);

        container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
