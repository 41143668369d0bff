// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;

public class Player extends net.minecraft.world.entity.LivingEntity {
    public Vec3 lookAngle = new Vec3(0, 0, 1);
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    /**
     * Passes a null entity type, so getType() returns null for players in this stub.
     */
    public Player(net.minecraft.world.level.Level level) { super(null, level); }

    /**
     * A hand that was never set gives null, where Minecraft gives the empty stack.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return hands.get(hand); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public Abilities getAbilities() { return abilities; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    /**
     * Always uses the standing eye height, whereas Minecraft's depends on pose and is lower when
     * crouching or swimming.
     */
    public Vec3 getEyePosition() { return new Vec3(getX(), getY() + 1.62, getZ()); }
    /**
     * Returns the settable lookAngle field, +Z unless changed, not a vector built from the
     * player's rotation.
     */
    public Vec3 getLookAngle() { return lookAngle; }

    public static class Abilities {
        public boolean instabuild;
    }

    public static class ItemCooldowns {
        private final Map<Item, Integer> ticks = new HashMap<>();

        /**
         * Stores only the length, which never counts down, so remaining keeps reporting it until
         * it is replaced.
         */
        public void addCooldown(Item item, int ticks) { this.ticks.put(item, ticks); }
        public int remaining(Item item) { return ticks.getOrDefault(item, 0); }
    }
}
