// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
    public record Window(int m_85445_, int m_85446_) {}

    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Fixed at 854 by 480; Minecraft's follows the real window.
     */
    private final Window window = new Window(854, 480);
    public Level f_91073_;
    public LocalPlayer f_91074_;

    public static Minecraft m_91087_() { return INSTANCE; }
    public Window m_91268_() { return window; }
}
