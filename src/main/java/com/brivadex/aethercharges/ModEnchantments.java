package com.brivadex.aethercharges;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

/**
 * Keys of the mod's data-driven enchantments and helpers to read their levels from an item.
 */
public final class ModEnchantments {

    public static final ResourceKey<Enchantment> EMPOWERMENT = key("empowerment");
    public static final ResourceKey<Enchantment> SWIFT = key("swift");
    public static final ResourceKey<Enchantment> VOLLEY = key("volley");

    private static ResourceKey<Enchantment> key(String name) {
        return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath(AetherCharges.MODID, name));
    }

    /** Raw level of {@code enchantment} on {@code stack}, or {@code 0} when that enchantment
     * is not in the registry. Unclamped. */
    public static int level(Level level, ResourceKey<Enchantment> enchantment, ItemStack stack) {
        return level.registryAccess().registryOrThrow(Registries.ENCHANTMENT)
                .getHolder(enchantment)
                .map(h -> EnchantmentHelper.getItemEnchantmentLevel(h, stack))
                .orElse(0);
    }

    /** Level of {@code enchantment} on {@code stack} clamped to its max level, or {@code 0} when
     * that enchantment is not in the registry. */
    public static int clamped(Level level, ResourceKey<Enchantment> enchantment, ItemStack stack) {
        return level.registryAccess().registryOrThrow(Registries.ENCHANTMENT)
                .getHolder(enchantment)
                .map(h -> Math.min(EnchantmentHelper.getItemEnchantmentLevel(h, stack),
                        h.value().getMaxLevel()))
                .orElse(0);
    }

    private ModEnchantments() {}
}
