/*
 * Runs the mod's client handlers against a world and player in the shared client. Before each
 * test, the mod is constructed and one tick is sent with no world, which clears the handlers'
 * static state, and then the world and a player at POS are put back. scene sets light and time at
 * POS, tick sends START-phase client ticks, and overlay renders the GUI and returns the first fill
 * as {x1, y1, x2, y2, colour}, or null if nothing was drawn. The tests check the effective level
 * from rule and config, and the overlay's colour as it eases in, dims and disappears.
 */
package com.example.betterdarkness;

import static org.junit.jupiter.api.Assertions.*;

import com.example.betterdarkness.client.BetterDarknessClientEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent.ClientTickEvent;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.*;

class BetterDarknessTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    static final Minecraft MC = Minecraft.m_91087_();
    /**
     * Each test gets a new instance and so a new world, which keeps game-rule values from reaching
     * the next test; config values are static and do carry over.
     */
    final Level world = new Level();

    @BeforeEach
    void load() {
        new BetterDarknessMod();
        MC.f_91073_ = null;
        tick(1); // no world: clears what another test left
        MC.f_91073_ = world;
        MC.f_91074_ = new LocalPlayer(POS);
    }

    void scene(int sky, int block, long time) {
        world.setLight(LightLayer.SKY, POS, sky);
        world.setLight(LightLayer.BLOCK, POS, block);
        world.dayTime = time;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) BetterDarknessClientEvents.onClientTick(new ClientTickEvent(Phase.START));
    }

    static int[] overlay() {
        GuiGraphics graphics = new GuiGraphics();
        BetterDarknessClientEvents.onRenderGui(new RenderGuiEvent.Pre(graphics));
        return graphics.fills.isEmpty() ? null : graphics.fills.get(0);
    }

    @Test
    void loadingRegistersTheConfigAndTheRule() {
        assertSame(BetterDarknessConfig.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        world.m_46469_().set("darknessLevel", 30);
        assertEquals(30, BetterDarknessGameRules.getEffectiveLevel(world));
    }

    @Test
    void theRuleIsClampedTo0To100() {
        scene(15, 0, 18000);
        world.m_46469_().set("darknessLevel", 150);
        tick(1);
        // Index 4 is the colour: alpha byte 0x14, which is 20 of 255, over black after one tick
        // with the rule at 150.
        assertEquals(0x14000000, overlay()[4]);
        world.m_46469_().set("darknessLevel", -5);
        assertEquals(0, BetterDarknessGameRules.getEffectiveLevel(world));
    }

    @Test
    void theConfigLevelServesWithTheRuleOffOrNoWorld() {
        BetterDarknessConfig.DEFAULT_DARKNESS_LEVEL.set(55);
        world.m_46469_().set("darknessLevel", 30);
        assertEquals(55, BetterDarknessGameRules.getEffectiveLevel(null));
        BetterDarknessConfig.USE_GAMERULE.set(false);
        assertEquals(55, BetterDarknessGameRules.getEffectiveLevel(world));
        // Puts back the defaults true and 80, since later tests share these static values.
        BetterDarknessConfig.USE_GAMERULE.set(true);
        BetterDarknessConfig.DEFAULT_DARKNESS_LEVEL.set(80);
    }

    @Test
    void startTicksEaseTheOverlayAndNoWorldClearsIt() {
        scene(15, 0, 18000);
        tick(1);
        // An END tick changes nothing: 0x10, or 16, is what one START tick gives.
        BetterDarknessClientEvents.onClientTick(new ClientTickEvent(Phase.END));
        assertEquals(0x10000000, overlay()[4]);
        tick(39);
        // After 40 START ticks in all, the alpha has eased up to 0xC4, which is 196.
        assertEquals(0xC4000000, overlay()[4]);
        MC.f_91073_ = null;
        tick(1);
        assertNull(overlay());
        MC.f_91073_ = world;
        tick(1);
        // Back to 0x10 after one tick, so losing the world started the easing again from zero.
        assertEquals(0x10000000, overlay()[4]);
    }

    @Test
    void brightLightOrLevelZeroGivesNone() {
        scene(15, 14, 18000); // block light beats the night sky, over the 0.85 threshold
        tick(9);
        assertNull(overlay());
        scene(0, 0, 18000);
        world.m_46469_().set("darknessLevel", 0);
        tick(9);
        assertNull(overlay());
    }

    @Test
    void rainAndThunderDimTheSky() {
        scene(15, 0, 6000);
        world.rain = 1;
        tick(1);
        // Full sky light at time 6000 gives alpha 4 with rain alone; adding thunder raises it to
        // 16 on the next tick.
        assertEquals(0x04000000, overlay()[4]);
        world.thunder = 1;
        tick(1);
        assertEquals(0x10000000, overlay()[4]);
    }

    @Test
    void theOverlayCoversTheWindowAboveTheCutOff() {
        scene(0, 12, 18000);
        tick(1); // alpha about 0.0038
        assertNull(overlay());
        tick(1); // alpha about 0.0072
        // Black at alpha byte 1, filled from 0,0 across the full 854 by 480 window.
        assertArrayEquals(new int[] {0, 0, 854, 480, 0x01000000}, overlay());
    }
}
