/*
 * Loot condition that passes only when the level producing the loot has exactly the configured
 * dimension id, which the codec reads from the "dimension" field.
 */
package com.brivadex.aethercharges.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;

public record InDimensionCondition(ResourceLocation dimension) implements LootItemCondition {

    /**
     * The field is required, so data without a "dimension" entry fails to decode.
     */
    public static final MapCodec<InDimensionCondition> CODEC = RecordCodecBuilder.mapCodec(inst ->
            inst.group(ResourceLocation.CODEC.fieldOf("dimension").forGetter(InDimensionCondition::dimension))
                    .apply(inst, InDimensionCondition::new));

    @Override
    public boolean test(LootContext context) {
        // Compares full namespaced ids, so a condition naming minecraft:the_nether fails in every
        // other dimension.
        return context.getLevel().dimension().location().equals(dimension);
    }

    @Override
    public LootItemConditionType getType() {
        // Looks up the registered type on each call rather than caching it.
        return ModLootConditions.IN_DIMENSION.get();
    }
}
