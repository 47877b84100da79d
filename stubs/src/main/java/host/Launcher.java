// Stand-in for the game, Forge's loader and Mixin; on the client, a player offers each mob a sword and a helmet, then hits it.
package host;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.*;
import com.google.common.collect.*;
import com.google.gson.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.network.*;
import net.minecraftforge.registries.*;
import net.minecraftforge.server.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.extensibility.*;

public class Launcher {
    static final ClassLoader GAME = Launcher.class.getClassLoader();
    public static final Map<String, Map<String, IMixinConfigPlugin>> TARGETS = new HashMap<>();
    public static final Set<String> PATCHED = new LinkedHashSet<>();
    public static final List<Object> MODS = new ArrayList<>();
    public static Level level;

    public static void main(String[] args) throws Exception { launch(Dist.valueOf(args[0]), Path.of(args[1]), Arrays.copyOfRange(args, 2, args.length)); }

    public static void launch(Dist dist, Path configDir, String... modClasses) throws Exception {
        FMLEnvironment.dist = dist;
        boolean client = dist == Dist.CLIENT;
        for (URL url : Collections.list(GAME.getResources("META-INF/MANIFEST.MF"))) {
            String configs = new Manifest(url.openStream()).getMainAttributes().getValue("MixinConfigs");
            for (String name : configs == null ? new String[0] : configs.split(",")) {
                JsonObject config = JsonParser.parseReader(new InputStreamReader(GAME.getResourceAsStream(name))).getAsJsonObject();
                String mixinPackage = config.get("package").getAsString() + ".";
                IMixinConfigPlugin plugin = (IMixinConfigPlugin) Class.forName(config.get("plugin").getAsString()).getConstructor().newInstance();
                plugin.onLoad(mixinPackage);
                // Only the mixins and client arrays are read. Mixin itself also applies a config's
                // server array on a dedicated server.
                for (JsonElement mixin : Iterables.concat(config.getAsJsonArray("mixins"), client ? config.getAsJsonArray("client") : List.of())) {
                    String mixinName = mixinPackage + mixin.getAsString();
                    ClassNode node = new ClassNode();
                    new ClassReader(GAME.getResourceAsStream(mixinName.replace('.', '/') + ".class")).accept(node, ClassReader.SKIP_CODE);
                    // Targets are taken as class literals from the first attribute of the first
                    // invisible annotation. Mixin itself also accepts targets given as strings.
                    for (Type target : (List<Type>) node.invisibleAnnotations.get(0).values.get(1)) {
                        TARGETS.computeIfAbsent(target.getClassName(), key -> new HashMap<>()).put(mixinName, plugin);
                    }
                }
            }
        }
        Set<Object> modIds = new HashSet<>();
        for (URL url : Collections.list(GAME.getResources("META-INF/mods.toml"))) {
            TomlFormat.instance().createParser().parse(url).<List<Config>>get("mods").forEach(mod -> modIds.add(mod.get("modId")));
        }

        Minecraft minecraft = client ? new Minecraft() : null;
        ClassLoader loader = new TargetLoader();
        List<ModLoadingContext> contexts = new ArrayList<>();
        for (String name : modClasses) {
            Class<?> mod = loader.loadClass(name);
            if (!modIds.contains(mod.getAnnotation(Mod.class).value())) {
                throw new IllegalStateException("Undeclared mod: " + name);
            }
            contexts.add(ModLoadingContext.active = new FMLJavaModLoadingContext());
            MODS.add(mod.getConstructor().newInstance());
        }
        ModLoadingContext.active = null;
        for (ModConfig config : ModLoadingContext.CONFIGS) {
            config.spec().load(Files.createDirectories(configDir).resolve(config.fileName()));
        }
        Item sword = BuiltInRegistries.ITEM.register(new ResourceLocation("wooden_sword"), new Item(EquipmentSlot.MAINHAND));
        Item helmet = BuiltInRegistries.ITEM.register(new ResourceLocation("iron_helmet"), new Item(EquipmentSlot.HEAD));
        var attributes = new EntityAttributeCreationEvent(new HashMap<>());
        var combatTab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT, new MutableHashedLinkedMap<>());
        List.of(sword, helmet, helmet).forEach(item -> combatTab.m_246342_(new ItemStack(item)));
        RegistryAccess registries = new RegistryAccess(BuiltInRegistries.f_256780_, BuiltInRegistries.ITEM, BuiltInRegistries.PARTICLE_TYPE);
        List<Object> events = new ArrayList<>(Arrays.stream(registries.registries()).map(RegisterEvent::new).toList());
        events.addAll(List.of(attributes, new FMLCommonSetupEvent(), combatTab));
        if (client) {
            events.addAll(List.of(new EntityRenderersEvent.RegisterLayerDefinitions(), new EntityRenderersEvent.RegisterRenderers(), new RegisterParticleProvidersEvent()));
        }
        events.forEach(event -> contexts.forEach(context -> context.post(event)));
        log(dist, "constructed " + MODS + "\n  registered " + BuiltInRegistries.f_256780_.entries.keySet()
                + BuiltInRegistries.PARTICLE_TYPE.entries.keySet() + ", attributes " + attributes.attributes().values() + "\n  combat tab " + combatTab.getEntries() + "\n  common setup registered "
                + NetworkRegistry.CHANNELS.values().stream().map(channel -> channel.messages.size()).toList() + " messages"
                + (client ? "\n  client registered " + minecraft.registered : ""));
        MinecraftServer server = new MinecraftServer(registries);
        ServerLifecycleHooks.currentServer = server;
        level = new Level(false, registries);
        BuiltInRegistries.f_256780_.entries.values().forEach(type -> level.entities.add(type.create(level)));
        ServerPlayer player = new ServerPlayer(level, new Connection(minecraft));
        if (client) {
            minecraft.f_91073_ = new ClientLevel(new RegistryAccess(registries.registries()));
            for (Entity entity : level.entities) {
                Entity copy = entity.getType().create(minecraft.f_91073_);
                copy.setId(entity.getId());
                minecraft.f_91073_.entities.add(copy);
                LivingEntity mob = (LivingEntity) entity;
                server.execute(() -> {
                    log(dist, "on its head, the dummy takes a sword: " + mob.interact(player, new ItemStack(sword)) + ", a helmet: " + mob.interact(player, new ItemStack(helmet)));
                    mob.hurt(player, 4);
                });
            }
            level.entities.add(player);
        }
        Thread serverThread = new Thread(server::runAllTasks);
        serverThread.start();
        serverThread.join();
        if (client) {
            minecraft.runAllTasks();
            log(dist, "on the client, the " + minecraft.f_91073_.entities + ", " + player.connection.handledPackets + " packets handled");
        }
        log(dist, "mixin targets handed to their plugin: " + PATCHED);
    }

    private static void log(Dist dist, String line) { System.out.println("[" + dist + "] " + line); }

    // Hands each target to its plugins before defining it.
    public static class TargetLoader extends ClassLoader {
        public TargetLoader() { super(null); }

        protected Class<?> findClass(String name) throws ClassNotFoundException {
            if (TARGETS.keySet().stream().noneMatch(target -> name.startsWith(target.substring(0, target.lastIndexOf('.') + 1)))) {
                return GAME.loadClass(name);
            }
            ClassNode node = new ClassNode();
            try {
                new ClassReader(GAME.getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, 0);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
            IMixinInfo info = new IMixinInfo() {};
            TARGETS.getOrDefault(name, Map.of()).forEach((mixin, plugin) -> {
                if (plugin.shouldApplyMixin(name, mixin)) {
                    // preApply and postApply run back to back with nothing merged between them,
                    // and getRefMapperConfig, acceptTargets and getMixins are never called. Mixin
                    // applies the mixin between the two calls and consults those hooks while
                    // preparing the config.
                    plugin.preApply(name, node, mixin, info);
                    plugin.postApply(name, node, mixin, info);
                    PATCHED.add(name);
                }
            });
            ClassWriter writer = new ClassWriter(0);
            node.accept(writer);
            byte[] bytes = writer.toByteArray();
            return defineClass(name, bytes, 0, bytes.length);
        }
    }
}
