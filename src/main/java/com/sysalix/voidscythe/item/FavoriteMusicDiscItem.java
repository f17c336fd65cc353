/*
 * Defines an item whose use first asks LegendaryAccess whether a ServerPlayer may use it, and
 * denies it with a message if not. Where the level's f_46443_ flag is true, it instead calls
 * openPlaylist on a client class found by name. The item adds two translated tooltip lines, and
 * m_5812_ returns true for every stack.
 */
package com.sysalix.voidscythe.item;

import com.sysalix.voidscythe.access.LegendaryAccess;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class FavoriteMusicDiscItem extends Item {
    public FavoriteMusicDiscItem(Item.Properties properties) {
        // m_41487_(1), m_41486_() and m_41497_(Rarity.EPIC) are chained onto the caller's
        // properties before they reach Item, so every instance gets them.
        super(properties.m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Only a ServerPlayer can be denied; when f_46443_ is false for any other player, use goes
        // on below.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer && !LegendaryAccess.isAllowed(serverPlayer)) {
            LegendaryAccess.denyWithMessage(serverPlayer);
            // A denied use returns m_19100_ with the unchanged stack, so neither the client call
            // nor the m_19090_ result below is reached.
            return InteractionResultHolder.m_19100_(stack);
        }

        // A denied server player has already returned by this point, and where f_46443_ is true
        // the access check above never runs.
        if (level.f_46443_) {
            openPlaylistClient(player);
        }

        return InteractionResultHolder.m_19090_(stack);
    }

    // The client class is looked up reflectively so this item never links client-only code on a server.
    private static void openPlaylistClient(Player player) {
        try {
            Class.forName("com.sysalix.voidscythe.client.FavoriteMusicClient")
                    .getMethod("openPlaylist")
                    .invoke(null);
        } catch (ReflectiveOperationException | LinkageError exception) {
            // An InvocationTargetException from inside openPlaylist is a
            // ReflectiveOperationException, so it lands here too, as do class-loading
            // LinkageErrors; each gives the same red message.
            player.m_5661_(Component.m_237113_("Favorite Music playlist is unavailable.").m_130940_(ChatFormatting.RED), true);
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // Both lines are translation keys, so their text comes from the language files, and they
        // display in this order.
        tooltip.add(Component.m_237115_("item.voidscythe.favorite_music_disc.tooltip").m_130940_(ChatFormatting.LIGHT_PURPLE));
        tooltip.add(Component.m_237115_("item.voidscythe.favorite_music_disc.tooltip_2").m_130940_(ChatFormatting.GRAY));
    }
}
