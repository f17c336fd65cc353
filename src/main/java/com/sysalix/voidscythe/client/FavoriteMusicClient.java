/*
 * Shows a client screen of sixteen vanilla music-disc tracks, one button each, and a press plays
 * that track once through the sound manager. openPlaylist replaces the current screen with a new
 * PlaylistScreen, and the screen's init builds the buttons from TRACKS.
 */
package com.sysalix.voidscythe.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * Client side of the Favorite Music Disc: a playlist of the vanilla music-disc tracks.
 */
public final class FavoriteMusicClient {
    /**
     * Each entry names both the sound event music_disc.<name> and the translation key of the
     * disc's description, so it must be a vanilla disc id.
     */
    private static final String[] TRACKS = {"13", "cat", "blocks", "chirp", "far", "mall", "mellohi", "stal",
            "strad", "ward", "11", "wait", "otherside", "5", "pigstep", "relic"};

    public static void openPlaylist() {
        Minecraft.m_91087_().m_91152_(new PlaylistScreen());
    }

    private static final class PlaylistScreen extends Screen {
        PlaylistScreen() {
            super(Component.m_237115_("screen.voidscythe.favorite_music"));
        }

        // Two centred columns of eight.
        @Override
        protected void m_7856_() {
            for (int i = 0; i < TRACKS.length; i++) {
                SoundEvent track = SoundEvent.m_262824_(new ResourceLocation("minecraft", "music_disc." + TRACKS[i]));
                // Layout example for i = 10: column 10 / 8 = 1 gives x = width/2 - 155 + 160, and
                // row 10 % 8 = 2 gives y = 30 + 48 = 78.
                m_142416_(Button.m_253074_(Component.m_237115_("item.minecraft.music_disc_" + TRACKS[i] + ".desc"),
                                button -> f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(track, 1.0F, 1.0F)))
                        .m_252987_(f_96543_ / 2 - 155 + i / 8 * 160, 30 + i % 8 * 24, 150, 20).m_253136_());
            }
        }
    }

    private FavoriteMusicClient() {}
}
