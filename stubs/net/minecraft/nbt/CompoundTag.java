// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Holds plain numbers; Minecraft's tag holds tags of any type.
     */
    public final Map<String, Number> tags = new HashMap<>();

    public int m_128451_(String key) { return tags.getOrDefault(key, 0).intValue(); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public long m_128454_(String key) { return tags.getOrDefault(key, 0L).longValue(); }
    public void m_128356_(String key, long value) { tags.put(key, value); }
}
