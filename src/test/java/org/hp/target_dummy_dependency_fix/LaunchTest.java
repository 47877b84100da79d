/*
 * Runs the fix end to end through the host launcher and checks what the patched target does. The
 * client test captures output from a full client launch with seeded config files and matches
 * fragments of that log. It then probes configs, tab filling and registry lookups, and leaves
 * FMLEnvironment.dist, the current server and the client level changed. MethodOrderer.MethodName
 * runs the tests in the order client launch, dedicated server, message.
 */
package org.hp.target_dummy_dependency_fix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;

import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.hp.target_dummy_dependency_fix.compat.*;
import org.hp.target_dummy_dependency_fix.compat.platform.*;
import org.hp.target_dummy_dependency_fix.compat.platform.network.*;
import org.hp.target_dummy_dependency_fix.compat.util.Utils;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

@TestMethodOrder(MethodOrderer.MethodName.class)
class LaunchTest {
    static final String[] MODS = {TargetDummyDependencyFix.class.getName(), "net.mehvahdjukaar.dummmmmmy.forge.DummmmmmyForge"};
    @TempDir
    static Path config;

    @Test
    void aClientLaunchShowsEachJobsResult() throws Exception {
        // Loaded unpatched by the test's own loader, the target fails with NoClassDefFoundError,
        // so it only works once Launcher has rewritten its references.
        assertThrows(NoClassDefFoundError.class, () -> Class.forName("net.mehvahdjukaar.dummmmmmy.Dummmmmmy"));
        // reset_ticks 999 lies outside the 1 to 200 range CommonConfigs defines, so the file ends
        // with the default 40. Scale 2.5 is inside 0.1 to 5.0 and is kept. The colors entry yields
        // the default map instead, as asserted below.
        Files.writeString(config.resolve("dummmmmmy-common.toml"), "general.reset_ticks = 999\n");
        Files.writeString(config.resolve("dummmmmmy-client.toml"), "damage_numbers.scale = 2.5\ndamage_numbers.colors = [\"minecraft:generic=red\"]\n");
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Launcher.launch(Dist.CLIENT, config, MODS);
        System.setOut(console);
        // Each fragment must appear in the captured log. The combat tab shows the dummy inserted
        // just before the first helmet. The last fragment shows a hit of 4 reaching the client
        // copy as both animation and damage number, over 2 packets.
        for (String result : List.of("TargetDummyDependencyFix@", "registered [dummmmmmy:target_dummy][dummmmmmy:number]", "{max_health=40.0}",
                "tab [minecraft:wooden_sword, dummmmmmy:target_dummy, minecraft:iron_helmet, minecraft:iron_helmet]", "registered [2] messages",
                "layer=main]=", "TargetDummyRenderer@", "=NumberProvider[sprites=", "a sword: false, a helmet: true",
                "the [dummy: animation 4.0, damage number 4.0 as a number particle], 2 packets")) {
            assertTrue(printed.toString().contains(result), result);
        }
        assertEquals(10, Launcher.PATCHED.size());
        assertEquals(PlatHelper.Side.CLIENT, PlatHelper.getPhysicalSide());
        assertTrue(PlatHelper.getPlatform().isForge() && !PlatHelper.isDev());
        // Goes through a launched entity's class loader so that the patched ClientConfigs, whose
        // statics init filled, is read rather than a copy from the test's own loader.
        Class<?> configs = Launcher.level.entities.get(0).getClass().getClassLoader().loadClass("net.mehvahdjukaar.dummmmmmy.configs.ClientConfigs");
        assertEquals(2.5, ((Supplier<?>) configs.getField("NUMBER_SCALE").get(null)).get());
        assertTrue(Files.readString(config.resolve("dummmmmmy-common.toml")).contains("reset_ticks = 40"));
        assertEquals(Map.of("minecraft:generic", 0xFFFFFF), ((Supplier<?>) configs.getField("DAMAGE_COLORS").get(null)).get());
        var noHelmet = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT, new MutableHashedLinkedMap<>());
        var otherTab = new BuildCreativeModeTabContentsEvent(new ResourceKey<>(null, null), new MutableHashedLinkedMap<>());
        noHelmet.m_246342_(new ItemStack(BuiltInRegistries.ITEM.get(new ResourceLocation("wooden_sword"))));
        List.of(noHelmet, otherTab).forEach(CompatEventBus.get()::post);
        assertEquals("[minecraft:wooden_sword, dummmmmmy:target_dummy][]", noHelmet.getEntries() + "" + otherTab.getEntries());
        Minecraft.m_91087_().f_91073_ = null;
        assertThrows(IllegalStateException.class, ClientHelper::getRegistryAccess);
        // hackyGetRegistry depends on the current server. With one set, it returns the very item
        // registry object. With none, it throws IllegalStateException.
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        assertSame(BuiltInRegistries.ITEM, Utils.hackyGetRegistry(Registries.f_256913_));
        ServerLifecycleHooks.currentServer = null;
        assertThrows(IllegalStateException.class, () -> Utils.hackyGetRegistry(Registries.f_256913_));
    }

    record Kick() implements Message {
        public void writeToBuffer(FriendlyByteBuf buffer) {}
        public void handle(ChannelHandler.Context context) { context.disconnect(Component.literal(context.getDirection() + " from " + context.getSender())); }
    }

    @Test
    void aMessageIsHandledFromTheQueueAndNotSentToTrackersFromAClientLevel() {
        List<Runnable> queue = new ArrayList<>();
        // The connection's tasks go into the list instead of running, so handling can be checked
        // before and after the queue is run.
        ServerPlayer player = new ServerPlayer(new Level(true, null), new Connection(queue::add));
        player.m_9236_().entities.add(player);
        ChannelHandler channel = ChannelHandler.createChannel(new ResourceLocation("test:kick"));
        channel.register(NetworkDir.PLAY_TO_CLIENT, Kick.class, buffer -> new Kick());
        channel.sendToClientPlayer(player, new Kick());
        // The player is in the level's entities, yet this send queues nothing: after both sends,
        // the list holds a single task.
        channel.sentToAllClientPlayersTrackingEntity(player, new Kick());
        assertNull(player.connection.disconnectReason);
        queue.forEach(Runnable::run);
        assertEquals(1, queue.size());
        assertEquals("PLAY_TO_CLIENT from null", player.connection.disconnectReason.getString());
    }

    @Test
    void aDedicatedServerInItsOwnJvmLoadsTheCommonPartOnly() throws Exception {
        // A separate JVM on the same class path calls Launcher.main with dist, config folder and
        // mod class names, so static state left by the client test does not carry over.
        Process server = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "host.Launcher", "DEDICATED_SERVER", config + "/server", MODS[0], MODS[1]).start();
        String printed = new String(server.getInputStream().readAllBytes());
        // The last log line lists the patched classes. Dummmmmmy must appear followed by a comma,
        // and DummmmmmyClient, which Dummmmmmy.init loads only on the client side, must be absent.
        assertTrue(printed.contains("registered [2] messages") && printed.contains("Dummmmmmy,") && !printed.contains("DummmmmmyClient"), printed);
    }
}
