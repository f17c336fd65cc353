/*
 * Sets the contract between ability items and the code that triggers them: two use actions on a
 * server player, plus optional listing and choice of abilities.
 */
package com.sysalix.voidscythe.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/**
 * An item with server-side abilities. The defaults describe an item with one unnamed ability.
 */
public interface LegendaryAbilityItem {
    boolean usePrimary(ServerPlayer player, InteractionHand hand, ItemStack stack);

    boolean useSecondary(ServerPlayer player, InteractionHand hand, ItemStack stack);

    default int getAbilityCount(ItemStack stack) { return 1; }
    default String getAbilityName(ItemStack stack, int index) { return ""; }
    default int getSelectedAbilityIndex(ItemStack stack) { return 0; }
    /**
     * By default selection is refused, because a single ability has nothing to switch to.
     */
    default boolean selectAbility(ServerPlayer player, InteractionHand hand, ItemStack stack, int index) { return false; }
}
