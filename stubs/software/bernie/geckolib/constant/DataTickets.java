// GeckoLib stand-in.
package software.bernie.geckolib.constant;

import net.minecraft.world.entity.*;
import software.bernie.geckolib.core.object.*;

public final class DataTickets {
    public static final DataTicket<Entity> ENTITY = new DataTicket<>();
}
