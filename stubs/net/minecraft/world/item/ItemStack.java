// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return item; }
    public int getCount() { return count; }
    /**
     * No floor at zero; Minecraft reports negative counts as zero.
     */
    public void shrink(int amount) { count -= amount; }
    public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment.value(), level); }
    public int getEnchantmentLevel(Holder<Enchantment> enchantment) { return enchantments.getOrDefault(enchantment.value(), 0); }
}
