/*
 * Builds a GeckoLib armor renderer whose model asks the item being drawn for each resource path,
 * so one renderer serves every BleachArmorItem. Each returned path is placed under the mod's
 * namespace.
 */
package com.sysalix.voidscythe.client.renderer;

import com.sysalix.voidscythe.item.BleachArmorItem;
import com.sysalix.voidscythe.v6.V6Bootstrap;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

/**
 * Renders a BleachArmorItem with the model, texture and animation paths that the item holds.
 */
public class BleachGeoArmorRenderer extends GeoArmorRenderer<BleachArmorItem> {
    public BleachGeoArmorRenderer() {
        // The anonymous model keeps no state and looks every path up again from whatever item
        // GeckoLib passes in.
        super(new GeoModel<>() {
            @Override
            public ResourceLocation getModelResource(BleachArmorItem item) { return new ResourceLocation(V6Bootstrap.MOD_ID, item.modelPath()); }

            @Override
            public ResourceLocation getTextureResource(BleachArmorItem item) { return new ResourceLocation(V6Bootstrap.MOD_ID, item.texturePath()); }

            @Override
            public ResourceLocation getAnimationResource(BleachArmorItem item) { return new ResourceLocation(V6Bootstrap.MOD_ID, item.animationPath()); }
        });
    }
}
