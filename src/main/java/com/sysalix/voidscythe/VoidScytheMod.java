/*
 * Queues the mod's own items on the shared V6Items.ITEMS register when the class is first loaded,
 * and hands the mod event bus to V6Bootstrap when Forge constructs the mod. The static block
 * always runs before the constructor, so these entries are already queued when
 * V6Bootstrap.initialize receives the bus.
 */
package com.sysalix.voidscythe;

import com.sysalix.voidscythe.item.BleachArmorItem;
import com.sysalix.voidscythe.item.BlueFlameScytheItem;
import com.sysalix.voidscythe.item.FavoriteMusicDiscItem;
import com.sysalix.voidscythe.item.ReawakenArmorMaterials;
import com.sysalix.voidscythe.v6.V6Bootstrap;
import com.sysalix.voidscythe.v6.registry.V6Items;

import java.util.Locale;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge constructs: it registers the scythe, disc and armor items on V6Items.ITEMS and starts V6.
 */
@Mod(V6Bootstrap.MOD_ID)
public final class VoidScytheMod {
    static {
        // Each entry is a supplier, so the item object is built only when the deferred register
        // fires, not here.
        V6Items.ITEMS.register("blue_flame_scythe", () -> new BlueFlameScytheItem(new Item.Properties()));
        V6Items.ITEMS.register("favorite_music_disc", () -> new FavoriteMusicDiscItem(new Item.Properties()));
        // The model name is the material's: dangai_helmet ... speed_vizard_boots.
        for (ReawakenArmorMaterials material : ReawakenArmorMaterials.values()) {
            String set = material.name().toLowerCase(Locale.ROOT);
            for (ArmorItem.Type type : ArmorItem.Type.values()) {
                // Three materials times four types give twelve ids, such as mugetsu_chestplate.
                // Locale.ROOT keeps the lowercasing the same under any default locale.
                V6Items.ITEMS.register(set + "_" + type.name().toLowerCase(Locale.ROOT),
                        () -> new BleachArmorItem(material, type, new Item.Properties(), set));
            }
        }
    }

    public VoidScytheMod() {
        V6Bootstrap.initialize(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
