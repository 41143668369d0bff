// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION, ResourceLocation.parse("overworld"));
    public final boolean isClientSide;
    public final List<Entity> entities = new ArrayList<>();
    /**
     * A log of sound ids and particle names in call order, filled by playSound, addParticle and
     * ServerLevel.sendParticles; Minecraft keeps no such list.
     */
    public final List<String> effects = new ArrayList<>();
    private final ResourceKey<Level> dimension;

    protected Level(boolean isClientSide, ResourceKey<Level> dimension) {
        this.isClientSide = isClientSide;
        this.dimension = dimension;
    }

    public ResourceKey<Level> dimension() { return dimension; }
    /**
     * Each call builds a new accessor, but all of them read the one static registry map.
     */
    public RegistryAccess registryAccess() { return new RegistryAccess(); }
    public DamageSources damageSources() { return new DamageSources(); }
    /**
     * Always appends and returns true, even for an entity already present, whereas Minecraft's
     * server level refuses an entity whose UUID it already holds.
     */
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    /**
     * Only the sound id is logged; position, volume, pitch, category and the excluded player are
     * ignored, and no one hears anything.
     */
    public void playSound(net.minecraft.world.entity.player.Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        effects.add(sound.location().toString());
    }

    /**
     * Logs the name on every side, whereas on Minecraft's server level this call shows nothing.
     */
    public void addParticle(String particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { effects.add(particle); }
}
