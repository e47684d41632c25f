/*
 * Defines a block whose only state is FACING, which picks one of four thin 12 by 8 by 4 plates,
 * each set against a different side of the cell. Placement refuses vertical faces. The rotate and
 * mirror overrides map FACING through the given Rotation or Mirror.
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BarredLightBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public BarredLightBlock(Properties properties) {
        super(properties);
        // The default state faces NORTH, which matches the default branch of the shape switch.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction face = context.m_43719_();
        // Returning null for UP or DOWN refuses placement, so placement never stores a vertical
        // facing.
        if (face == Direction.UP || face == Direction.DOWN) return null;
        // FACING comes from face.m_122424_(), not from the face value itself.
        return this.m_49966_().m_61124_(FACING, face.m_122424_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return switch (state.m_61143_(FACING)) {
            // Boxes are in sixteenths of a block. NORTH spans x 2 to 14, y 4 to 12 and z 0 to 4,
            // which puts the plate against the z = 0 side. Each other case moves the same plate to
            // its own side.
            case NORTH -> Block.m_49796_(2, 4, 0, 14, 12, 4);
            case SOUTH -> Block.m_49796_(2, 4, 12, 14, 12, 16);
            case WEST -> Block.m_49796_(0, 4, 2, 4, 12, 14);
            case EAST -> Block.m_49796_(12, 4, 2, 16, 12, 14);
            // The default branch covers UP and DOWN, which placement never produces, and reuses
            // the NORTH box.
            default -> Block.m_49796_(2, 4, 0, 14, 12, 4);
        };
    }
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }


    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be registered here, or setting it in the constructor's default state would
        // fail.
        builder.m_61104_(FACING);
    }
}
