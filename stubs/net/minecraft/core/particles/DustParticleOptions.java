// Minecraft stand-in.
package net.minecraft.core.particles;

import org.joml.*;

public class DustParticleOptions implements ParticleOptions {
    /**
     * Discards colour and scale, which Minecraft keeps.
     */
    public DustParticleOptions(Vector3f color, float scale) {}
}
