/*
 * Wires the V6 expansion into the mod: it registers the V6 items on the mod event bus, adds four
 * of them to one creative tab, and registers the power event handler on the global Forge bus. The
 * caller must pass in the mod bus, and a static guard makes any later call do nothing.
 */
package com.sysalix.voidscythe.v6;

import com.sysalix.voidscythe.v6.registry.V6Items;
import com.sysalix.voidscythe.v6.system.PowerEventHandler;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class V6Bootstrap {
    public static final String MOD_ID = "voidscythe";
    private static final Logger LOGGER = LoggerFactory.getLogger("LegendaryWeaponsV6");
    /**
     * This flag is only read and written inside the synchronized initialize, so repeated or
     * concurrent calls register the items and listeners just once.
     */
    private static boolean initialized;

    public static synchronized void initialize(IEventBus modBus) {
        if (initialized) return;
        initialized = true;
        V6Items.register(modBus);
        modBus.addListener(V6Bootstrap::fillCreativeTab);
        MinecraftForge.EVENT_BUS.register(PowerEventHandler.class);
        LOGGER.info("Initializing Legendary Weapons V6 expansion systems");
    }

    private static void fillCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Tab events for every other tab are ignored, so the four items show up in only this one
        // tab.
        if (!event.getTabKey().equals(CreativeModeTabs.f_256797_)) return;
        event.accept(V6Items.MAKIMA_CONTRACT);
        event.accept(V6Items.SUNSHINE);
        event.accept(V6Items.DIVINE_AXE_RITA);
        event.accept(V6Items.ALMIGHTY);
    }
    private V6Bootstrap() {}
}
