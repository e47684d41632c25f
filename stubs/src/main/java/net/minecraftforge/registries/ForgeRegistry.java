// Stand-in for Forge 47 (stubs/): only what the mod calls.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    ForgeRegistry(String name) {
        this.name = ResourceLocation.parse(name);
    }

    void register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id + " in " + name);
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> entry : entries.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }

    @Override
    public V getValue(ResourceLocation id) {
        // An unknown id gives null here; Forge gives the default entry for registries that have
        // one, such as blocks and items.
        return entries.get(id);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }
}
