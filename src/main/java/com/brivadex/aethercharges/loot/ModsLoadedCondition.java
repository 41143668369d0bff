/*
 * Loot condition that checks whether every listed mod id is loaded and passes when that answer
 * equals the loaded flag, so it can demand a set of mods or demand that at least one of them is
 * missing.
 */
package com.brivadex.aethercharges.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;
import net.neoforged.fml.ModList;

public record ModsLoadedCondition(List<String> mods, boolean loaded) implements LootItemCondition {

    public static final MapCodec<ModsLoadedCondition> CODEC = RecordCodecBuilder.mapCodec(inst ->
            inst.group(
                            Codec.STRING.listOf().fieldOf("mods").forGetter(ModsLoadedCondition::mods),
                            Codec.BOOL.optionalFieldOf("loaded", true).forGetter(ModsLoadedCondition::loaded))
                    .apply(inst, ModsLoadedCondition::new));

    @Override
    public boolean test(LootContext context) {
        // An empty list makes allMatch true, so the condition then passes only when loaded is
        // true.
        boolean allLoaded = mods.stream().allMatch(id -> ModList.get().isLoaded(id));
        // With loaded false and mods [a, b], having only a loaded gives false == false, which
        // passes.
        return allLoaded == loaded;
    }

    @Override
    public LootItemConditionType getType() {
        return ModLootConditions.MODS_LOADED.get();
    }
}
