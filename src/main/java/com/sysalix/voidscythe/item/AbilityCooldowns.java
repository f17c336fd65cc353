package com.sysalix.voidscythe.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * One timer per move per stack: the tag holds the game time at which the move is ready again.
 */
public final class AbilityCooldowns {
    private static final String PREFIX = "AbilityReadyAt.";

    public static boolean isOnCooldown(ServerPlayer player, ItemStack stack, String move) {
        return stack.m_41784_().m_128454_(PREFIX + move) > player.m_9236_().m_46467_();
    }

    public static void start(ServerPlayer player, ItemStack stack, String move, int ticks) {
        stack.m_41784_().m_128356_(PREFIX + move, player.m_9236_().m_46467_() + ticks);
    }

    private AbilityCooldowns() {}
}
