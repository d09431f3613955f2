// Stand-in for Minecraft's Level: the entities added to a world.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;

public class Level {
    private final List<Entity> entities = new ArrayList<>();

    public boolean addFreshEntity(Entity entity) {
        return this.entities.add(entity);
    }

    /**
     * Ignores position; Minecraft's version searches only within a given AABB.
     */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, Predicate<? super T> filter) {
        return this.entities.stream().filter(type::isInstance).map(type::cast).filter(filter).toList();
    }
}
