// Stand-in for Minecraft's Level: light, time of day, weather and game rules that the host sets.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;

public class Level {
    public record DimensionType(boolean f_223549_) {}

    private final Map<List<Object>, Integer> light = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    public long dayTime;
    public float rain;
    public float thunder;

    public void setLight(LightLayer layer, BlockPos pos, int value) { light.put(List.of(layer, pos), value); }
    public int m_45517_(LightLayer layer, BlockPos pos) { return light.getOrDefault(List.of(layer, pos), 0); }
    public DimensionType m_6042_() { return new DimensionType(true); }
    public long m_46468_() { return dayTime; }
    /**
     * Both weather getters ignore the partial tick, which Minecraft's level uses to blend the last
     * two ticks.
     */
    public float m_46722_(float partialTick) { return rain; }
    public float m_46661_(float partialTick) { return thunder; }
    public GameRules m_46469_() { return gameRules; }
}
