package com.brivadex.aethercharges.item;

import com.brivadex.aethercharges.Config;
import com.brivadex.aethercharges.entity.Element;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A charge: use it to fire an enhanced shot. Effects are element-specific and live on the bolt
 * entity; this class only spends the charge and launches the shot.
 */
public class CrystalChargeItem extends Item {

    private final Element element;

    public CrystalChargeItem(Properties properties, Element element) {
        super(properties);
        this.element = element;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        CrystalShot.fire(level, player, element, true, 0, 0);
        if (!level.isClientSide) {
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }
            player.getCooldowns().addCooldown(this, Config.CHARGE_COOLDOWN.get());
        }
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}
