package com.example.betterdarkness.client;

import com.example.betterdarkness.BetterDarknessGameRules;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "betterdarkness", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class BetterDarknessClientEvents {
    private static float smoothAlpha = 0f;  // Smoothed darkness alpha used for rendering
    private static float targetAlpha = 0f;  // Target darkness alpha computed each tick

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The handler reacts to one phase only. Without this check, the smoothing step would also
        // run in the other phase, doubling how fast the overlay fades.
        if (event.phase != TickEvent.Phase.START) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            // No world or player – no darkness overlay
            targetAlpha = 0f;
            // Clearing smoothAlpha as well means the next world starts with no overlay, instead of
            // fading out darkness left over from the last one.
            smoothAlpha = 0f;
            return;
        }

        Level world = mc.f_91073_;
        LocalPlayer player = mc.f_91074_;

        int darknessLevel = BetterDarknessGameRules.getEffectiveLevel(world);
        if (darknessLevel <= 0) {
            // Darkness disabled (level 0) – no overlay
            targetAlpha = 0f;
        } else {
            // 1. Gather current light levels at player position
            BlockPos pos = player.m_20183_();
            int skyLight = world.m_45517_(LightLayer.SKY, pos);
            int blockLight = world.m_45517_(LightLayer.BLOCK, pos);

            // 2. Compute effective light (sky dimmed by time-of-day and weather, brightest source wins)
            double lightAmount = computeEffectiveLightFraction(mc, skyLight, blockLight); // 0.0 (dark) to 1.0 (bright)
            // This stays as computed until the next tick. smoothAlpha only approaches it
            // gradually.
            targetAlpha = computeTargetAlpha(lightAmount, darknessLevel);
        }

        // 3. Apply gradual transitions for the overlay alpha (to avoid abrupt changes)
        // Smoothly move current alpha toward target alpha
        smoothAlpha = Mth.m_14179_(0.08f, smoothAlpha, targetAlpha);
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Pre event) {
        // Below this cutoff the fade has left an almost invisible alpha. For example, 0.005 * 255
        // truncates to 1.
        if (smoothAlpha <= 0.005f) {
            // Darkness is effectively 0 -> no overlay. Skip rendering
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        GuiGraphics g = event.getGuiGraphics();
        int w = mc.m_91268_().m_85445_();
        int h = mc.m_91268_().m_85446_();
        // Draw black quad covering the whole screen with given alpha
        int alphaInt = Mth.m_14045_((int)(smoothAlpha * 255), 0, 255);
        // Color 0xAARRGGBB: Black with alphaInt
        g.m_280509_(0, 0, w, h, (alphaInt << 24) | (0x000000));
    }

    /**
     * Compute the effective light fraction as a value 0.0 to 1.0, where 0.0 = full darkness, 1.0 = fully bright.
     * Takes into account sky/block light, and reduces sky light contribution at night and in rain or thunder.
     */
    private static double computeEffectiveLightFraction(Minecraft mc, int skyLight, int blockLight) {
        // If the branch below is skipped, raw sky light counts at full strength regardless of time
        // or weather.
        double combinedLight = skyLight; // start with sky light
        // If the dimension has sky light and sky light is present, factor in time-of-day and weather
        if (mc.f_91073_.m_6042_().f_223549_() && skyLight > 0) {
            // Scale brightness based on time of day
            float daylightFactor = getSkyBrightnessFactor(mc.f_91073_.m_46468_());  // 0.0 at deep night, 1.0 at noon
            // Reduce brightness for rain/thunder
            float rain = mc.f_91073_.m_46722_(1.0F);     // 0.0 - 1.0 rain intensity
            float thunder = mc.f_91073_.m_46661_(1.0F);  // 0.0 - 1.0 thunder intensity
            daylightFactor *= (1.0F - rain * 0.4F);      // clear = 1.0, heavy rain = 0.6
            // The two factors multiply. Full rain plus full thunder leaves 0.6 * 0.35 = 0.21, so
            // noon sky light 15 drops to about 3.2.
            daylightFactor *= (1.0F - thunder * 0.65F);  // extra dim under thunderstorm (very dark during thunder)
            combinedLight = skyLight * daylightFactor;
        }
        // Now consider torches/blocks: brightest source wins (torch brightness vs dimmed sky light)
        combinedLight = Math.max(combinedLight, blockLight);
        // Normalize to 0.0 to 1.0 (max light level is 15)
        return combinedLight / 15.0;
    }

    /** Returns a multiplier (0.0 to 1.0) for outdoor light based on current day/night cycle. */
    private static float getSkyBrightnessFactor(long dayTime) {
        // Using a simplified approach: brightness ~0 at night, ~1 at midday.
        // Minecraft day = 24000 ticks; 0 = sunrise (6am), 6000 = noon, 12000 = sunset (6pm), 18000 = midnight.
        float angle = (dayTime % 24000L) / 24000f;
        // Sun brightness roughly sinusoidal through the day (peak at noon, dim at midnight):
        float brightness = Mth.m_14089_((angle - 0.25F) * (float)Math.PI * 2f) * 0.5F + 0.5F;
        // Adjust to make nights darker (use a curve)
        brightness *= brightness;    // squared to emphasize darkness of night
        return Mth.m_14036_(brightness, 0f, 1f);
    }

    /**
     * Maps the effective light fraction (0.0 to 1.0) to a darkness overlay alpha.
     * @param lightFraction 0.0 (pitch-black) to 1.0 (fully bright)
     * @param darknessLevel 0..100 (from config/gamerule)
     * @return darkness overlay alpha (0.0 = no overlay, 1.0 = fully black)
     */
    private static float computeTargetAlpha(double lightFraction, int darknessLevel) {
        // Define brightness threshold above which darkness effect disappears
        final double BRIGHT_THRESHOLD = 0.85;  // (=12.75/15, areas brighter than this get no darkness)
        // At exactly the threshold, darkFactor would already be 0, so this cutoff causes no jump
        // in alpha.
        if (lightFraction >= BRIGHT_THRESHOLD) {
            return 0f;  // no darkness where it's essentially bright
        }
        // Calculate base darkness factor (1 at 0 light down to 0 at threshold)
        double darkFactor = 1.0 - (lightFraction / BRIGHT_THRESHOLD);
        // Scale by configured darkness level (0-100)
        double alpha = darkFactor * (darknessLevel / 100.0);
        // Nothing clamps here. The result stays within 0..1 only while lightFraction is at least 0
        // and darknessLevel is within 0..100. With lightFraction 0.425 and level 80, darkFactor is
        // 0.5 and the alpha is 0.4.
        return (float) alpha;
    }
}
