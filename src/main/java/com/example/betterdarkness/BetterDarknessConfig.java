/*
 * Declares two common config values, whether the darkness level comes from the darknessLevel game
 * rule and a fallback level limited to 0..100 that defaults to 80, and builds them into one spec.
 */
package com.example.betterdarkness;

import net.minecraftforge.common.ForgeConfigSpec;

public class BetterDarknessConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.ConfigValue<Boolean> USE_GAMERULE = BUILDER
            .comment("Use the darknessLevel gamerule; if false, defaultDarknessLevel")
            .define("useGamerule", true);

    public static final ForgeConfigSpec.ConfigValue<Integer> DEFAULT_DARKNESS_LEVEL = BUILDER
            .comment("Darkness 0..100 without the gamerule")
            .defineInRange("defaultDarknessLevel", 80, 0, 100);

    /**
     * Built last: static fields initialise in order, and a Forge spec holds only the values
     * defined before build.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
