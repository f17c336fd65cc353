package com.sysalix.voidscythe.access;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * Legendary items answer only to players with permission level 2 (operators).
 */
public final class LegendaryAccess {
    public static boolean isAllowed(ServerPlayer player) {
        return player.m_20310_(2);
    }

    // Always false, so a caller can return it as its own refusal.
    public static boolean denyWithMessage(ServerPlayer player) {
        player.m_5661_(Component.m_237113_("This legendary item is restricted.").m_130940_(ChatFormatting.RED), true);
        return false;
    }

    private LegendaryAccess() {}
}
