// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public void run() throws IOException {
        Set<ResourceLocation> written = new HashSet<>();
        for (SubProviderEntry entry : subProviders) {
            // Unlike the game's provider, no validation pass runs, and a table id made twice is
            // written again instead of failing.
            for (Map.Entry<ResourceLocation, JsonArray> table : entry.provider().get().generate().entrySet()) {
                JsonObject json = new JsonObject();
                json.addProperty("type", entry.paramSet().type());
                json.add("pools", table.getValue());
                DataProvider.save(json, output.getJsonPath("data", "loot_tables", table.getKey()));
                written.add(table.getKey());
            }
        }
        for (ResourceLocation required : requiredTables) {
            if (!written.contains(required)) throw new IllegalStateException("Missing required loot table " + required);
        }
    }

    public record SubProviderEntry(Supplier<? extends BlockLootSubProvider> provider, LootContextParamSet paramSet) {
    }
}
