/*
 * Forge constructs this class when it loads the mod; the constructor registers the config spec as
 * COMMON and then runs the game-rule setup in BetterDarknessGameRules.
 */
package com.example.betterdarkness;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("betterdarkness")
public class BetterDarknessMod {
    public BetterDarknessMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BetterDarknessConfig.SPEC);
        BetterDarknessGameRules.init();
    }
}
