// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.*;

public class DamageSources {
    /**
     * Records no attacker, unlike Minecraft.
     */
    public DamageSource m_269075_(Player player) { return new DamageSource(); }
}
