/*
 * Implements a sword with four selectable moves, with the choice stored as an int under MODE_TAG
 * in the stack's tag and read back through currentMode. A normal server-side use passes the
 * LegendaryAccess check and then calls usePrimary. usePrimary dispatches the current move to
 * LegendaryAbilities and, only when that call reports success, starts the move's cooldown on this
 * item and shows its name. A sneaking use, or useSecondary, advances the move with cycleMove
 * instead. Hits set the target burning and spawn blue particle bursts.
 */
package com.sysalix.voidscythe.item;

import com.sysalix.voidscythe.access.LegendaryAccess;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

public class BlueFlameScytheItem extends SwordItem implements LegendaryAbilityItem {
    private static final String MODE_TAG = "BlueFlameScytheMode";
    private static final DustParticleOptions BLUE_HIT_DUST =
            new DustParticleOptions(new Vector3f(0.0F, 0.65F, 1.0F), 1.35F);

    /**
     * Indexed by mode, so this order must match the cases in usePrimary, because names and
     * cooldowns are looked up by the same index.
     */
    private static final Move[] MOVES = {
            new Move("Blue Flame Slash", 120),
            new Move("Cremation Burst", 260),
            new Move("Scorched Ground", 200),
            new Move("Azure Hell", 900)
    };

    public BlueFlameScytheItem(Properties properties) {
        // 22 and -2.7 are the attack damage and attack speed modifiers added on top of the
        // NETHERITE tier.
        super(Tiers.NETHERITE, 22, -2.7F,
                properties.m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // On the client the use returns without running anything; moves only run on the server.
        if (level.f_46443_) return InteractionResultHolder.m_19090_(stack);
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return InteractionResultHolder.m_19098_(stack);
        }

        if (!LegendaryAccess.isAllowed(serverPlayer)) {
            LegendaryAccess.denyWithMessage(serverPlayer);
            return InteractionResultHolder.m_19100_(stack);
        }

        // While m_6144_ is true, a use only switches the move and never fires one.
        if (serverPlayer.m_6144_()) {
            cycleMove(serverPlayer, stack);
            return InteractionResultHolder.m_19090_(stack);
        }

        return usePrimary(serverPlayer, hand, stack)
                ? InteractionResultHolder.m_19096_(stack)
                : InteractionResultHolder.m_19100_(stack);
    }

    @Override
    public boolean usePrimary(ServerPlayer player, InteractionHand hand, ItemStack stack) {
        // The access check is repeated because usePrimary is a public LegendaryAbilityItem entry
        // point that can be reached without m_7203_.
        if (!LegendaryAccess.isAllowed(player)) {
            return LegendaryAccess.denyWithMessage(player);
        }
        // The cooldown is keyed on this item object, so it blocks every move, not only the one
        // that started it.
        if (player.m_36335_().m_41519_(this)) return false;
        if (!(player.m_9236_() instanceof ServerLevel level)) return false;

        int mode = currentMode(stack);
        // currentMode always lies in 0..3, so the default case is never reached. A move that
        // reports false sets no cooldown and shows nothing.
        boolean used = switch (mode) {
            case 0 -> LegendaryAbilities.fireBlueFlameSlash(level, player);
            case 1 -> LegendaryAbilities.fireCremationBurst(level, player);
            case 2 -> LegendaryAbilities.startScorchedGround(level, player);
            case 3 -> LegendaryAbilities.startAzureHell(level, player);
            default -> false;
        };

        if (used) {
            // For example, mode 1 (Cremation Burst) sets a 260-tick cooldown.
            player.m_36335_().m_41524_(this, MOVES[mode].cooldownTicks);
            player.m_5661_(Component.m_237113_(MOVES[mode].name)
                    .m_130944_(ChatFormatting.AQUA, ChatFormatting.BOLD), true);
        }
        return used;
    }

    @Override
    public boolean useSecondary(ServerPlayer player, InteractionHand hand, ItemStack stack) {
        if (!LegendaryAccess.isAllowed(player)) {
            return LegendaryAccess.denyWithMessage(player);
        }
        cycleMove(player, stack);
        return true;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        target.m_20254_(8);
        if (target.m_9236_() instanceof ServerLevel level) {
            // Particles are centred half of m_20206_ above m_20186_; the three bursts spawn 28, 22
            // and 10 particles.
            double y = target.m_20186_() + target.m_20206_() * 0.5D;
            level.m_8767_(ParticleTypes.f_123745_, target.m_20185_(), y, target.m_20189_(),
                    28, 0.42D, 0.55D, 0.42D, 0.06D);
            level.m_8767_(BLUE_HIT_DUST, target.m_20185_(), y, target.m_20189_(),
                    22, 0.36D, 0.48D, 0.36D, 0.04D);
            level.m_8767_(ParticleTypes.f_123746_, target.m_20185_(), y, target.m_20189_(),
                    10, 0.28D, 0.35D, 0.28D, 0.035D);
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public boolean isDamageable(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        return false;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.voidscythe.blue_flame_scythe.tooltip")
                .m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237113_("Move: " + MOVES[currentMode(stack)].name)
                .m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237113_("Secondary or sneak use: switch move")
                .m_130940_(ChatFormatting.DARK_GRAY));
    }

    private static int currentMode(ItemStack stack) {
        // floorMod keeps any stored value in 0..3, so -1 reads as 3 and 6 reads as 2; a stack with
        // no stored value reads as 0, the first move.
        return Math.floorMod(stack.m_41784_().m_128451_(MODE_TAG), MOVES.length);
    }

    private static void cycleMove(ServerPlayer player, ItemStack stack) {
        // Wraps from the last move back to the first, so 3 becomes 0.
        int next = (currentMode(stack) + 1) % MOVES.length;
        stack.m_41784_().m_128405_(MODE_TAG, next);
        player.m_5661_(Component.m_237113_("Blue Flame Scythe: " + MOVES[next].name)
                .m_130940_(ChatFormatting.AQUA), true);
    }

    private record Move(String name, int cooldownTicks) {}
}
