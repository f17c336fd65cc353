// Minecraft stand-in.
package net.minecraft.client.model;

import net.minecraft.world.entity.*;

/**
 * Empty; Minecraft's model has parts and no no-argument constructor.
 */
public class HumanoidModel<T extends LivingEntity> {}
