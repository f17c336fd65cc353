/*
 * Registers four release items, each tied to one ReleaseType, with Forge's deferred item registry
 * under the mod's ID. The static fields are filled at class load, but each item is built only
 * after register has attached ITEMS to the mod event bus.
 */
package com.sysalix.voidscythe.v6.registry;

import com.sysalix.voidscythe.v6.V6Bootstrap;
import com.sysalix.voidscythe.v6.item.ReleaseItem;
import com.sysalix.voidscythe.v6.item.ReleaseType;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class V6Items {
    /**
     * ITEMS has to be declared above the item fields, because power reads it during static
     * initialization.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, V6Bootstrap.MOD_ID);
    public static final RegistryObject<Item> MAKIMA_CONTRACT = power("makima_contract", ReleaseType.MAKIMA);
    public static final RegistryObject<Item> SUNSHINE = power("sunshine", ReleaseType.SUNSHINE);
    public static final RegistryObject<Item> ALMIGHTY = power("almighty", ReleaseType.ALMIGHTY);
    public static final RegistryObject<Item> DIVINE_AXE_RITA = power("divine_axe_rita", ReleaseType.RITA);

    /**
     * The returned handle yields its item only after registration has run.
     */
    private static RegistryObject<Item> power(String name, ReleaseType type) {
        // The supplier defers building each ReleaseItem until registry time rather than class
        // load.
        return ITEMS.register(name, () -> new ReleaseItem(type, new Item.Properties().m_41487_(1)));
    }
    /**
     * Entries exist only after this attaches ITEMS to the mod bus; V6Bootstrap.initialize calls
     * it.
     */
    public static void register(IEventBus bus) { ITEMS.register(bus); }
    /**
     * Holds only static registry state, so no instances are created.
     */
    private V6Items() {}
}
