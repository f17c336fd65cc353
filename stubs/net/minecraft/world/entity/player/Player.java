// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public Component lastMessage;

    protected Player(Level level) { super(level); }
    public ItemCooldowns m_36335_() { return cooldowns; }
    /**
     * Ignores actionBar; Minecraft shows the message.
     */
    public void m_5661_(Component message, boolean actionBar) { lastMessage = message; }
}
