// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.core.BlockPos;

public class LocalPlayer {
    private final BlockPos pos;

    public LocalPlayer(BlockPos pos) { this.pos = pos; }
    /**
     * Fixed at construction; a real player's position changes.
     */
    public BlockPos m_20183_() { return pos; }
}
