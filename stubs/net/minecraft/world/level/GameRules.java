// Stand-in for Minecraft's GameRules: a world's values, set as /gamerule does.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public enum Category { MISC }

    public record Key<T>(String name, T type) {}

    public record IntegerValue(int defaultValue) {
        public static IntegerValue m_46312_(int defaultValue) { return new IntegerValue(defaultValue); }
    }

    private final Map<String, Integer> values = new HashMap<>();

    /**
     * Ignores the category and registers nothing; Minecraft's registry rejects a duplicate name.
     */
    public static <T> Key<T> m_46189_(String name, Category category, T type) { return new Key<>(name, type); }
    public int m_46215_(Key<IntegerValue> key) { return values.getOrDefault(key.name(), key.type().defaultValue()); }
    public void set(String name, int value) { values.put(name, value); }
}
