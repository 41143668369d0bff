// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(net.minecraft.resources.ResourceKey<Level> dimension) { super(false, dimension); }

    /**
     * Only the particle name is logged; position, count, spread and speed are ignored, and no
     * packet is sent.
     */
    public void sendParticles(String particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        effects.add(particle);
    }

    /**
     * Ticks entities only, unlike Minecraft, which also advances time, weather, chunks and block
     * ticks.
     */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) entity.tick();
        }
        entities.removeIf(Entity::isRemoved);
    }
}
