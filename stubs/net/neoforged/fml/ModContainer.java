// Stand-in for FML's ModContainer: loads config/<modid>-common.toml from the game folder.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import java.nio.file.Path;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
    private final String modId;
    private final Path gameDir;

    public ModContainer(String modId, Path gameDir) {
        this.modId = modId;
        this.gameDir = gameDir;
    }

    /**
     * Parses the file at once on registration, and every type goes under config. A missing file
     * yields an empty config, so each value keeps its default, and nothing is written. NeoForge
     * instead creates the file with defaults and keeps server configs per world.
     */
    public void registerConfig(ModConfig.Type type, net.neoforged.neoforge.common.ModConfigSpec spec) {
        Path file = gameDir.resolve("config").resolve(modId + "-" + type.name().toLowerCase() + ".toml");
        spec.acceptConfig(new com.electronwill.nightconfig.toml.TomlParser().parse(file, FileNotFoundAction.READ_NOTHING));
    }
}
