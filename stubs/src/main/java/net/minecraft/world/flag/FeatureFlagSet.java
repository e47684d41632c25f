// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.flag;

/** The stand-in has no experimental features, so a set holds nothing. */
public class FeatureFlagSet {
}
