// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
    public static int m_14045_(int value, int min, int max) { return Math.min(max, Math.max(min, value)); }
    /**
     * This stub returns the exact Math.cos value, whereas Minecraft's Mth reads cosine from a
     * precomputed sine table, so its results are slightly approximate.
     */
    public static float m_14089_(float radians) { return (float) Math.cos(radians); }
    public static float m_14036_(float value, float min, float max) { return Math.min(max, Math.max(min, value)); }
}
