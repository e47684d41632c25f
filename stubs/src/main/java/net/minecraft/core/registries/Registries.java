// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
    public static final ResourceKey<CreativeModeTab> f_279569_ = new ResourceKey<>(ResourceLocation.parse("creative_mode_tab"));
}
