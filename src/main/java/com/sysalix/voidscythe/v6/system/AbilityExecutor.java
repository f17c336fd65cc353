/*
 * Turns a release type and a move index into effects, mostly through LegendaryAbilities.strike
 * with each move's radius, damage, burn time, knockback and effects, and gives each move a
 * cooldown in ticks. execute and cooldown branch on the same type and index, so an effect and its
 * wait come from matching branches, and a new move must be added to both switches.
 */
package com.sysalix.voidscythe.v6.system;

import static com.sysalix.voidscythe.item.LegendaryAbilities.strike;

import com.sysalix.voidscythe.v6.item.ReleaseType;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/**
 * Runs the release items' moves, indexed as in ReleaseType.moves(). A strike fails with nothing
 * in reach; a move on the player always acts.
 */
public final class AbilityExecutor {
    public static boolean execute(ServerPlayer player, ReleaseType type, int move) {
        // Without a ServerLevel no move runs and false is returned.
        if (!(player.m_9236_() instanceof ServerLevel level)) return false;
        return switch (type) {
            // Any index other than 0 takes the last branch: for MAKIMA, index 1 and index 5 alike
            // run the 4-block, 20-damage strike.
            case MAKIMA -> move == 0
                    ? strike(level, player, 0.0D, 8.0D, 2.0F, 0, 0.0D, ParticleTypes.f_123746_, new MobEffectInstance(MobEffects.f_19597_, 100, 4))
                    : strike(level, player, 0.0D, 4.0D, 20.0F, 0, 1.0D, ParticleTypes.f_123746_);
            case SUNSHINE -> move == 0 ? strike(level, player, 0.0D, 6.0D, 8.0F, 10, 0.5D, ParticleTypes.f_123745_) : heal(player, 10.0F);
            case ALMIGHTY -> move == 0 ? strike(level, player, 0.0D, 8.0D, 16.0F, 0, 1.5D, ParticleTypes.f_123745_)
                    : move == 1 ? strike(level, player, 0.0D, 4.0D, 26.0F, 4, 0.5D, ParticleTypes.f_123745_, new MobEffectInstance(MobEffects.f_19613_, 100, 1))
                    : heal(player, 20.0F);
            case RITA -> move == 0
                    ? strike(level, player, 2.0D, 3.0D, 18.0F, 0, 1.2D, ParticleTypes.f_123745_)
                    : strike(level, player, 0.0D, 7.0D, 22.0F, 6, 1.0D, ParticleTypes.f_123745_);
        };
    }

    /**
     * At 20 ticks a second, ALMIGHTY's third move waits 1200 ticks, one minute. As in execute, an
     * unmatched index takes the last value.
     */
    public static int cooldown(ReleaseType type, int move) {
        return switch (type) {
            case MAKIMA -> move == 0 ? 200 : 400;
            case SUNSHINE -> move == 0 ? 240 : 600;
            case ALMIGHTY -> move == 0 ? 160 : move == 1 ? 300 : 1200;
            case RITA -> move == 0 ? 140 : 500;
        };
    }

    /**
     * Returns true even at full health, so a heal move always counts as a success.
     */
    private static boolean heal(ServerPlayer player, float health) {
        player.m_5634_(health);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1));
        return true;
    }

    private AbilityExecutor() {}
}
