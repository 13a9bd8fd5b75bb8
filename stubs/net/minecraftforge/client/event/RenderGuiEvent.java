// Stand-in for Forge's RenderGuiEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;

public class RenderGuiEvent {
    public static class Pre extends RenderGuiEvent {
        private final GuiGraphics guiGraphics;

        /**
         * Forge's event also gives the window and partial tick.
         */
        public Pre(GuiGraphics guiGraphics) { this.guiGraphics = guiGraphics; }
        public GuiGraphics getGuiGraphics() { return guiGraphics; }
    }
}
