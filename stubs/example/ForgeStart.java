// Example playing Forge's part: loads the mod as FML would and prints what it registered.
package example;

import com.sysalix.voidscythe.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

/**
 * Static initializer constructs the mod and posts one RegisterEvent when the class loads, so main
 * sees registrations already done.
 */
public final class ForgeStart {
    public static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();

    static {
        new VoidScytheMod();
        MOD_BUS.post(new RegisterEvent());
    }

    public static List<Item> buildTab(ResourceKey<CreativeModeTab> tab) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
        MOD_BUS.post(event);
        return event.entries;
    }

    public static void main(String[] args) {
        ForgeRegistries.ITEMS.getKeys().forEach(id -> System.out.println("registered " + id));
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256797_, CreativeModeTabs.f_256788_)) {
            System.out.println(tab.location() + " tab: " + buildTab(tab).stream().map(ForgeRegistries.ITEMS::getKey).toList());
        }
    }
}
