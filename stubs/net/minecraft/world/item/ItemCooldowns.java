// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    public final Map<Item, Integer> cooldowns = new HashMap<>();

    public boolean m_41519_(Item item) { return cooldowns.containsKey(item); }
    /**
     * No tick removes it, unlike Minecraft.
     */
    public void m_41524_(Item item, int ticks) { cooldowns.put(item, ticks); }
}
