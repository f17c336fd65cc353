// Minecraft stand-in.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.*;

public class SoundManager {
    public SoundInstance lastPlayed;

    /**
     * Only records the sound; Minecraft plays it.
     */
    public void m_120367_(SoundInstance sound) { lastPlayed = sound; }
}
