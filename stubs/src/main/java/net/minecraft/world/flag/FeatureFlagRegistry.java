// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    public FeatureFlagSet m_247355_() {
        return new FeatureFlagSet();
    }
}
