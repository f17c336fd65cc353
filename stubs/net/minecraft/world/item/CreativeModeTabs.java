// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;

/**
 * Holds only two of Minecraft's tab keys.
 */
public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256788_ = new ResourceKey<>(new ResourceLocation("minecraft", "building_blocks"));
    public static final ResourceKey<CreativeModeTab> f_256797_ = new ResourceKey<>(new ResourceLocation("minecraft", "combat"));
}
