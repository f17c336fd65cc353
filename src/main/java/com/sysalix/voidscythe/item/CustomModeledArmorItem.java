/*
 * Provides armor whose client model and texture path are chosen per equipment slot from four
 * suppliers and four texture strings given at construction. getHumanoidArmorModel and
 * getArmorTexture use the same slot mapping, so a slot's model and texture always come from
 * matching entries.
 */
package com.sysalix.voidscythe.item;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class CustomModeledArmorItem extends ArmorItem {
    private final Supplier<HumanoidModel<LivingEntity>> headModelSupplier;
    private final Supplier<HumanoidModel<LivingEntity>> chestModelSupplier;
    private final Supplier<HumanoidModel<LivingEntity>> legsModelSupplier;
    private final Supplier<HumanoidModel<LivingEntity>> feetModelSupplier;
    private final String headTexture;
    private final String chestTexture;
    private final String legsTexture;
    private final String feetTexture;

    public CustomModeledArmorItem(ArmorMaterial material, Type type, Properties properties,
                                  Supplier<HumanoidModel<LivingEntity>> topModelSupplier,
                                  Supplier<HumanoidModel<LivingEntity>> bottomModelSupplier,
                                  String headTexture, String chestTexture,
                                  String legsTexture, String feetTexture) {
        // In the short form, the top supplier serves head, chest and feet and the bottom supplier
        // serves only legs, while the four textures stay separate.
        this(material, type, properties,
                topModelSupplier,
                topModelSupplier,
                bottomModelSupplier,
                topModelSupplier,
                headTexture, chestTexture, legsTexture, feetTexture);
    }

    public CustomModeledArmorItem(ArmorMaterial material, Type type, Properties properties,
                                  Supplier<HumanoidModel<LivingEntity>> headModelSupplier,
                                  Supplier<HumanoidModel<LivingEntity>> chestModelSupplier,
                                  Supplier<HumanoidModel<LivingEntity>> legsModelSupplier,
                                  Supplier<HumanoidModel<LivingEntity>> feetModelSupplier,
                                  String headTexture, String chestTexture,
                                  String legsTexture, String feetTexture) {
        super(material, type, properties);
        this.headModelSupplier = headModelSupplier;
        this.chestModelSupplier = chestModelSupplier;
        this.legsModelSupplier = legsModelSupplier;
        this.feetModelSupplier = feetModelSupplier;
        this.headTexture = headTexture;
        this.chestTexture = chestTexture;
        this.legsTexture = legsTexture;
        this.feetTexture = feetTexture;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // HEAD, LEGS and FEET pick their own supplier; every other slot, including CHEST,
                // falls back to the chest supplier.
                Supplier<HumanoidModel<LivingEntity>> slotModelSupplier = switch (equipmentSlot) {
                    case HEAD:
                        yield headModelSupplier;
                    case LEGS:
                        yield legsModelSupplier;
                    case FEET:
                        yield feetModelSupplier;
                    default:
                        yield chestModelSupplier;
                };
                // A null supplier keeps the game's original model. Otherwise get() is called on
                // every request, so the supplier decides whether a model is rebuilt or reused each
                // time.
                return slotModelSupplier != null ? slotModelSupplier.get() : original;
            }

        });
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // Uses the same slot mapping as the model choice but has no fallback, so a null texture
        // string for a slot is returned as is.
        return switch (slot) {
            case HEAD:
                yield headTexture;
            case LEGS:
                yield legsTexture;
            case FEET:
                yield feetTexture;
            default:
                yield chestTexture;
        };
    }
}
