// Does the host's part: loads the mod as Forge would, sets a scene from system properties and ticks the client.
package example;

import com.example.betterdarkness.BetterDarknessConfig;
import com.example.betterdarkness.BetterDarknessMod;
import com.example.betterdarkness.client.BetterDarknessClientEvents;
import java.lang.reflect.Method;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BetterDarknessExample {
    public static void main(String[] args) throws Exception {
        BetterDarknessMod.class.getConstructor().newInstance();
        Level world = new Level();
        BlockPos pos = new BlockPos(0, 64, 0);
        Integer rule = Integer.getInteger("darknessLevel");
        if (rule != null) world.m_46469_().set("darknessLevel", rule);
        BetterDarknessConfig.USE_GAMERULE.set(!"false".equals(System.getProperty("useGamerule")));
        world.setLight(LightLayer.SKY, pos, Integer.getInteger("sky", 0));
        world.setLight(LightLayer.BLOCK, pos, Integer.getInteger("block", 0));
        world.dayTime = Long.getLong("time", 0);
        world.rain = Float.parseFloat(System.getProperty("rain", "0"));
        world.thunder = Float.parseFloat(System.getProperty("thunder", "0"));
        Minecraft.m_91087_().f_91073_ = world;
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(pos);

        for (int tick = 1; tick <= Integer.getInteger("ticks", 1); tick++) {
            post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            GuiGraphics graphics = new GuiGraphics();
            post(new RenderGuiEvent.Pre(graphics));
            String drawn = "no overlay";
            for (int[] f : graphics.fills) drawn = String.format("fill %d,%d to %d,%d colour %08X", f[0], f[1], f[2], f[3], f[4]);
            System.out.println("tick " + tick + ": " + drawn);
        }
    }

    // As Forge's bus does: each @SubscribeEvent method of the mod's subscriber that takes the event gets it.
    private static void post(Object event) throws Exception {
        // Handlers run in the order getMethods returns, which Java leaves unspecified; Forge's bus
        // orders handlers by their priority.
        for (Method handler : BetterDarknessClientEvents.class.getMethods()) {
            if (handler.isAnnotationPresent(SubscribeEvent.class) && handler.getParameterTypes()[0].isInstance(event)) handler.invoke(null, event);
        }
    }
}
