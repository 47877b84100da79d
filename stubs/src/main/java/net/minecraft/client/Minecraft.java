// Game stand-in.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.util.thread.*;

public class Minecraft extends BlockableEventLoop {
    private static Minecraft instance;
    public ClientLevel f_91073_;
    public final Map<Object, Object> registered = new HashMap<>();

    public Minecraft() { instance = this; }
    public static Minecraft m_91087_() { return instance; }
}
