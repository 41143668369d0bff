/*
 * Registers two loot condition types under the mod's namespace, each wrapping its condition
 * class's codec; the register adds them only once it is attached to an event bus.
 */
package com.brivadex.aethercharges.loot;

import com.brivadex.aethercharges.AetherCharges;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModLootConditions {

    public static final DeferredRegister<LootItemConditionType> CONDITIONS =
            DeferredRegister.create(Registries.LOOT_CONDITION_TYPE, AetherCharges.MODID);

    /**
     * The holder resolves only after registration runs, so reading it earlier fails.
     */
    public static final DeferredHolder<LootItemConditionType, LootItemConditionType> MODS_LOADED =
            CONDITIONS.register("mods_loaded",
                    () -> new LootItemConditionType(ModsLoadedCondition.CODEC));

    public static final DeferredHolder<LootItemConditionType, LootItemConditionType> IN_DIMENSION =
            CONDITIONS.register("in_dimension",
                    () -> new LootItemConditionType(InDimensionCondition.CODEC));

    private ModLootConditions() {}
}
