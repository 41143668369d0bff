package com.brivadex.aethercharges.item;

import com.brivadex.aethercharges.Config;
import com.brivadex.aethercharges.entity.CrystalBoltEntity;
import com.brivadex.aethercharges.entity.Element;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Spawns crystal bolts from the player along the look direction. */
public final class CrystalShot {

    private CrystalShot() {}

    /**
     * Fires a bolt from the player's eye, plus extra scatter bolts per the passed-in volley level
     * (capped at 3). No projectile inaccuracy is applied — only the deliberate scatter fan.
     */
    public static void fire(Level level, Player player, Element element, boolean fromCharge,
                            int empowerLevel, int volleyLevel) {
        // Entities added on the client are never synced, so bolts and the sound are produced only
        // on the logical server.
        if (level.isClientSide) {
            return;
        }
        Vec3 eye = player.getEyePosition();
        Vec3 look = player.getLookAngle();
        double base = element == Element.FROST ? Config.FROST_SPEED.get() : Config.BOLT_SPEED.get();
        if (fromCharge) {
            base *= Config.CHARGE_SPEED_MULTIPLIER.get();
        }

        // Main shot, flying straight down the look vector.
        spawn(level, player, eye, look, element, base, fromCharge, empowerLevel);

        // Volley scatter — extra bolts rotated 8 degrees, alternating sides (up to 3 extra bolts).
        int extras = Math.min(volleyLevel, 3);
        // A volley level of zero or less skips the loop, leaving just the main shot.
        for (int i = 1; i <= extras; i++) {
            int side = (i % 2 == 1) ? 1 : -1;
            double angle = Math.toRadians(8.0) * side;
            double cos = Math.cos(angle);
            double sin = Math.sin(angle);
            // Yaw rotation about the vertical axis: y is untouched and the horizontal length is
            // kept, so every bolt has the same speed as the main shot.
            Vec3 dir = new Vec3(look.x * cos - look.z * sin, look.y,
                look.x * sin + look.z * cos);
            spawn(level, player, eye, dir, element, base, fromCharge, empowerLevel);
        }

        // A null player sends the sound to every nearby client, the shooter included.
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
            SoundEvents.SNOWBALL_THROW, SoundSource.PLAYERS, 0.5F, 1.1F);
    }

    private static void spawn(Level level, Player player, Vec3 eye, Vec3 dir, Element element,
                              double speed, boolean fromCharge, int empowerLevel) {
        CrystalBoltEntity bolt = new CrystalBoltEntity(level, player, element, fromCharge, empowerLevel);
        bolt.setPos(eye.x, eye.y, eye.z);
        bolt.setDeltaMovement(dir.scale(speed));
        level.addFreshEntity(bolt);
    }
}
