package com.sysalix.voidscythe.item;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * The Blue Flame Scythe's moves and the strike they share with the release items; each is true
 * only when it reached a living entity.
 */
public final class LegendaryAbilities {
    public static boolean fireBlueFlameSlash(ServerLevel level, ServerPlayer player) {
        return strike(level, player, 3.0D, 2.5D, 14.0F, 5, 0.8D, ParticleTypes.f_123745_);
    }

    public static boolean fireCremationBurst(ServerLevel level, ServerPlayer player) {
        return strike(level, player, 0.0D, 5.0D, 10.0F, 8, 1.5D, ParticleTypes.f_123745_);
    }

    public static boolean startScorchedGround(ServerLevel level, ServerPlayer player) {
        return strike(level, player, 0.0D, 6.0D, 4.0F, 12, 0.0D, ParticleTypes.f_123746_, new MobEffectInstance(MobEffects.f_19597_, 100, 1));
    }

    public static boolean startAzureHell(ServerLevel level, ServerPlayer player) {
        return strike(level, player, 0.0D, 10.0D, 24.0F, 15, 2.0D, ParticleTypes.f_123745_,
                new MobEffectInstance(MobEffects.f_19613_, 200, 1), new MobEffectInstance(MobEffects.f_19597_, 200, 2));
    }

    /**
     * Hurts, burns, knocks away and gives a copy of the effects to each living entity but the
     * player within radius of the point that far ahead of the player's facing.
     */
    public static boolean strike(ServerLevel level, ServerPlayer player, double ahead, double radius, float damage,
                                 int fireSeconds, double knockback, ParticleOptions particle, MobEffectInstance... effects) {
        double yaw = Math.toRadians(player.m_146908_());
        double x = player.m_20185_() - Math.sin(yaw) * ahead;
        double y = player.m_20186_();
        double z = player.m_20189_() + Math.cos(yaw) * ahead;
        boolean hit = false;
        for (Entity entity : level.m_8583_()) {
            if (!(entity instanceof LivingEntity target) || target == player || target.m_20275_(x, y, z) > radius * radius) continue;
            target.m_6469_(player.m_269291_().m_269075_(player), damage);
            target.m_20254_(fireSeconds);
            if (knockback > 0.0D) target.m_147240_(knockback, player.m_20185_() - target.m_20185_(), player.m_20189_() - target.m_20189_());
            for (MobEffectInstance effect : effects) target.m_7292_(new MobEffectInstance(effect));
            hit = true;
        }
        if (hit) level.m_8767_(particle, x, y + 1.0D, z, (int) (radius * 12), radius / 2, 0.5D, radius / 2, 0.05D);
        return hit;
    }

    private LegendaryAbilities() {}
}
