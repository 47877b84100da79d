// Game stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    private final RegistryAccess registryAccess;

    public Level(boolean isClientSide, RegistryAccess registryAccess) { this.f_46443_ = isClientSide; this.registryAccess = registryAccess; }
    public RegistryAccess m_9598_() { return registryAccess; }
    public Entity getEntity(int id) { return entities.stream().filter(entity -> entity.getId() == id).findFirst().orElse(null); }
    public List<ServerPlayer> players() { return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList(); }
}
