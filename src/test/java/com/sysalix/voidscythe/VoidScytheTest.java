/*
 * Exercises the mod's items end to end. Each test drives items through use, left-click events,
 * tooltips, armor ticks, animation controllers and renderers, then checks the results, messages,
 * health, effects and resource paths. Items are looked up by id from the shared registry. Moving
 * the target and changing permission level or game time picks which branch each call takes.
 */
package com.sysalix.voidscythe;

import static net.minecraft.ChatFormatting.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock.Action.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sysalix.voidscythe.client.renderer.*;
import com.sysalix.voidscythe.item.*;
import com.sysalix.voidscythe.v6.*;
import com.sysalix.voidscythe.v6.item.*;
import com.sysalix.voidscythe.v6.registry.*;
import example.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.model.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.extensions.common.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.core.animation.*;

class VoidScytheTest {
    /** Loading the example starts the mod once, through its @Mod class and the mod bus. */
    static final IEventBus MOD_BUS = ForgeStart.MOD_BUS;
    /**
     * JUnit builds a new instance for each test method, so each test gets its own level, player
     * and target, while the registry and mod bus are shared.
     */
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    final LivingEntity target = new LivingEntity(level) {};

    VoidScytheTest() {
        // Tests move the target elsewhere, to z = 50 or z = -2, to make a strike miss, and back to
        // 2 to make it hit.
        target.z = 2.0D;
    }

    /**
     * The name must match an id that VoidScytheMod or V6Items registers, such as blue_flame_scythe
     * or dangai_helmet.
     */
    static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("voidscythe", name));
    }

    /**
     * hands[0] is what MAIN_HAND uses resolve to here. The stack is returned so a test can read
     * that same stack's tags or tooltip.
     */
    static ItemStack hold(LivingEntity holder, Item item) {
        return holder.hands[0] = new ItemStack(item);
    }

    static InteractionResult use(Item item, Level level, Player player) {
        return item.m_7203_(level, player, MAIN_HAND).result;
    }

    InteractionResult use(Item item) {
        return use(item, level, player);
    }

    /**
     * Asks the first client extension the item registers for its armor model. The result is an
     * Object because it may be the item's own renderer or the original model passed in.
     */
    static Object armorModel(Item item, LivingEntity wearer, EquipmentSlot slot, HumanoidModel<?> original) {
        List<IClientItemExtensions> extensions = new ArrayList<>();
        item.initializeClient(extensions::add);
        return extensions.get(0).getHumanoidArmorModel(wearer, new ItemStack(item), slot, original);
    }

    @Test
    void startRegistersEachItemOnceAndFillsOnlyTheCombatTab() {
        // A second initialize on the bus that loading already used must still leave each item
        // registered once.
        V6Bootstrap.initialize(MOD_BUS);
        assertEquals(Stream.of(V6Items.MAKIMA_CONTRACT, V6Items.SUNSHINE, V6Items.DIVINE_AXE_RITA, V6Items.ALMIGHTY).map(RegistryObject::get).toList(),
                ForgeStart.buildTab(CreativeModeTabs.f_256797_));
        assertEquals(List.of(), ForgeStart.buildTab(CreativeModeTabs.f_256788_));
        // 18 keys: fourteen from VoidScytheMod (scythe, disc and twelve armor pieces) plus the
        // four release items listed above.
        assertEquals(18, ForgeRegistries.ITEMS.getKeys().size());
    }

    @Test
    void scytheRefusesWithoutAccessSucceedsAtOnceOnTheClientAndFiresItsMoveAheadThenWaits() {
        Item scythe = item("blue_flame_scythe");
        hold(player, scythe);
        // The player starts below permission level 2, so the scythe refuses and sends the red
        // message checked next.
        assertEquals(FAIL, use(scythe));
        assertEquals(List.of(RED), ((MutableComponent) player.lastMessage).style);
        // On a client level the scythe answers SUCCESS at once, before any access check.
        assertEquals(SUCCESS, use(scythe, new Level(true) {}, player));
        player.permissionLevel = 2;
        // From a player at the origin facing yaw 0, the slash centres 3 blocks along +z. A target
        // at z = -2 is 5 from that point, beyond the 2.5 radius, so nothing is hit.
        target.z = -2.0D;
        assertEquals(FAIL, use(scythe));
        target.z = 2.0D;
        assertEquals(CONSUME, use(scythe));
        assertEquals("Blue Flame Slash", player.lastMessage.toString());
        // Game time has not moved, so the slash's ready time is still ahead of now.
        assertEquals(FAIL, use(scythe));
    }

    @Test
    void sneakUseAndLeftClicksOnABlockCycleTheScythesMove() {
        V6Bootstrap.initialize(MOD_BUS);
        Item scythe = item("blue_flame_scythe");
        ItemStack stack = hold(player, scythe);
        player.permissionLevel = 2;
        player.shiftKeyDown = true;
        assertEquals(SUCCESS, use(scythe));
        // One sneak-use and three START clicks make four steps, because STOP is skipped, and four
        // steps land back on the first move.
        for (LeftClickBlock.Action action : List.of(START, START, STOP, START)) MinecraftForge.EVENT_BUS.post(new LeftClickBlock(player, action));
        List<Component> tooltip = new ArrayList<>();
        scythe.m_7373_(stack, level, tooltip, null);
        assertEquals("Move: Blue Flame Slash", tooltip.get(1).toString());
    }

    @Test
    void scytheHitBurnsForEightSecondsWithThreeParticleBursts() {
        ((SwordItem) item("blue_flame_scythe")).m_7579_(null, target, player);
        assertEquals(160, target.remainingFireTicks);
        assertEquals(3, level.particles.size());
    }

    @Test
    void releaseMovesRunOnlyForAServerPlayerWithCooldownsOfTheirOwnThatStartOnlyOnSuccess() {
        ReleaseItem makima = (ReleaseItem) V6Items.MAKIMA_CONTRACT.get();
        // A plain Player is not a ServerPlayer, so the use succeeds but no move runs, and the
        // target keeps its 20 health.
        assertEquals(SUCCESS, use(makima, level, new Player(new ServerLevel()) {}));
        assertEquals(20.0F, target.m_21223_());
        ItemStack stack = hold(player, makima);
        // At z = 50 nothing lies inside Control's 8-block radius. The strike fails, so no cooldown
        // starts and the next use at z = 2 can succeed.
        target.z = 50.0D;
        assertEquals(FAIL, use(makima));
        target.z = 2.0D;
        assertEquals(SUCCESS, use(makima));
        assertEquals(FAIL, use(makima));
        makima.selectAbility(player, MAIN_HAND, stack, 1);
        // Bang has its own timer, so it runs while Control waits.
        assertEquals(SUCCESS, use(makima));
        makima.selectAbility(player, MAIN_HAND, stack, 0);
        // Control became ready at 0 + 200. At game time 200 that is no longer greater than now, so
        // it runs again.
        level.gameTime = 200;
        assertEquals(SUCCESS, use(makima));
    }

    @Test
    void releaseSelectionWrapsAndALeftClickRunsTheSelectedMove() {
        ReleaseItem almighty = (ReleaseItem) V6Items.ALMIGHTY.get();
        // Index -1 wraps to the last move, Absolution (index 2), whose heal of 20 lifts health
        // from 5 to the checked 20.
        almighty.selectAbility(player, MAIN_HAND, hold(player, almighty), -1);
        player.health = 5.0F;
        MinecraftForge.EVENT_BUS.post(new LeftClickBlock(player, START));
        assertEquals(20.0F, player.m_21223_());
    }

    @Test
    void releaseNamesAreColouredByType() {
        // Each name is a component that carries exactly one style, its colour.
        Map.of(V6Items.MAKIMA_CONTRACT, GOLD, V6Items.SUNSHINE, YELLOW, V6Items.ALMIGHTY, DARK_RED,
                V6Items.DIVINE_AXE_RITA, YELLOW).forEach((item, colour) -> assertEquals(List.of(colour), ((MutableComponent) item.get().m_7626_(null)).style));
    }

    @Test
    void musicDiscNeedsAccessOnTheServerAndOpensThePlaylistOnTheClientWhereAButtonPlaysItsTrack() {
        Item disc = item("favorite_music_disc");
        hold(player, disc);
        assertEquals(FAIL, use(disc));
        assertEquals(List.of(RED), ((MutableComponent) player.lastMessage).style);
        player.permissionLevel = 2;
        assertEquals(SUCCESS, use(disc));
        // On a client level the disc opens the playlist instead of checking access.
        assertEquals(SUCCESS, use(disc, new Level(true) {}, player));
        ((Button) Minecraft.m_91087_().f_91080_.renderables.get(1)).m_5691_();
        assertEquals("minecraft:music_disc.cat", ((SimpleSoundInstance) Minecraft.m_91087_().m_91106_().lastPlayed).sound.m_11660_().toString());
        List<Component> tooltip = new ArrayList<>();
        // Null stack and flag: the disc's tooltip must not need either.
        disc.m_7373_(null, level, tooltip, null);
        assertEquals(2, tooltip.size());
    }

    /** Effects after the helmet's tick, with the top set on head and chest and the bottom set below. */
    static Map<MobEffect, Integer> setEffects(LivingEntity wearer, String top, String bottom, int tick) {
        // Listed feet first, to match armor indices 0 to 3, so the bottom set fills boots and
        // leggings.
        List<String> pieces = List.of(bottom + "_boots", bottom + "_leggings", top + "_chestplate", top + "_helmet");
        for (int i = 0; i < 4; i++) wearer.armor[i] = new ItemStack(item(pieces.get(i)));
        // The tick value written to f_19797_ decides whether the helmet acts: 20 and 40 apply
        // effects, 21 does not.
        wearer.f_19797_ = tick;
        // Only the helmet's inventory tick runs, so that one piece has to check the whole set.
        wearer.armor[3].m_41720_().m_6883_(wearer.armor[3], wearer.m_9236_(), wearer, 0, false);
        return wearer.activeEffects.values().stream().collect(Collectors.toMap(effect -> effect.effect, effect -> effect.amplifier));
    }

    @Test
    void aFullArmorSetGivesItsEffectsEveryTwentyTicksToPlayersOnTheServer() {
        assertEquals(Map.of(MobEffects.f_19596_, 2, MobEffects.f_19603_, 1), setEffects(player, "speed_vizard", "speed_vizard", 20));
        assertEquals(Map.of(MobEffects.f_19600_, 1, MobEffects.f_19596_, 1, MobEffects.f_19606_, 0), setEffects(new ServerPlayer(level), "dangai", "dangai", 40));
        assertEquals(Map.of(MobEffects.f_19600_, 2, MobEffects.f_19606_, 1, MobEffects.f_19607_, 0), setEffects(new ServerPlayer(level), "mugetsu", "mugetsu", 20));
        // The last four cases each break one condition: tick 21 is off the 20-tick beat, dangai
        // over mugetsu is a mixed set, an armor stand is not a player, and the player on a client
        // level is not on the server.
        assertEquals(Map.of(), setEffects(new ServerPlayer(level), "dangai", "dangai", 21));
        assertEquals(Map.of(), setEffects(new ServerPlayer(level), "dangai", "mugetsu", 20));
        assertEquals(Map.of(), setEffects(new ArmorStand(level), "dangai", "dangai", 20));
        assertEquals(Map.of(), setEffects(new Player(new Level(true) {}) {}, "dangai", "dangai", 20));
    }

    @Test
    void armorIdleLoopsUntilAOneShotIsRequestedThatPlaysOnceBeforeIdleResumes() {
        BleachArmorItem armor = (BleachArmorItem) item("mugetsu_helmet");
        Map<String, AnimationController<BleachArmorItem>> controllers = armor.getAnimatableInstanceCache().<BleachArmorItem>getManagerForId(1L).getAnimationControllers();
        Runnable tick = () -> controllers.values().forEach(controller -> controller.process(new AnimationState<>()));
        // Setting animationprocedure asks for a one-shot. After two ticks the procedure controller
        // holds slash and the idle controller has stopped.
        armor.animationprocedure = "slash";
        tick.run();
        tick.run();
        assertEquals(AnimationController.State.STOPPED, controllers.get("controller").getAnimationState());
        assertEquals(RawAnimation.begin().thenPlay("slash"), controllers.get("procedureController").currentRawAnimation);
        // Marking the procedure controller stopped ends the one-shot. Two more ticks reset the
        // request to empty and restart the idle loop.
        controllers.get("procedureController").animationState = AnimationController.State.STOPPED;
        tick.run();
        tick.run();
        assertEquals("empty", armor.animationprocedure);
        assertEquals(RawAnimation.begin().thenLoop("noza_idle"), controllers.get("controller").currentRawAnimation);
        assertNotEquals(AnimationController.State.STOPPED, controllers.get("controller").getAnimationState());
    }

    @Test
    void armorRendersThroughTheBleachRendererWithTheItemsOwnResources() {
        BleachArmorItem dangai = (BleachArmorItem) item("dangai_chestplate");
        BleachGeoArmorRenderer renderer = (BleachGeoArmorRenderer) armorModel(dangai, player, EquipmentSlot.CHEST, null);
        assertSame(player, renderer.currentEntity);
        assertEquals("voidscythe:animations/dangai_zangetsu_set.animation.json", renderer.getGeoModel().getAnimationResource(dangai).toString());
        BleachArmorItem other = new BleachArmorItem(ReawakenArmorMaterials.DANGAI, ArmorItem.Type.HELMET, new Item.Properties(), "foo");
        // The set string passed in, foo, gives textures/item/foo_texture.png, so texture paths
        // come from the item's set name.
        assertEquals("voidscythe:textures/item/foo_texture.png", renderer.getGeoModel().getTextureResource(other).toString());
    }

    @Test
    void customModeledArmorPicksModelAndTexturePerSlotAndFallsBackToTheOriginalModel() {
        HumanoidModel<LivingEntity> top = new HumanoidModel<>();
        HumanoidModel<LivingEntity> original = new HumanoidModel<>();
        CustomModeledArmorItem armor = new CustomModeledArmorItem(ReawakenArmorMaterials.DANGAI, ArmorItem.Type.HELMET, new Item.Properties(), () -> top, null, "h", "c", "l", "f");
        // With the second supplier null, legs fall back to the original model while feet get the
        // first supplier's model.
        assertSame(top, armorModel(armor, player, EquipmentSlot.FEET, original));
        assertSame(original, armorModel(armor, player, EquipmentSlot.LEGS, original));
        // Textures are given in head, chest, legs, feet order, so joining the lookups in that slot
        // order must give hclf.
        assertEquals("hclf", Stream.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)
                .map(slot -> armor.getArmorTexture(null, player, slot, null)).collect(Collectors.joining()));
    }
}
