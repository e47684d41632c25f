/*
 * Writes the blockstate files and the block and item models for the mod's blocks during data
 * generation. registerStatesAndModels goes through the blocks in order. Plain cubes, top walls and
 * column walls each get one model through the helper methods, which also register a matching item
 * model. Doors and slopes use variant builders that pick a model and rotations for every state.
 * The blast door builds a separate textured model for each stage and tile position, and its item
 * model depends on one of those generated models already existing.
 */
package net.ralvoza.scpinternals.datagen;

import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.ralvoza.scpinternals.block.ModBlocks;
import net.ralvoza.scpinternals.block.custom.BlastDoorBlock;
import net.ralvoza.scpinternals.block.custom.LightDoorBlock;

public class ModBlockStateProvider extends BlockStateProvider {
    /**
     * The mod id passed to the parent is the namespace modLoc uses, so every "block/..." path
     * below resolves to an scp_internals texture or model.
     */
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "scp_internals", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // === BASIC BLOCKS ===
        blockWithItem(ModBlocks.EZ_BLANKWALL.get(), cubeAll(ModBlocks.EZ_BLANKWALL.get()));
        // cubeAll names both the model and its single texture after the block's registry path, so
        // each of these blocks needs a texture of that name under block/.
        blockWithItem(ModBlocks.WHITE_BRICKS.get(), cubeAll(ModBlocks.WHITE_BRICKS.get()));
        blockWithItem(ModBlocks.HEAVY_BRICKS.get(), cubeAll(ModBlocks.HEAVY_BRICKS.get()));
        blockWithItem(ModBlocks.HCZ_CEILING.get(), cubeAll(ModBlocks.HCZ_CEILING.get()));
        blockWithItem(ModBlocks.CATWALK.get(), cubeAll(ModBlocks.CATWALK.get()));

        // === EZ BLOCKS ===
        cubeTopBottomWithItem(ModBlocks.EZ_CEILING.get(), "ez_ceiling", "ez_topwall_top", "ez_ceiling");
        // Arguments are side, top and bottom texture names. This top wall shows ez_topwall on its
        // four sides, ez_topwall_top on the up face and ez_blankwall on the down face.
        cubeTopBottomWithItem(ModBlocks.EZ_TOPWALL.get(), "ez_topwall", "ez_topwall_top", "ez_blankwall");
        blockWithItem(ModBlocks.EZ_FLOOR.get(), cubeAll(ModBlocks.EZ_FLOOR.get()));
        // cubeColumn puts the first texture on the four sides and the second on both the top and
        // bottom faces. Unlike the top-wall helper, it cannot give those two faces different
        // textures.
        blockWithItem(ModBlocks.EZ_BOTTOMWALL.get(), models().cubeColumn(blockName(ModBlocks.EZ_BOTTOMWALL.get()), modLoc("block/ez_bottomwall"), modLoc("block/ez_blankwall")));

        // Brick variants use white_bricks for both up and down, matching the faces of the plain
        // WHITE_BRICKS cube.
        cubeTopBottomWithItem(ModBlocks.EZ_BRICKS_TOPWALL.get(), "ez_bricks_topwall", "white_bricks", "white_bricks");
        blockWithItem(ModBlocks.EZ_BRICKS_BOTTOMWALL.get(), models().cubeColumn(blockName(ModBlocks.EZ_BRICKS_BOTTOMWALL.get()), modLoc("block/ez_bricks_bottomwall"), modLoc("block/white_bricks")));

        // === AZ BLOCKS ===
        cubeTopBottomWithItem(ModBlocks.AZ_TOPWALL.get(), "az_topwall", "ez_topwall_top", "ez_blankwall");
        // Same column layout as the EZ bottom wall, with only the side texture changed. The zone
        // groups below repeat this pairing.
        blockWithItem(ModBlocks.AZ_BOTTOMWALL.get(), models().cubeColumn(blockName(ModBlocks.AZ_BOTTOMWALL.get()), modLoc("block/az_bottomwall"), modLoc("block/ez_blankwall")));

        cubeTopBottomWithItem(ModBlocks.AZ_BRICKS_TOPWALL.get(), "az_bricks_topwall", "white_bricks", "white_bricks");
        blockWithItem(ModBlocks.AZ_BRICKS_BOTTOMWALL.get(), models().cubeColumn(blockName(ModBlocks.AZ_BRICKS_BOTTOMWALL.get()), modLoc("block/az_bricks_bottomwall"), modLoc("block/white_bricks")));

        // === SCD BLOCKS ===
        cubeTopBottomWithItem(ModBlocks.SCD_TOPWALL.get(), "scd_topwall", "ez_topwall_top", "ez_blankwall");
        blockWithItem(ModBlocks.SCD_BOTTOMWALL.get(), models().cubeColumn(blockName(ModBlocks.SCD_BOTTOMWALL.get()), modLoc("block/scd_bottomwall"), modLoc("block/ez_blankwall")));

        cubeTopBottomWithItem(ModBlocks.SCD_BRICKS_TOPWALL.get(), "scd_bricks_topwall", "white_bricks", "white_bricks");
        blockWithItem(ModBlocks.SCD_BRICKS_BOTTOMWALL.get(), models().cubeColumn(blockName(ModBlocks.SCD_BRICKS_BOTTOMWALL.get()), modLoc("block/scd_bricks_bottomwall"), modLoc("block/white_bricks")));

        // === MD BLOCKS ===
        cubeTopBottomWithItem(ModBlocks.MD_TOPWALL.get(), "md_topwall", "ez_topwall_top", "ez_blankwall");
        blockWithItem(ModBlocks.MD_BOTTOMWALL.get(), models().cubeColumn(blockName(ModBlocks.MD_BOTTOMWALL.get()), modLoc("block/md_bottomwall"), modLoc("block/ez_blankwall")));

        cubeTopBottomWithItem(ModBlocks.MD_BRICKS_TOPWALL.get(), "md_bricks_topwall", "white_bricks", "white_bricks");
        blockWithItem(ModBlocks.MD_BRICKS_BOTTOMWALL.get(), models().cubeColumn(blockName(ModBlocks.MD_BRICKS_BOTTOMWALL.get()), modLoc("block/md_bricks_bottomwall"), modLoc("block/white_bricks")));

        // === RIVETED BLOCKS ===
        cubeTopBottomWithItem(ModBlocks.RIVETED_TOPWALL.get(), "riveted_topwall", "ez_topwall_top", "ez_blankwall");
        blockWithItem(ModBlocks.RIVETED_BOTTOMWALL.get(), models().cubeColumn(blockName(ModBlocks.RIVETED_BOTTOMWALL.get()), modLoc("block/riveted_bottomwall"), modLoc("block/ez_blankwall")));

        // === NOZONE BLOCKS ===
        cubeTopBottomWithItem(ModBlocks.NOZONE_TOPWALL.get(), "nozone_topwall", "ez_topwall_top", "ez_blankwall");
        blockWithItem(ModBlocks.NOZONE_BOTTOMWALL.get(), models().cubeColumn(blockName(ModBlocks.NOZONE_BOTTOMWALL.get()), modLoc("block/nozone_bottomwall"), modLoc("block/ez_blankwall")));

        // === NO_BRICKS BLOCKS ===
        cubeTopBottomWithItem(ModBlocks.NO_BRICKS_TOPWALL.get(), "no_bricks_topwall", "white_bricks", "white_bricks");
        blockWithItem(ModBlocks.NO_BRICKS_BOTTOMWALL.get(), models().cubeColumn(blockName(ModBlocks.NO_BRICKS_BOTTOMWALL.get()), modLoc("block/no_bricks_bottomwall"), modLoc("block/white_bricks")));

        // === LIGHT DOOR (multi-part with stages) ===
        getVariantBuilder(ModBlocks.LIGHT_DOOR.get()).forAllStates(state -> {
            // Upper-half states return before stage and facing are read. Every upper state,
            // whatever its stage or facing, therefore gets the same unrotated vanilla air model
            // and draws nothing.
            if (state.m_61143_(LightDoorBlock.HALF) == DoubleBlockHalf.UPPER) {
                // Render a blank block for the upper part
                return ConfiguredModel.builder()
                        .modelFile(models().getExistingFile(mcLoc("block/air")))
                        .build();
            }

            int stage = state.m_61143_(LightDoorBlock.STAGE);
            Direction facing = state.m_61143_(LightDoorBlock.FACING);

            // Stages 0 to 8 map to nine model files, with 0 closed and 8 open. Any other value
            // falls back to the closed model, so a stage of 9 would render as light_door_closed.
            String modelName = switch (stage) {
                case 0 -> "light_door_closed";
                case 1 -> "light_door_stage1";
                case 2 -> "light_door_stage2";
                case 3 -> "light_door_stage3";
                case 4 -> "light_door_stage4";
                case 5 -> "light_door_stage5";
                case 6 -> "light_door_stage6";
                case 7 -> "light_door_stage7";
                case 8 -> "light_door_open";
                default -> "light_door_closed";
            };

            // getExistingFile stops the data run if the named model is not present in the
            // resources. Each of the nine names therefore needs a hand-written model under block/.
            ModelFile model = models().getExistingFile(modLoc("block/" + modelName));
            // The unrotated model counts as facing north. EAST, SOUTH and WEST turn it 90, 180 and
            // 270 degrees about the vertical axis, and NORTH or any other direction falls through
            // to 0.
            int yRot = switch (facing) {
                case SOUTH -> 180;
                case WEST -> 270;
                case EAST -> 90;
                default -> 0;
            };

            return ConfiguredModel.builder()
                    .modelFile(model)
                    .rotationY(yRot)
                    .build();
        });

        // === BUTTON PAD (horizontal) ===
        horizontalBlock(ModBlocks.BUTTON_PAD.get(), models().getExistingFile(modLoc("block/button_pad")));

        // === KEYCARD READER (horizontal) ===
        horizontalBlock(ModBlocks.KEYCARD_READER.get(), models().getExistingFile(modLoc("block/keycard_reader")));

        // === CATWALK PANEL (simple block, no facing) ===
        simpleBlock(ModBlocks.CATWALK_PANEL.get(), models().getExistingFile(modLoc("block/catwalk_panel")));

        // === IRON FENCE (horizontal) ===
        horizontalBlock(ModBlocks.IRON_FENCE.get(), models().getExistingFile(modLoc("block/iron_fence")));

        // === HORIZONTAL PIPE (horizontal) ===
        horizontalBlockWithItem(ModBlocks.HORIZONTAL_PIPE.get(), "horizontal_pipe");

        // === CATWALK SUPPORTS (simple block) ===
        simpleBlock(ModBlocks.CATWALK_SUPPORTS.get(), models().getExistingFile(modLoc("block/catwalk_supports")));

        // === VERTICAL PIPE (simple block) ===
        simpleBlock(ModBlocks.VERTICAL_PIPE.get(), models().getExistingFile(modLoc("block/vertical_pipe")));

        // === BARRED LIGHT (horizontal) ===
        horizontalBlockWithItem(ModBlocks.BARRED_LIGHT.get(), "barred_light");

        // === ITEM MODELS ===
        itemModels().basicItem(ModBlocks.LIGHT_DOOR.get().m_5456_());
        // basicItem gives these three block items flat item/generated models textured from item/
        // plus the item's name. They do not get the block-shaped item models that the helpers
        // below register.
        itemModels().basicItem(ModBlocks.BUTTON_PAD.get().m_5456_());
        itemModels().basicItem(ModBlocks.KEYCARD_READER.get().m_5456_());

        // Slopes read the horizontal facing and the Half from each state. TOP flips the model 180
        // degrees about X, and facing picks the Y turn as for the doors. For example, EAST with
        // half TOP gives xRot 180 and yRot 90, while NORTH with BOTTOM gives 0 and 0.
        getVariantBuilder(ModBlocks.HEAVY_BRICKS_SLOPE.get()).forAllStates(state -> {
            Direction facing = state.m_61143_(BlockStateProperties.f_61374_);
            Half half = state.m_61143_(BlockStateProperties.f_61402_);

            int yRot = switch (facing) {
                case SOUTH -> 180;
                case WEST -> 270;
                case EAST -> 90;
                default -> 0;
            };
            int xRot = half == Half.TOP ? 180 : 0;

            return ConfiguredModel.builder()
                    .modelFile(models().getExistingFile(modLoc("block/heavy_bricks_slope")))
                    .rotationX(xRot)
                    .rotationY(yRot)
                    .build();
        });

        // Same state mapping as the heavy brick slope, using the white_bricks_slope model.
        getVariantBuilder(ModBlocks.WHITE_BRICKS_SLOPE.get()).forAllStates(state -> {
            Direction facing = state.m_61143_(BlockStateProperties.f_61374_);
            Half half = state.m_61143_(BlockStateProperties.f_61402_);

            int yRot = switch (facing) {
                case SOUTH -> 180;
                case WEST -> 270;
                case EAST -> 90;
                default -> 0;
            };
            int xRot = half == Half.TOP ? 180 : 0;

            return ConfiguredModel.builder()
                    .modelFile(models().getExistingFile(modLoc("block/white_bricks_slope")))
                    .rotationX(xRot)
                    .rotationY(yRot)
                    .build();
        });

        // Same mapping again, using the blankwall_slope model.
        getVariantBuilder(ModBlocks.BLANKWALL_SLOPE.get()).forAllStates(state -> {
            Direction facing = state.m_61143_(BlockStateProperties.f_61374_);
            Half half = state.m_61143_(BlockStateProperties.f_61402_);

            int yRot = switch (facing) {
                case SOUTH -> 180;
                case WEST -> 270;
                case EAST -> 90;
                default -> 0;
            };
            int xRot = half == Half.TOP ? 180 : 0;

            return ConfiguredModel.builder()
                    .modelFile(models().getExistingFile(modLoc("block/blankwall_slope")))
                    .rotationX(xRot)
                    .rotationY(yRot)
                    .build();
        });

        // The blast door runs last, in its own method, which also sets up the door's item model.
        blastDoorBlock();
    }

    /**
     * Each BlastDoorBlock state gets a generated model selected by stage and by the tile
     * coordinates x and y. That model is then turned by facing through a blockstate rotation.
     * Facing is not part of the model name, so states that differ only in facing use the same
     * model name.
     */
    private void blastDoorBlock() {
        getVariantBuilder(ModBlocks.BLAST_DOOR.get()).forAllStates(state -> {
            int stage = state.m_61143_(BlastDoorBlock.STAGE);
            int x = state.m_61143_(BlastDoorBlock.X);
            int y = state.m_61143_(BlastDoorBlock.Y);
            Direction facing = state.m_61143_(BlastDoorBlock.FACING);

            // Build custom model for this tile using ModelBuilder API
            int ty = 3 - y; // Flip Y for texture mapping

            // Example: stage 2, x 5, y 0 gives blastdoor_stage_2_x5_y0, textured by
            // block/blastdoor_2. Its UV box is u 13.33 to 16 and v 12 to 16, because x*16f/6 is
            // 13.33 and ty is 3.
            String modelName = "blastdoor_stage_" + stage + "_x" + x + "_y" + y;
            // Only the north and south faces are defined, so the door texture shows on the front
            // and back of the tile and nothing is drawn on the other four sides. UVs run 0 to 16
            // over the whole texture, so each tile takes its sixth of the width and quarter of the
            // height.
            ModelFile model = models().withExistingParent(modelName, mcLoc("block/block"))
                    .texture("door", modLoc("block/blastdoor_" + stage))
                    .element()
                    .from(0, 0, 0)
                    .to(16, 16, 16)
                    .face(Direction.NORTH)
                        .uvs(x * 16f / 6, ty * 4, (x + 1) * 16f / 6, ty * 4 + 4)
                        .texture("#door")
                        .end()
                    .face(Direction.SOUTH)
                        .uvs(x * 16f / 6, ty * 4, (x + 1) * 16f / 6, ty * 4 + 4)
                        .texture("#door")
                        .end()
                    .end();

            // Same facing-to-degrees mapping as the light door and the slopes.
            int yRot = switch (facing) {
                case SOUTH -> 180;
                case WEST -> 270;
                case EAST -> 90;
                default -> 0;
            };

            return ConfiguredModel.builder()
                    .modelFile(model)
                    .rotationY(yRot)
                    .build();
        });

        // The item reuses the generated stage 0, x 0, y 0 tile model. getExistingFile accepts it
        // only because models built earlier in this run are tracked as existing, so this call must
        // stay after the variant builder above.
        simpleBlockItem(ModBlocks.BLAST_DOOR.get(), models().getExistingFile(modLoc("block/blastdoor_stage_0_x0_y0")));
    }

    // === HELPER METHODS ===

    protected void cubeTopBottomWithItem(Block block, String side, String top, String bottom) {
        // Parents vanilla block/cube, which takes one texture per face, and names the model after
        // the block. side fills the four horizontal faces, top the up face and bottom the down
        // face. Each string is a path under block/, so "ez_topwall" becomes
        // scp_internals:block/ez_topwall.
        ModelFile model = models().withExistingParent(blockName(block), mcLoc("block/cube"))
                .texture("north", modLoc("block/" + side))
                .texture("south", modLoc("block/" + side))
                .texture("east", modLoc("block/" + side))
                .texture("west", modLoc("block/" + side))
                .texture("up", modLoc("block/" + top))
                .texture("down", modLoc("block/" + bottom));

        // The same model backs both the placed block and its item, so the item looks like the
        // block.
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    /**
     * Registers a single-variant blockstate for the given model and an item model parented to that
     * same block model.
     */
    protected void blockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    /**
     * Loads a hand-written model from block/ and passes it to horizontalBlock, which rotates that
     * one model for each horizontal facing. The block must therefore have the horizontal facing
     * property. The item keeps the unrotated model.
     */
    protected void horizontalBlockWithItem(Block block, String modelName) {
        ModelFile model = models().getExistingFile(modLoc("block/" + modelName));
        horizontalBlock(block, model);
        simpleBlockItem(block, model);
    }

    /**
     * Generated model names come from the block's registry key, so the block must be registered
     * before models are generated.
     */
    private String blockName(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block).m_135815_();
    }
}
