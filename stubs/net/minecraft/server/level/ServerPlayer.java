// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public int permissionLevel;

    public ServerPlayer(ServerLevel level) { super(level); }
    /**
     * Reads a field, not server operator data.
     */
    public boolean m_20310_(int level) { return permissionLevel >= level; }
}
