// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider {
    private final Set<Item> explosionResistant;
    private final Map<Block, JsonArray> pools = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        // The feature set is dropped, so no block is ever skipped as disabled.
        this.explosionResistant = explosionResistant;
    }

    protected abstract void m_245660_();

    protected abstract Iterable<Block> getKnownBlocks();

    /** One roll of the block's own item, which an explosion destroys unless the item resists it. */
    protected void m_245724_(Block block) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", ForgeRegistries.ITEMS.getKey(block.m_5456_()).toString());
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1.0);
        pool.addProperty("bonus_rolls", 0.0);
        pool.add("entries", new JsonArray());
        pool.getAsJsonArray("entries").add(entry);
        if (!explosionResistant.contains(block.m_5456_())) {
            JsonObject condition = new JsonObject();
            condition.addProperty("condition", "minecraft:survives_explosion");
            pool.add("conditions", new JsonArray());
            pool.getAsJsonArray("conditions").add(condition);
        }
        JsonArray tablePools = new JsonArray();
        tablePools.add(pool);
        pools.put(block, tablePools);
    }

    /** The pools of each table by its id; fails where the tables made and the known blocks differ. */
    public Map<ResourceLocation, JsonArray> generate() {
        m_245660_();
        Set<Block> known = new LinkedHashSet<>();
        getKnownBlocks().forEach(known::add);
        Map<ResourceLocation, JsonArray> tables = new LinkedHashMap<>();
        for (Block block : known) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            // Every known block needs a table here, while the game skips blocks that have no loot
            // table or whose features are disabled.
            if (!pools.containsKey(block)) throw new IllegalStateException("Missing loot table for " + id);
            tables.put(ResourceLocation.fromNamespaceAndPath(id.namespace(), "blocks/" + id.path()), pools.get(block));
        }
        for (Block block : pools.keySet()) {
            if (!known.contains(block)) throw new IllegalStateException("Loot table made for " + ForgeRegistries.BLOCKS.getKey(block) + ", which is not a known block");
        }
        return tables;
    }
}
