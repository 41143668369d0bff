/*
 * Handles a right-click with a scepter bound to one element. It reads the stack's Empowerment and
 * Volley levels and passes them, with the element, to CrystalShot.fire on both client and server.
 * On the server alone it then starts the item cooldown, scaled by Swift. The result reports
 * success to whichever side called.
 */
package com.brivadex.aethercharges.item;

import com.brivadex.aethercharges.Config;
import com.brivadex.aethercharges.ModEnchantments;
import com.brivadex.aethercharges.entity.Element;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A scepter: reusable, fires the full-strength shot. Empowerment and Volley are handed to the
 * shot, which caps them; Swift shortens the cooldown by a fifth per level.
 */
public class CrystalScepterItem extends Item {

    private final Element element;

    public CrystalScepterItem(Properties properties, Element element) {
        super(properties);
        this.element = element;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        int empower = ModEnchantments.level(level, ModEnchantments.EMPOWERMENT, stack);
        int volley = ModEnchantments.level(level, ModEnchantments.VOLLEY, stack);
        CrystalShot.fire(level, player, element, false, empower, volley);
        if (!level.isClientSide) {
            int swift = ModEnchantments.clamped(level, ModEnchantments.SWIFT, stack);
            // Multiplying before dividing keeps to one truncation: a 30-tick cooldown with Swift 2
            // gives 30 * 3 / 5 = 18 ticks.
            player.getCooldowns().addCooldown(this, Config.SCEPTER_COOLDOWN.get() * (5 - swift) / 5);
        }
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}
