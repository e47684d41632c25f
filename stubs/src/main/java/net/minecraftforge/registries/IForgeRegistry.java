// Stand-in for Forge 47 (stubs/): only what the mod calls.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getRegistryName();

    /** The id of a registered value, or null. */
    ResourceLocation getKey(V value);

    V getValue(ResourceLocation id);

    /** The ids in the order they were registered. */
    Set<ResourceLocation> getKeys();
}
