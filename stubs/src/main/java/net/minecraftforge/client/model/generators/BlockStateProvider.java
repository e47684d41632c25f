// Stand-in for Forge 47 (stubs/): only what the mod calls.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/** Writes blockstates/<block>.json for each block given states, with the block and item models made on the way. */
public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, existingFileHelper);
        this.itemModels = new ItemModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    public ItemModelProvider itemModels() {
        return itemModels;
    }

    public ResourceLocation modLoc(String path) {
        return ResourceLocation.fromNamespaceAndPath(modid, path);
    }

    public ResourceLocation mcLoc(String path) {
        return ResourceLocation.fromNamespaceAndPath("minecraft", path);
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        // Always starts a new builder and replaces any earlier one for the block; Forge returns
        // the builder already registered, so states added in an earlier call are kept there.
        VariantBlockStateBuilder builder = new VariantBlockStateBuilder(block);
        registeredBlocks.put(block, builder);
        return builder;
    }

    /** A cube_all model named after the block, with the texture block/<name>. */
    public ModelFile cubeAll(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return models().cubeAll(id.path(), ResourceLocation.fromNamespaceAndPath(id.namespace(), "block/" + id.path()));
    }

    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).forAllStates(state -> new ConfiguredModel(model, 0, 0));
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels().getBuilder(ForgeRegistries.BLOCKS.getKey(block).toString()).parent(model);
    }

    /** The model faces north; the other facings turn it clockwise about Y. */
    public void horizontalBlock(Block block, ModelFile model) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(model)
                .rotationY(switch (state.m_61143_(BlockStateProperties.f_61374_)) {
                    case EAST -> 90;
                    case SOUTH -> 180;
                    case WEST -> 270;
                    default -> 0;
                })
                .build());
    }

    @Override
    public void run() throws IOException {
        registerStatesAndModels();
        blockModels.run();
        itemModels.run();
        for (Map.Entry<Block, VariantBlockStateBuilder> block : registeredBlocks.entrySet()) {
            DataProvider.save(block.getValue().toJson(), output.getJsonPath("assets", "blockstates", ForgeRegistries.BLOCKS.getKey(block.getKey())));
        }
    }
}
