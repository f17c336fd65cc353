// Minecraft stand-in.
package net.minecraft.core.particles;

/**
 * Two unregistered types here; Minecraft registers many.
 */
public class ParticleTypes {
    public static final SimpleParticleType f_123745_ = new SimpleParticleType();
    public static final SimpleParticleType f_123746_ = new SimpleParticleType();
}
