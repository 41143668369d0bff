/*
 * Checks that a common config file written before the mod starts sets the values it names, brings
 * out-of-range values into range, leaves unnamed values at their defaults, and that the loaded
 * frost damage applies to a shot.
 */
package com.brivadex.aethercharges.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.brivadex.aethercharges.Config;
import com.brivadex.aethercharges.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {

    @Test
    void configFileSetsValuesAndBringsThemIntoRange(@TempDir Path gameDir) throws Exception {
        Files.createDirectory(gameDir.resolve("config"));
        // charge_cooldown 5000 is out of range and must come back as 400.
        Files.writeString(gameDir.resolve("config/aether_charges-common.toml"), "frost_damage = 10\ncharge_cooldown = 5000\n");
        ModLoader.start(gameDir, Dist.DEDICATED_SERVER);

        assertEquals(10.0, Config.FROST_DAMAGE.get());
        assertEquals(400, Config.CHARGE_COOLDOWN.get());
        assertEquals(2.5, Config.FROST_SPEED.get());
        // A frost scepter hit with 10 damage is expected to leave a target with 20 health at 10.
        assertEquals(10.0F, AetherChargesTest.shoot(ModItems.FROST_SCEPTER, level -> new LivingEntity(null, level)).getHealth());
    }
}
