// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;

public abstract class Entity {
    private final Level level;
    public double x, y, z;
    public float yRot;
    public int f_19797_;
    public int remainingFireTicks;
    public boolean shiftKeyDown;

    /**
     * Joins the level on construction; Minecraft needs an explicit add.
     */
    protected Entity(Level level) { this.level = level; level.entities.add(this); }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    /**
     * Fixed height, unlike Minecraft's per-entity size.
     */
    public float m_20206_() { return 1.8F; }
    public float m_146908_() { return yRot; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public DamageSources m_269291_() { return new DamageSources(); }
}
