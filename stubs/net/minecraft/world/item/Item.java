// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.*;

public class Item {
    /**
     * Properties are ignored, so stacksTo and any other setting has no effect in this stub.
     */
    public Item(Properties properties) {}

    public InteractionResultHolder<ItemStack> use(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(false, player.getItemInHand(hand));
    }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public static class Properties {
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
