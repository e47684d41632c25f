// Stand-in for Forge 47 (stubs/): only what the mod calls.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class VariantBlockStateBuilder {
    private final Block block;
    private final Map<String, ConfiguredModel> variants = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block block) {
        this.block = block;
    }

    /** One variant for each possible state of the block. */
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel> mapper) {
        // The mapper gives one model per state here, where Forge's forAllStates takes a mapper
        // returning an array of models.
        for (BlockState state : block.getStateDefinition().getPossibleStates()) variants.put(state.getVariantKey(), mapper.apply(state));
        return this;
    }

    JsonObject toJson() {
        JsonObject variantsJson = new JsonObject();
        variants.forEach((key, model) -> variantsJson.add(key, model.toJson()));
        JsonObject json = new JsonObject();
        json.add("variants", variantsJson);
        return json;
    }
}
