/*
 * Registers an integer game rule with a default of 80 and reads it back as a darkness level
 * clamped to 0..100; until init has run, reads return the config default.
 */
package com.example.betterdarkness;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class BetterDarknessGameRules {
    private static GameRules.Key<GameRules.IntegerValue> DARKNESS_LEVEL;

    public static void init() {
        DARKNESS_LEVEL = GameRules.m_46189_(
                "darknessLevel",
                GameRules.Category.MISC,
                GameRules.IntegerValue.m_46312_(80)
        );
    }

    /** Effective darkness 0..100, respecting the config toggle. */
    public static int getEffectiveLevel(Level level) {
        // Without this guard a read before init would query a null key.
        if (DARKNESS_LEVEL == null) return BetterDarknessConfig.DEFAULT_DARKNESS_LEVEL.get();
        if (level == null || !BetterDarknessConfig.USE_GAMERULE.get()) {
            return BetterDarknessConfig.DEFAULT_DARKNESS_LEVEL.get();
        }
        int raw = level.m_46469_().m_46215_(DARKNESS_LEVEL);
        // Clamps out-of-range rule values, so 150 becomes 100 and -5 becomes 0.
        return Math.min(100, Math.max(0, raw));
    }
}
