/*
 * Checks where placed blocks sit and face: wall-mounted blocks, slopes, and the pipe and fence,
 * reading shape boxes through a helper and judging a box's side of the cell by its centre.
 */
package net.ralvoza.scpinternals.block;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.ralvoza.scpinternals.Play;

class PlacedBlocksTest {
    private static final List<Direction> SIDES = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
    private final BlockPos wall = new BlockPos(0, 64, 0);

    /**
     * Reads the shape at the origin with null level and context, so these shapes must not use
     * either; each box becomes minX, minY, minZ, maxX, maxY, maxZ.
     */
    private static List<double[]> boxes(BlockState state) {
        List<double[]> boxes = new ArrayList<>();
        VoxelShape shape = state.m_60734_().m_5940_(state, null, BlockPos.m_122022_(0), null);
        shape.m_83286_((minX, minY, minZ, maxX, maxY, maxZ) -> boxes.add(new double[]{minX, minY, minZ, maxX, maxY, maxZ}));
        return boxes;
    }

    /** The side of the cell that a box lies against, judged by its centre. */
    private static Direction sideOf(double[] box) {
        // Offsets from the cell centre; the larger of |x| and |z| picks the axis, and a tie goes
        // to east or west. A box at x 0 to 1, z 0.75 to 1 gives 0 and 0.375, so SOUTH.
        double x = (box[0] + box[3]) / 2 - 0.5;
        double z = (box[2] + box[5]) / 2 - 0.5;
        if (Math.abs(z) > Math.abs(x)) return z < 0 ? Direction.NORTH : Direction.SOUTH;
        return x < 0 ? Direction.WEST : Direction.EAST;
    }

    @Test
    void wallMountedBlocksFaceAwayFromTheClickedSideAndSitAgainstIt() throws Exception {
        for (Block block : List.of(ModBlocks.BARRED_LIGHT.get(), ModBlocks.BUTTON_PAD.get(), ModBlocks.KEYCARD_READER.get())) {
            Play play = new Play(Direction.NORTH);
            play.wall(wall);
            // Top and bottom faces refuse all three blocks.
            assertEquals(InteractionResult.FAIL, play.click(wall, Direction.UP, block));
            assertEquals(InteractionResult.FAIL, play.click(wall, Direction.DOWN, block));
            for (Direction face : SIDES) {
                play.click(wall, face, block);
                BlockState state = play.at(wall.m_5484_(face, 1));
                // Clicking the east face puts the block east of the wall; its facing and its one
                // box's side both equal the opposite, west, the side against the wall.
                assertEquals(face.m_122424_(), state.m_61143_(BlockStateProperties.f_61374_));
                List<double[]> boxes = boxes(state);
                assertEquals(1, boxes.size());
                assertEquals(face.m_122424_(), sideOf(boxes.get(0)));
            }
        }
        assertEquals(15, ModBlocks.BARRED_LIGHT.get().m_49966_().getLightEmission());
    }

    @Test
    void slopesTakeTheirHalfFromTheClickAndTurnTheirShapeWithTheirFacing() throws Exception {
        for (Block slope : List.of(ModBlocks.HEAVY_BRICKS_SLOPE.get(), ModBlocks.WHITE_BRICKS_SLOPE.get(), ModBlocks.BLANKWALL_SLOPE.get())) {
            Play play = new Play(Direction.NORTH);
            play.wall(wall);
            play.click(wall, Direction.UP, slope);
            play.click(wall, Direction.DOWN, slope);
            play.click(wall, Direction.EAST, slope, 0.7);
            play.click(wall, Direction.WEST, slope, 0.3);
            // A top-face click gives a bottom slope and the underside a top one; on a side the
            // click height decides, 0.7 above the middle giving TOP and 0.3 giving BOTTOM.
            assertEquals(List.of(Half.BOTTOM, Half.TOP, Half.TOP, Half.BOTTOM),
                    List.of(Direction.UP, Direction.DOWN, Direction.EAST, Direction.WEST).stream()
                            .map(face -> play.at(wall.m_5484_(face, 1)).m_61143_(BlockStateProperties.f_61402_)).toList());
            assertEquals(Direction.SOUTH, play.at(wall.m_7494_()).m_61143_(BlockStateProperties.f_61374_));

            for (Direction facing : SIDES) {
                for (Half half : Half.values()) {
                    List<double[]> boxes = boxes(slope.m_49966_().m_61124_(BlockStateProperties.f_61374_, facing)
                            .m_61124_(BlockStateProperties.f_61402_, half));
                    // Each facing and half fills three quarters of the cell, such as a 1 × 0.5 × 1
                    // slab plus a 1 × 0.5 × 0.5 step, 0.5 + 0.25.
                    assertEquals(0.75, boxes.stream().mapToDouble(b -> (b[3] - b[0]) * (b[4] - b[1]) * (b[5] - b[2])).sum(), 1e-9);
                    // The half-depth step stands behind a bottom slope's facing and in front of a top one's.
                    double[] step = boxes.stream().filter(b -> (b[3] - b[0]) * (b[5] - b[2]) == 0.5).findFirst().orElseThrow();
                    // The step is the box with a footprint of 0.5, exact in binary so == holds;
                    // bottom steps start at y 0.5, top ones at 0.
                    assertEquals(half == Half.BOTTOM ? 0.5 : 0.0, step[1]);
                    assertEquals(half == Half.BOTTOM ? facing.m_122424_() : facing, sideOf(step));
                }
            }
        }
    }

    @Test
    void horizontalPipeAndIronFenceFaceThePlayer() throws Exception {
        for (Block block : List.of(ModBlocks.HORIZONTAL_PIPE.get(), ModBlocks.IRON_FENCE.get())) {
            Play play = new Play(Direction.EAST);
            play.wall(wall);
            play.click(wall, Direction.UP, block);
            // A player facing east gets a west-facing block.
            assertEquals(Direction.WEST, play.at(wall.m_7494_()).m_61143_(BlockStateProperties.f_61374_));
        }
    }
}
