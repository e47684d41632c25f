/*
 * A block with a single horizontal facing state that defaults to north, is chosen at placement
 * from the placing context, and is carried through Rotation and Mirror; IronFenceBlock inherits
 * all of it unchanged.
 */
package net.ralvoza.scpinternals.block.custom;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class HorizontalPipeBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public HorizontalPipeBlock(Properties properties) {
        super(properties);
        // North is only the default, since placement replaces it; it stays only in states built
        // without a placing context.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Like the doors, the block faces back toward the placing player.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Unlike the rotation override, this does not set FACING itself but hands the mirror's
        // result for the current facing to the state's m_60717_.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }
}
