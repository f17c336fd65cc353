/*
 * Turns the START of a server player's left click on a block into the held item's secondary use.
 * Other actions of the click, such as STOP, are skipped, so each press fires once. The event is
 * not cancelled, so the normal block interaction still goes ahead.
 */
package com.sysalix.voidscythe.v6.system;

import com.sysalix.voidscythe.item.LegendaryAbilityItem;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * A server player's left click on a block with a LegendaryAbilityItem in hand is its secondary use.
 */
public final class PowerEventHandler {
    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        ItemStack stack = event.getItemStack();
        if (event.getAction() == PlayerInteractEvent.LeftClickBlock.Action.START
                && event.getEntity() instanceof ServerPlayer player
                && stack.m_41720_() instanceof LegendaryAbilityItem item) {
            item.useSecondary(player, event.getHand(), stack);
        }
    }

    private PowerEventHandler() {}
}
