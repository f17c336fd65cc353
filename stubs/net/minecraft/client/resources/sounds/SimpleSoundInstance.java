// Minecraft stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.*;

public class SimpleSoundInstance implements SoundInstance {
    public final SoundEvent sound;

    private SimpleSoundInstance(SoundEvent sound) { this.sound = sound; }
    /**
     * Drops pitch and volume, which Minecraft keeps on the instance.
     */
    public static SimpleSoundInstance m_119755_(SoundEvent sound, float pitch, float volume) { return new SimpleSoundInstance(sound); }
}
