/*
 * One item class serves several weapons, and a ReleaseType picks what each one does; that type's
 * moves() array lists its abilities. The index of the selected move is stored in the stack's tag.
 * Using the item on the server runs that move through AbilityExecutor and starts a per-move
 * cooldown only if the move succeeded. Both the primary and secondary use actions run the same
 * selected move.
 */
package com.sysalix.voidscythe.v6.item;

import com.sysalix.voidscythe.item.AbilityCooldowns;
import com.sysalix.voidscythe.item.LegendaryAbilityItem;
import com.sysalix.voidscythe.v6.system.AbilityExecutor;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class ReleaseItem extends Item implements LegendaryAbilityItem {
    private static final String SELECTED = "V6SelectedAbility";
    private final ReleaseType type;

    public ReleaseItem(ReleaseType type, Properties properties) { super(properties); this.type = type; }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Moves run only on the server, and the client side returns without running anything.
        if (player instanceof ServerPlayer serverPlayer) {
            return usePrimary(serverPlayer, hand, stack) ? InteractionResultHolder.m_19090_(stack) : InteractionResultHolder.m_19100_(stack);
        }
        return InteractionResultHolder.m_19092_(stack, true);
    }

    @Override
    public boolean usePrimary(ServerPlayer player, InteractionHand hand, ItemStack stack) {
        int selected = getSelectedAbilityIndex(stack);
        String move = getAbilityName(stack, selected);
        // Cooldowns are keyed by move name, so each move of a weapon cools down on its own, and a
        // move still cooling down is refused before the executor runs.
        if (AbilityCooldowns.isOnCooldown(player, stack, move)) return false;
        boolean used = AbilityExecutor.execute(player, type, selected);
        // A failed execution starts no cooldown, so the player can try again right away.
        if (used) AbilityCooldowns.start(player, stack, move, AbilityExecutor.cooldown(type, selected));
        return used;
    }

    @Override
    public boolean useSecondary(ServerPlayer player, InteractionHand hand, ItemStack stack) {
        return usePrimary(player, hand, stack);
    }

    @Override public int getAbilityCount(ItemStack stack) { return type.moves().length; }
    @Override public String getAbilityName(ItemStack stack, int index) { return type.moves()[Math.floorMod(index, type.moves().length)]; }
    /**
     * floorMod wraps the stored value into range, so a stale or negative index such as -1 with
     * three moves becomes 2.
     */
    @Override public int getSelectedAbilityIndex(ItemStack stack) { return Math.floorMod(stack.m_41784_().m_128451_(SELECTED), type.moves().length); }
    /**
     * The index is wrapped before it is stored, for example 5 with three moves stores 2, and the
     * method returns true even when nothing changed.
     */
    @Override public boolean selectAbility(ServerPlayer player, InteractionHand hand, ItemStack stack, int index) { stack.m_41784_().m_128405_(SELECTED, Math.floorMod(index, type.moves().length)); return true; }

    @Override public Component m_7626_(ItemStack stack) {
        // This switch expression must cover every ReleaseType, so adding a constant without a
        // colour here stops compilation.
        ChatFormatting color = switch (type) {
            case MAKIMA -> ChatFormatting.GOLD;
            case ALMIGHTY -> ChatFormatting.DARK_RED;
            case SUNSHINE, RITA -> ChatFormatting.YELLOW;
        };
        return Component.m_237115_(m_5671_(stack)).m_130940_(color);
    }
}
