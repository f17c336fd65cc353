// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    public final List<ParticleOptions> particles = new ArrayList<>();

    public ServerLevel() { super(false); }
    public Iterable<Entity> m_8583_() { return entities; }
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(type);
        // Counts all players regardless of distance; Minecraft counts only nearby ones.
        return (int) entities.stream().filter(ServerPlayer.class::isInstance).count();
    }
}
