// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    public final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    public final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    public final ItemStack[] armor = {ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_};
    public float health = 20.0F;
    public double knockback;

    protected LivingEntity(Level level) { super(level); }
    public boolean m_7292_(MobEffectInstance effect) { activeEffects.put(effect.effect, effect); return true; }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public Iterable<ItemStack> m_6168_() { return List.of(armor); }
    /**
     * Subtracts raw damage, with no armor or hurt cooldown, unlike Minecraft.
     */
    public boolean m_6469_(DamageSource source, float amount) { health -= amount; return true; }
    /**
     * Caps at 20, not the entity's max health.
     */
    public void m_5634_(float amount) { health = Math.min(20.0F, health + amount); }
    public float m_21223_() { return health; }
    public void m_147240_(double strength, double x, double z) { knockback = strength; }
}
