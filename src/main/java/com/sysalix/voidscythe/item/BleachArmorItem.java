/*
 * Defines a GeckoLib-animated armor item whose model, texture and animation paths and idle
 * animation name are resolved once from a model name by asset(). It also grants status effects to
 * a player wearing a full set of one of three materials. On the client, initializeClient supplies
 * a lazily built BleachGeoArmorRenderer as the armor model. Two animation controllers share the
 * animationprocedure and prevAnim fields. The idle controller loops idleAnimation while
 * animationprocedure is "empty". The procedure controller plays a requested one-shot animation,
 * then writes "empty" back so idle resumes.
 */
package com.sysalix.voidscythe.item;

import com.sysalix.voidscythe.client.renderer.BleachGeoArmorRenderer;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BleachArmorItem extends ArmorItem implements GeoItem {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final String modelPath;
    private final String texturePath;
    private final String animationPath;
    private final String idleAnimation;

    /**
     * Name of a one-shot animation to play, or "empty" for none. It lives on the item object
     * rather than on a stack, so every stack of this item shares it, and procedurePredicate resets
     * it to "empty" once the animation has stopped.
     */
    public String animationprocedure = "empty";

    /**
     * Last value of animationprocedure that procedurePredicate saw, used to detect a newly
     * requested animation.
     */
    String prevAnim = "empty";

    public BleachArmorItem(ArmorMaterial material, ArmorItem.Type slot, Properties settings, String modelName) {
        // Delegates so that the AssetPaths record is computed once and all four path fields stay
        // final; a null modelName throws NullPointerException from the string switch in asset().
        this(material, slot, settings, asset(modelName));
    }

    private BleachArmorItem(ArmorMaterial material, ArmorItem.Type slot, Properties settings, AssetPaths assets) {
        super(material, slot, settings);
        this.modelPath = assets.modelPath();
        this.texturePath = assets.texturePath();
        this.animationPath = assets.animationPath();
        this.idleAnimation = assets.idleAnimation();
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<?> renderer;

            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack,
                                                          EquipmentSlot equipmentSlot,
                                                          HumanoidModel<?> original) {
                if (this.renderer == null) {
                    this.renderer = new BleachGeoArmorRenderer();
                }

                // The renderer is re-prepared on each request for the entity, stack and slot being
                // drawn before it is returned, so it carries only the latest call's setup.
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return this.renderer;
            }
        });
    }

    @Override
    public boolean m_41465_() {
        return false;
    }

    @Override
    public boolean isDamageable(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        return false;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(stack, level, list, flag);
    }

    public void onArmorTick(ItemStack stack, Level level, Player player) {
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);
        // Effects are applied only when level.f_46443_ is false, only to players, and only when
        // the player's f_19797_ is a multiple of 20.
        if (level.f_46443_) return;
        if (!(entity instanceof Player player)) return;
        if (player.f_19797_ % 20 != 0) return;

        // The branches are checked in order, and the first full-set material found wins. Each
        // effect lasts 45 with the flags true, false, true (ambient, particles hidden, icon
        // shown). The amplifier is one below the effect level, so 2 means level III.
        if (hasFullSet(player, ReawakenArmorMaterials.SPEED_VIZARD)) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 45, 2, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 45, 1, true, false, true));
        } else if (hasFullSet(player, ReawakenArmorMaterials.DANGAI)) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 45, 1, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 45, 1, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 45, 0, true, false, true));
        } else if (hasFullSet(player, ReawakenArmorMaterials.MUGETSU)) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 45, 2, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 45, 1, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 45, 0, true, false, true));
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers use a 5-tick transition, and each predicate returns STOP while the
        // other one owns the model.
        data.add(new AnimationController<>(this, "controller", 5, this::idlePredicate));
        data.add(new AnimationController<>(this, "procedureController", 5, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    public String modelPath() {
        return modelPath;
    }

    public String texturePath() {
        return texturePath;
    }

    public String animationPath() {
        return animationPath;
    }

    private PlayState idlePredicate(AnimationState<BleachArmorItem> event) {
        if ("empty".equals(animationprocedure)) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop(idleAnimation));
            if (event.getData(DataTickets.ENTITY) instanceof ArmorStand) {
                return PlayState.CONTINUE;
            }
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    private PlayState procedurePredicate(AnimationState<BleachArmorItem> event) {
        // Runs when a one-shot is requested and either the name differs from prevAnim or the
        // controller has stopped. Trace for request "x" after idle: "x" differs from prevAnim
        // "empty", so the controller resets, plays "x" once, and prevAnim becomes "x". While "x"
        // plays, later calls fall through to the final CONTINUE. Once the controller reports
        // STOPPED, this block runs again and clears the request.
        if (!"empty".equals(animationprocedure)
                && (!animationprocedure.equals(prevAnim)
                || event.getController().getAnimationState() == AnimationController.State.STOPPED)) {
            // Resetting only on a changed name makes a new request start from its first frame.
            if (!animationprocedure.equals(prevAnim)) event.getController().forceAnimationReset();

            event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));

            // If the controller is still STOPPED here, the one-shot has finished, so "empty" hands
            // control back to idlePredicate on the next call.
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
            prevAnim = animationprocedure;

            if (event.getData(DataTickets.ENTITY) instanceof ArmorStand) {
                return PlayState.CONTINUE;
            }
            return PlayState.CONTINUE;
        }

        // Clearing prevAnim as well means a later request for the same name counts as new and
        // restarts it.
        if ("empty".equals(animationprocedure)) {
            prevAnim = "empty";

            return PlayState.STOP;
        }

        prevAnim = animationprocedure;
        return PlayState.CONTINUE;

    }

    /**
     * Returns false at the first stack that is not an ArmorItem of the given material, so one
     * missing or different piece breaks the set. If m_6168_() yields no stacks, the result is
     * true.
     */
    private static boolean hasFullSet(Player player, ArmorMaterial material) {
        for (ItemStack piece : player.m_6168_()) {
            if (!(piece.m_41720_() instanceof ArmorItem armor)
                    || armor.m_40401_() != material) {
                return false;
            }
        }
        return true;
    }

    private static AssetPaths asset(String modelName) {
        // Known model names map to fixed files whose base names differ from the model name;
        // mugetsu also uses the idle animation "noza_idle".
        return switch (modelName) {
            case "bankai_ichigo" -> new AssetPaths(
                    "geo/bankai_zangetsu_set.geo.json",
                    "textures/item/bankai_zangetsu_set_texture.png",
                    "animations/bankai_zangetsu_set.animation.json",
                    "idle");
            case "dangai" -> new AssetPaths(
                    "geo/dangai_zangetsu_set.geo.json",
                    "textures/item/dangai_zangetsu_set_texture.png",
                    "animations/dangai_zangetsu_set.animation.json",
                    "idle");
            case "shinigami" -> new AssetPaths(
                    "geo/n_shinigami_set.geo.json",
                    "textures/item/n_shinigami_set_texture.png",
                    "animations/n_shinigami_set.animation.json",
                    "idle");
            case "mugetsu" -> new AssetPaths(
                    "geo/mugetsu_armor.geo.json",
                    "textures/item/mugetsu_armor_texture.png",
                    "animations/mugetsu_armor.animation.json",
                    "noza_idle");
            case "speed_vizard" -> new AssetPaths(
                    "geo/visored_speed_set.geo.json",
                    "textures/item/visored_speed_set_texture.png",
                    "animations/visored_speed_set.animation.json",
                    "idle");
            // Any other name derives all three paths from itself; for example "foo" gives
            // geo/foo.geo.json, textures/item/foo_texture.png and animations/foo.animation.json.
            default -> new AssetPaths(
                    "geo/" + modelName + ".geo.json",
                    "textures/item/" + modelName + "_texture.png",
                    "animations/" + modelName + ".animation.json",
                    "idle");
        };
    }

    private record AssetPaths(String modelPath, String texturePath, String animationPath, String idleAnimation) {
    }
}
