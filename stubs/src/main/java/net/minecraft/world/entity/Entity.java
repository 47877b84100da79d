// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class Entity {
    /**
     * Not atomic like the game's counter.
     */
    private static int nextId;
    private final EntityType<?> type;
    private final Level level;
    private int id = nextId++;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public Level m_9236_() { return level; }
    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
}
