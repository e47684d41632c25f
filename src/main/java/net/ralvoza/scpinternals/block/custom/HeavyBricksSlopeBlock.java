/*
 * Gives a step-shaped block one collision shape per HALF. Each shape is defined once for NORTH and
 * turned to the current FACING on every shape query by quarter turns about the vertical axis.
 * Placement takes FACING from the context. It picks TOP when the face is DOWN, or when the hit is
 * more than half a block up on a face other than UP.
 */
package net.ralvoza.scpinternals.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HeavyBricksSlopeBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<Half> HALF = BlockStateProperties.f_61402_;

    /**
     * A full-width lower half plus an upper half over z 8 to 16 gives the step. The lower part is
     * full under the z 8 to 16 side.
     */
    private static final VoxelShape BOTTOM_NORTH = Shapes.m_83110_(
            m_49796_(0, 0, 0, 16, 8, 16),
            m_49796_(0, 8, 8, 16, 16, 16)
    );
    /**
     * The TOP variant is a full upper half plus a lower half over z 0 to 8.
     */
    private static final VoxelShape TOP_NORTH = Shapes.m_83110_(
            m_49796_(0, 0, 0, 16, 8, 8),
            m_49796_(0, 8, 0, 16, 16, 16)
    );

    public HeavyBricksSlopeBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(HALF, Half.BOTTOM));
    }

    /**
     * NORTH is the unrotated base. EAST is one clockwise quarter turn, SOUTH is two and WEST is
     * three, as the block state models turn.
     */
    private VoxelShape rotateShape(VoxelShape shape, Direction direction) {
        return switch (direction) {
            case SOUTH -> rotate180(shape);
            case EAST -> rotate90(shape);
            case WEST -> rotate270(shape);
            default -> shape;
        };
    }
    // Rotates the shape a quarter turn clockwise, seen from above, around the vertical axis
    private VoxelShape rotate90(VoxelShape shape) {
        // buffer[1] accumulates the union because the lambda can assign an array element but not a
        // local variable. buffer[0] is never read. The boxes come in block units and m_49796_
        // takes sixteenths.
        VoxelShape[] buffer = new VoxelShape[]{shape, Shapes.m_83040_()};
        // For example, the upper box of BOTTOM_NORTH, x 0 to 1 and z 0.5 to 1 in block units,
        // becomes x 0 to 8 and z 0 to 16 in sixteenths.
        shape.m_83286_((minX, minY, minZ, maxX, maxY, maxZ) -> buffer[1] = Shapes.m_83110_(buffer[1],
                m_49796_(16 - maxZ * 16, minY * 16, minX * 16, 16 - minZ * 16, maxY * 16, maxX * 16)));
        return buffer[1];
    }

    private VoxelShape rotate180(VoxelShape shape) {
        // Two quarter turns. Each one rebuilds the union box by box.
        return rotate90(rotate90(shape));
    }

    private VoxelShape rotate270(VoxelShape shape) {
        // Three quarter turns in all.
        return rotate90(rotate180(shape));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // The rotation runs on every call. Nothing is cached.
        return rotateShape(state.m_61143_(HALF) == Half.TOP ? TOP_NORTH : BOTTOM_NORTH, state.m_61143_(FACING));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction direction = ctx.m_8125_().m_122424_();
        // The test is m_43720_'s f_82480_ minus the position's m_123342_. For example, a hit at
        // 64.7 on a block at 64 gives 0.7, which is above 0.5, so the half is TOP. An UP face
        // always gives BOTTOM.
        Half half = (ctx.m_43719_() == Direction.DOWN || (ctx.m_43719_() != Direction.UP && ctx.m_43720_().f_82480_ - ctx.m_8083_().m_123342_() > 0.5))
                ? Half.TOP : Half.BOTTOM;
        return this.m_49966_().m_61124_(FACING, direction).m_61124_(HALF, half);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // HALF is kept. Only FACING turns.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The state is turned by the rotation that m_54846_ gives for the current facing.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered for the default state set in the constructor.
        builder.m_61104_(FACING, HALF);
    }
}
