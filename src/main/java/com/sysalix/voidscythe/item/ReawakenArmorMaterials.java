/*
 * Each constant gives ArmorItem the durability, defense, enchantability, toughness and knockback
 * resistance of one Bleach set, and VoidScytheMod turns every constant into four armor pieces.
 */
package com.sysalix.voidscythe.item;

import com.sysalix.voidscythe.v6.V6Bootstrap;

import java.util.Locale;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Materials of the Bleach armor sets. Per-type arrays are in ArmorItem.Type order: helmet,
 * chestplate, leggings, boots.
 */
public enum ReawakenArmorMaterials implements ArmorMaterial {
    SPEED_VIZARD(33, new int[] {3, 7, 6, 3}, 20, 2.5F, 0.05F),
    DANGAI(37, new int[] {3, 8, 6, 3}, 22, 3.0F, 0.1F),
    MUGETSU(45, new int[] {4, 9, 7, 4}, 25, 4.0F, 0.15F);

    /**
     * Scaled by a set's multiplier: a MUGETSU chestplate lasts 16 * 45 = 720, a SPEED_VIZARD
     * helmet 11 * 33 = 363.
     */
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
    private final int durabilityMultiplier;
    /**
     * Read by type ordinal with no length check, so each array needs four entries.
     */
    private final int[] defense;
    private final int enchantmentValue;
    private final float toughness;
    private final float knockbackResistance;

    ReawakenArmorMaterials(int durabilityMultiplier, int[] defense, int enchantmentValue, float toughness, float knockbackResistance) {
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override public int m_266425_(ArmorItem.Type type) { return BASE_DURABILITY[type.ordinal()] * durabilityMultiplier; }
    @Override public int m_7366_(ArmorItem.Type type) { return defense[type.ordinal()]; }
    @Override public int m_6646_() { return enchantmentValue; }
    @Override public SoundEvent m_7344_() { return SoundEvents.f_11679_; }
    /**
     * An empty ingredient, so no item repairs these pieces in an anvil.
     */
    @Override public Ingredient m_6230_() { return Ingredient.m_151265_(); }
    /**
     * The namespaced name of the constant, for example voidscythe:dangai for DANGAI.
     */
    @Override public String m_6082_() { return V6Bootstrap.MOD_ID + ":" + name().toLowerCase(Locale.ROOT); }
    @Override public float m_6651_() { return toughness; }
    @Override public float m_6649_() { return knockbackResistance; }
}
