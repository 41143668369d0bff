// Stand-in for NeoForge's loader (the host): starts the mod, fills the registries, runs the README example.
package net.neoforged.fml;

import com.google.gson.JsonParser;
import java.lang.reflect.Constructor;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static final List<String> ENTRY_CLASSES = List.of("com.brivadex.aethercharges.AetherCharges", "com.brivadex.aethercharges.client.AetherChargesClient");
    private static boolean started;
    public static EntityRenderersEvent.RegisterRenderers renderers;

    // Starts the mod once in this JVM as dist, with gameDir as the game folder.
    public static synchronized void start(Path gameDir, Dist dist) throws Exception {
        // A second call returns at once, even with another dist or game folder, so everything
        // below runs only once per JVM.
        if (started) return;
        started = true;
        // The mod list is fixed here rather than found by scanning mod files.
        ModList.get().mods.addAll(List.of("minecraft", "neoforge", "aether", "aether_charges"));
        IEventBus modBus = BusBuilder.builder().build();
        for (String name : ENTRY_CLASSES) {
            Class<?> entry = Class.forName(name);
            net.neoforged.fml.common.Mod mod = entry.getAnnotation(net.neoforged.fml.common.Mod.class);
            // An entry class is built only when its @Mod dist includes the requested dist, so
            // AetherChargesClient is skipped for a dedicated server.
            if (Arrays.asList(mod.dist()).contains(dist)) {
                ModContainer container = new ModContainer(mod.value(), gameDir);
                Constructor<?> constructor = entry.getConstructors()[0];
                // Each constructor parameter gets the shared mod bus if it is an IEventBus and the
                // container otherwise; NeoForge can also inject the Dist, which this loader does
                // not.
                constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(type -> type == IEventBus.class ? modBus : container).toArray());
            }
        }
        // The Aether's sun spirit type and ice crystal damage type go in after the entry
        // constructors but before any registration event, so suppliers run during those events can
        // find them.
        BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.parse("aether:sun_spirit"),
                EntityType.Builder.of(com.aetherteam.aether.entity.SunSpirit::new, MobCategory.MISC).build("aether:sun_spirit"));
        Registry.of(Registries.DAMAGE_TYPE).register(ResourceLocation.parse("aether:ice_crystal"), new net.minecraft.world.damagesource.DamageType("iceCrystal"));
        // Events fire for these four registries only, in this order. A deferred register for any
        // other registry never receives one, unlike NeoForge, which posts for every registry.
        for (var key : List.of(Registries.ITEM, Registries.ENTITY_TYPE, Registries.CREATIVE_MODE_TAB, Registries.LOOT_CONDITION_TYPE)) {
            modBus.post(new RegisterEvent(key));
        }
        Path data = Path.of(ModLoader.class.getResource("/data").toURI());
        // Paths are matched relative to the data folder, so a/enchantment/b.json registers
        // enchantment a:b, while a file nested deeper under enchantment is not matched.
        PathMatcher enchantments = data.getFileSystem().getPathMatcher("glob:*/enchantment/*.json");
        List<Path> files;
        try (var walk = Files.walk(data)) {
            files = walk.map(data::relativize).filter(enchantments::matches).toList();
        }
        for (Path file : files) {
            // Only max_level is read, and a file lacking it throws, where Minecraft decodes the
            // whole enchantment definition.
            int maxLevel = JsonParser.parseString(Files.readString(data.resolve(file))).getAsJsonObject().get("max_level").getAsInt();
            Registry.of(Registries.ENCHANTMENT).register(ResourceLocation.fromNamespaceAndPath(file.getName(0).toString(),
                    file.getFileName().toString().replace(".json", "")), new net.minecraft.world.item.enchantment.Enchantment(maxLevel));
        }
        // The posted event is kept so main can create renderers from it.
        if (dist == Dist.CLIENT) renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    // The example: on a single-player client, a player uses a frost charge, then a thunder scepter, at a target six blocks ahead.
    public static void main(String[] args) throws Exception {
        // An empty path resolves the config folder against the working directory.
        start(Path.of(""), Dist.CLIENT);
        System.out.println("Renderer registered for aether_charges:crystal_bolt: " + renderers.createRenderer(
                BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("aether_charges:crystal_bolt"))).getClass().getSimpleName());
        // A server level on a client run mirrors single-player's integrated server; its
        // isClientSide is false, so the scepter's cooldown branch runs.
        ServerLevel level = new ServerLevel(Level.OVERWORLD);
        ServerPlayer player = new ServerPlayer(level);
        LivingEntity target = new LivingEntity(null, level);
        // The player stays at the origin looking along +Z, the Player default, so the target
        // stands six blocks straight ahead.
        target.setPos(0, 0, 6);
        level.addFreshEntity(player);
        level.addFreshEntity(target);
        // Both uses share the player, level and target, so the second line of output includes what
        // the first use left: health, effects and logged sounds and particles accumulate.
        for (String name : List.of("frost_charge", "thunder_scepter")) {
            Item item = Registry.of(Registries.ITEM).get(ResourceLocation.fromNamespaceAndPath("aether_charges", name));
            // Each use gets a fresh stack of 16, so the printed count shows what that one use
            // consumed.
            ItemStack stack = new ItemStack(item, 16);
            player.setItemInHand(InteractionHand.MAIN_HAND, stack);
            item.use(level, player, InteractionHand.MAIN_HAND);
            int ticks = 0;
            // The counter rises after each tick, so it equals the ticks run until no projectile is
            // left, and stays 0 if the use spawned none.
            for (; level.entities.stream().anyMatch(e -> e instanceof ThrowableItemProjectile); ticks++) level.tick();
            System.out.printf("%s: bolts gone after %d ticks, %d of 16 left, cooldown %d; target health %.2f, effects %s; level holds %s%n",
                    name, ticks, stack.getCount(), player.getCooldowns().remaining(item), target.getHealth(), target.getActiveEffects(),
                    level.entities.stream().map(e -> e.getClass().getSimpleName()).toList());
        }
        System.out.println("Sounds and particles: " + level.effects);
    }
}
