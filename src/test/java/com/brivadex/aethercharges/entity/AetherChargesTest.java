/*
 * Drives the mod end to end the way a player would: each test uses an item, then inspects the
 * level's entity list, the player's cooldowns, the damage and effects on targets, the client
 * renderer and the loot conditions. Every test instance starts the mod for the client side and
 * adds a player to a fresh overworld level. The tests simulate the deep_aether mod by adding its
 * id to the shared ModList, and the after-each hook removes it again. The shoot helper fires in a
 * separate level and ticks that level until no bolt remains, then returns the target for checks.
 */
package com.brivadex.aethercharges.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.aetherteam.aether.entity.SunSpirit;
import com.brivadex.aethercharges.ModEnchantments;
import com.brivadex.aethercharges.ModEntities;
import com.brivadex.aethercharges.ModItems;
import com.brivadex.aethercharges.item.CrystalScepterItem;
import com.brivadex.aethercharges.loot.ModLootConditions;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.phys.HitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;

/** What the mod does, with the mod started by the stand-in host as a single-player client does. */
class AetherChargesTest {

    /**
     * These are instance fields, and JUnit by default makes a new instance per test method, so
     * every test gets its own level and player.
     */
    private final ServerLevel level = new ServerLevel(Level.OVERWORLD);
    private final ServerPlayer player = new ServerPlayer(level);

    AetherChargesTest() throws Exception {
        // Starts the mod as a client so that its client-side renderer registration also runs; the
        // renderer test depends on it.
        ModLoader.start(Path.of("target"), Dist.CLIENT);
        level.addFreshEntity(player);
    }

    @AfterEach
    void unloadDeepAether() {
        // ModList is one shared instance, so a test that adds deep_aether would otherwise leave it
        // loaded for the tests after it.
        ModList.get().mods.remove("deep_aether");
    }

    @Test
    void startRegistersItemsTabEntityAndLootConditions() {
        // The cloud scepter resolves even though deep_aether is not loaded, so only the creative
        // tab depends on that mod, not registration.
        assertInstanceOf(CrystalScepterItem.class, ModItems.CLOUD_SCEPTER.get());
        assertInstanceOf(CrystalBoltEntity.class, ModEntities.CRYSTAL_BOLT.get().create(level));
        assertNotNull(ModItems.TAB.get());
        assertNotNull(ModLootConditions.MODS_LOADED.get().codec());
        assertNotNull(ModLootConditions.IN_DIMENSION.get().codec());
    }

    @Test
    void creativeTabListsCloudItemsOnlyWithDeepAether() {
        // Without deep_aether the tab shows the charges and then the scepters, each group in
        // frost, blaze, thunder order, and neither cloud item.
        assertEquals(List.of(ModItems.FROST_CHARGE.get(), ModItems.BLAZE_CHARGE.get(), ModItems.THUNDER_CHARGE.get(),
                ModItems.FROST_SCEPTER.get(), ModItems.BLAZE_SCEPTER.get(), ModItems.THUNDER_SCEPTER.get()), ModItems.TAB.get().getDisplayItems());
        // Once deep_aether is loaded, the cloud charge and the cloud scepter each follow the
        // thunder item of their group.
        ModList.get().mods.add("deep_aether");
        assertEquals(List.of(ModItems.FROST_CHARGE.get(), ModItems.BLAZE_CHARGE.get(), ModItems.THUNDER_CHARGE.get(), ModItems.CLOUD_CHARGE.get(),
                ModItems.FROST_SCEPTER.get(), ModItems.BLAZE_SCEPTER.get(), ModItems.THUNDER_SCEPTER.get(), ModItems.CLOUD_SCEPTER.get()),
                ModItems.TAB.get().getDisplayItems());
    }

    @Test
    void chargeThrowsOneSlowerBoltAndIsSpentUnlessCreative() {
        // A stack of 16 is used once; the stack returned is the same object the item shrank.
        ItemStack charges = use(level, player, new ItemStack(ModItems.FROST_CHARGE.get(), 16));
        assertEquals(1, bolts().size());
        assertTrue(bolts().get(0).fromCharge());
        // Expected forward speed along z is the frost speed 2.5 scaled by 0.85 for a charge, which
        // is 2.125.
        assertEquals(2.5 * 0.85, bolts().get(0).getDeltaMovement().z, 1e-9);
        assertEquals(15, charges.getCount());
        assertEquals(20, player.getCooldowns().remaining(ModItems.FROST_CHARGE.get()));

        // instabuild is the creative-mode ability flag; with it set, a further use must leave the
        // count at 15.
        player.getAbilities().instabuild = true;
        use(level, player, charges);
        assertEquals(15, charges.getCount());
    }

    @Test
    void scepterSpendsNothingAndItsEnchantmentsShapeTheShot() {
        ItemStack scepter = new ItemStack(ModItems.BLAZE_SCEPTER.get());
        // Map.of has no fixed iteration order, which does no harm here because each enchantment is
        // stored under its own key; each key is resolved to a holder through the level's
        // enchantment registry.
        Map.of(ModEnchantments.VOLLEY, 2, ModEnchantments.EMPOWERMENT, 4, ModEnchantments.SWIFT, 10).forEach((key, enchantmentLevel) -> scepter
                .enchant(level.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(key).orElseThrow(), enchantmentLevel));
        use(level, player, scepter);
        // Volley 2 is expected to fire three bolts, each carrying the Empowerment level 4.
        assertEquals(List.of(4, 4, 4), bolts().stream().map(CrystalBoltEntity::empower).toList());
        assertEquals(2.0, bolts().get(0).getDeltaMovement().length(), 1e-9);
        assertEquals(1, scepter.getCount());
        // In integer arithmetic 20 * 2 / 5 is 8, the cooldown in ticks expected with these
        // enchantments.
        assertEquals(20 * 2 / 5, player.getCooldowns().remaining(ModItems.BLAZE_SCEPTER.get()));
    }

    @Test
    void boltAppliesItsElementToTheLivingEntityItHits() {
        // A blaze charge hits a plain living entity; the expected health is 20 minus 15 times
        // 0.55, which is 11.75.
        LivingEntity burnt = shoot(ModItems.BLAZE_CHARGE, level -> new LivingEntity(null, level));
        assertEquals(20.0F - 15.0F * 0.55F, burnt.getHealth(), 1e-5);
        assertEquals("indirectMagic", burnt.getLastDamageSource().typeHolder().value().msgId());
        // 60 fire ticks, which is three seconds at 20 ticks per second.
        assertEquals(20 * 3, burnt.getRemainingFireTicks());

        // The thunder scepter is expected to leave 15 health and to record lightning, not magic,
        // as the last damage.
        LivingEntity struck = shoot(ModItems.THUNDER_SCEPTER, level -> new LivingEntity(null, level));
        assertEquals(15.0F, struck.getHealth());
        assertEquals("lightningBolt", struck.getLastDamageSource().typeHolder().value().msgId());
        // The target was added first and the player second, so this checks that the lightning at
        // index 2 names the shooting player as its cause.
        assertSame(struck.level().entities.get(1), ((LightningBolt) struck.level().entities.get(2)).getCause());

        // The cloud charge does no damage but pushes the target 0.5 upward and 2.0 times 0.85
        // times 1.5 times 0.7, which is 1.785, forward along z.
        LivingEntity lifted = shoot(ModItems.CLOUD_CHARGE, level -> new LivingEntity(null, level));
        assertNull(lifted.getLastDamageSource());
        assertEquals(0.5, lifted.getDeltaMovement().y);
        assertEquals(2.0 * 0.85 * 1.5 * 0.7, lifted.getDeltaMovement().z, 1e-9);

        // The Sun Spirit is created through the entity type registry under aether:sun_spirit, so
        // that its frozen state can be checked.
        SunSpirit spirit = shoot(ModItems.FROST_SCEPTER,
                level -> (SunSpirit) BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("aether:sun_spirit")).create(level));
        // The frost scepter should leave 13 health, apply one Slowness effect at level 0 for 120
        // ticks, and freeze the spirit for 175 ticks.
        assertEquals(13.0F, spirit.getHealth());
        assertEquals("iceCrystal", spirit.getLastDamageSource().typeHolder().value().msgId());
        assertEquals(List.of(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 120, 0)), spirit.getActiveEffects());
        assertTrue(spirit.isFrozen());
        assertEquals(175, spirit.getFrozenDuration());
    }

    @Test
    void boltIsDiscardedOnHittingABlockOrAfter100Ticks() {
        // A thunder bolt that hits a block still calls down lightning, expected at index 2 of the
        // level's entity list.
        use(level, player, new ItemStack(ModItems.THUNDER_SCEPTER.get()));
        CrystalBoltEntity bolt = bolts().get(0);
        bolt.onHit(new HitResult(HitResult.Type.BLOCK));
        assertTrue(bolt.isRemoved());
        assertInstanceOf(LightningBolt.class, level.entities.get(2));
        // The expected effect order is the throw sound, then the crit particle, then the thunder
        // crystal explosion sound.
        assertEquals(List.of("minecraft:entity.snowball.throw", "minecraft:crit", "aether:entity.thunder_crystal.explode"), level.effects);

        use(level, player, new ItemStack(ModItems.FROST_SCEPTER.get()));
        // bolts() skips removed entities, so index 0 is now the new frost bolt and not the
        // discarded thunder bolt.
        CrystalBoltEntity stray = bolts().get(0);
        // With nothing to hit, the bolt must survive 100 ticks and be gone after the 101st.
        for (int tick = 0; tick < 100; tick++) {
            level.tick();
        }
        assertFalse(stray.isRemoved());
        level.tick();
        assertTrue(stray.isRemoved());
    }

    @Test
    void rendererRegisteredOnTheClientTexturesBoltsByElement() {
        // The provider exists only because start ran for the client, and it is looked up by the
        // bolt's entity type.
        var renderer = ModLoader.renderers.createRenderer(ModEntities.CRYSTAL_BOLT.get());
        // Cloud bolts are expected to reuse the frost texture.
        Map.of(Element.FIRE, "fire_ball", Element.THUNDER, "electric_ball", Element.FROST, "ice_ball", Element.CLOUD, "ice_ball")
                .forEach((element, texture) -> {
                    List<RenderType> asked = new ArrayList<>();
                    // The buffer-source lambda records each render type it is asked for and hands
                    // back no consumer; the assertion then requires exactly one request.
                    renderer.render(new CrystalBoltEntity(level, player, element, false, 0), 0.0F, 0.5F, new PoseStack(),
                            type -> { asked.add(type); return null; }, 0);
                    assertEquals(List.of(RenderType.entityTranslucent(ResourceLocation.fromNamespaceAndPath("aether",
                            "textures/entity/projectile/crystals/" + texture + ".png"))), asked);
                });
    }

    @Test
    void lootConditionsDecodeAndTestTheLoadedModsAndTheDimension() {
        LootContext overworld = new LootContext(level);
        // The first condition passes only while deep_aether is loaded; adding "loaded": false
        // inverts the result, as the two assertions below check.
        LootItemCondition withDeepAether = decode(ModLootConditions.MODS_LOADED, "{\"mods\": [\"deep_aether\"]}");
        LootItemCondition withoutDeepAether = decode(ModLootConditions.MODS_LOADED, "{\"mods\": [\"deep_aether\"], \"loaded\": false}");
        assertEquals(List.of(false, true), List.of(withDeepAether.test(overworld), withoutDeepAether.test(overworld)));
        ModList.get().mods.add("deep_aether");
        assertEquals(List.of(true, false), List.of(withDeepAether.test(overworld), withoutDeepAether.test(overworld)));

        // The condition should pass for a level keyed aether:the_aether and fail for the
        // overworld.
        LootItemCondition inAether = decode(ModLootConditions.IN_DIMENSION, "{\"dimension\": \"aether:the_aether\"}");
        assertTrue(inAether.test(new LootContext(new ServerLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("aether:the_aether"))))));
        assertFalse(inAether.test(overworld));
    }

    /** A player fires {@code item} at a target six blocks ahead, in a level of their own, until the bolts are gone. */
    static <T extends LivingEntity> T shoot(DeferredItem<Item> item, Function<Level, T> spawn) {
        ServerLevel level = new ServerLevel(Level.OVERWORLD);
        T target = spawn.apply(level);
        target.setPos(0, 0, 6);
        level.addFreshEntity(target);
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        use(level, player, new ItemStack(item.get()));
        // Ticks until no bolt entity remains in the level; this relies on bolts being taken out
        // once they hit or reach the 100-tick limit checked above, and it never ends otherwise.
        while (level.entities.stream().anyMatch(entity -> entity instanceof CrystalBoltEntity)) {
            level.tick();
        }
        return target;
    }

    private static ItemStack use(Level level, Player player, ItemStack stack) {
        // Item.use receives only the hand, so the stack goes into the main hand first for the item
        // to find it.
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        stack.getItem().use(level, player, InteractionHand.MAIN_HAND);
        // Returns the same stack so that callers can check how use changed its count.
        return stack;
    }

    private List<CrystalBoltEntity> bolts() {
        // Counts only live bolts, so a discarded bolt no longer shifts the indexes the tests read.
        return level.entities.stream().filter(e -> e instanceof CrystalBoltEntity bolt && !bolt.isRemoved()).map(CrystalBoltEntity.class::cast).toList();
    }

    private static LootItemCondition decode(DeferredHolder<LootItemConditionType, LootItemConditionType> type, String json) {
        // Parses the JSON text into an object and decodes that object with the condition type's
        // codec.
        return type.get().codec().decode(JsonParser.parseString(json).getAsJsonObject());
    }
}
