/*
 * Implements a 6 by 4 door built from one block type. Each cell stores its column X, its row Y and
 * the shared FACING, and CONTROLLER is true only at column 0, row 0. Placement checks all 24 cells
 * first, then m_6402_ fills them. toggle routes the call to the controller, flips OPENING and
 * calls m_186460_. Each m_213897_ call then moves STAGE one step toward 25 or toward 0, copies it
 * to every part, and calls m_186460_ again until the end is reached.
 */
package net.ralvoza.scpinternals.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlastDoorBlock extends Block {

    /**
     * X runs 0 to 5 and Y runs 0 to 3, matching the 6 by 4 loops used throughout.
     */
    public static final IntegerProperty X = IntegerProperty.m_61631_("x", 0, 5);
    public static final IntegerProperty Y = IntegerProperty.m_61631_("y", 0, 3);

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Stage 25 is the only stage with the m_83040_ shape. Going from 0 to 25 takes 25 steps of
     * one.
     */
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 0, 25);
    public static final BooleanProperty OPENING = BooleanProperty.m_61465_("opening");
    public static final BooleanProperty CONTROLLER = BooleanProperty.m_61465_("controller");

    public BlastDoorBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(STAGE, 0)
                .m_61124_(OPENING, false)
                .m_61124_(CONTROLLER, false)
                .m_61124_(X, 0)
                .m_61124_(Y, 0)
        );
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos base = context.m_8083_();
        // playerDir is m_122424_ of the context's m_8125_(). Both the grid and the stored FACING
        // use it.
        Direction playerDir = context.m_8125_().m_122424_();
        Direction right = getRightDirection(playerDir);

        // All 24 cells, starting at the placed position itself, must pass m_60629_. One failure
        // returns null and refuses the whole door, so the door is not placed in part.
        for (int x = 0; x < 6; x++) {
            for (int y = 0; y < 4; y++) {
                BlockPos pos = base.m_5484_(right, x).m_6630_(y);
                if (!level.m_8055_(pos).m_60629_(context)) {
                        return null;
                }

            }
        }

        // This state is the controller at column 0, row 0. X and Y keep their default of 0.
        return this.m_49966_()
                .m_61124_(FACING, playerDir)
                .m_61124_(CONTROLLER, true);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        Direction playerDir = state.m_61143_(FACING);
        Direction right = getRightDirection(playerDir);

        for (int x = 0; x < 6; x++) {
            for (int y = 0; y < 4; y++) {
                BlockPos partPos = pos.m_5484_(right, x).m_6630_(y);
                // The base cell is rewritten as well. For example, x = 2 and y = 1 lands two steps
                // along right and one up, with CONTROLLER false.
                level.m_7731_(partPos,
                        state.m_61124_(CONTROLLER, x == 0 && y == 0)
                                .m_61124_(X, x)
                                .m_61124_(Y, y),
                        3);
            }
        }
    }

    /**
     * A part other than the controller hands the call to the controller that findController finds,
     * and does nothing when none is found. At any stage between 0 and 25 the call does nothing, so a
     * door in motion cannot be reversed or restarted.
     */
    public void toggle(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (!state.m_61143_(CONTROLLER)) {
            pos = findController(level, pos);
            if (pos == null) return;
            state = level.m_8055_(pos);
        }
        // Calls at stage 0 open the door and calls at stage 25 close it.
        int stage = state.m_61143_(STAGE);
        if (stage == 0) {
            level.m_7731_(pos, state.m_61124_(OPENING, true), 3);
            level.m_186460_(pos, this, 1);
        } else if (stage == 25) {
            level.m_7731_(pos, state.m_61124_(OPENING, false), 3);
            level.m_186460_(pos, this, 1);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Parts other than the controller return at once, so only the controller drives the
        // movement.
        if (!state.m_61143_(CONTROLLER)) return;
        int stage = state.m_61143_(STAGE);
        boolean opening = state.m_61143_(OPENING);

        // For example, opening at stage 24 steps to 25 and writes 25 to every part. The check
        // further down then fails, so m_186460_ is not called again.
        if (opening && stage < 25) {
            stage++;
        } else if (!opening && stage > 0) {
            stage--;
        } else {

            return;
        }
        Direction facing = state.m_61143_(FACING);
        Direction right = getRightDirection(facing);

        for (int x = 0; x < 6; x++) {
            for (int y = 0; y < 4; y++) {
                BlockPos partPos = pos.m_5484_(right, x).m_6630_(y);
                BlockState partState = level.m_8055_(partPos);
                // Cells that no longer hold a door block are skipped, not overwritten.
                if (partState.m_60734_() instanceof BlastDoorBlock) {
                    level.m_7731_(partPos,
                            partState.m_61124_(STAGE, stage)
                                    .m_61124_(OPENING, opening).m_61124_(FACING, facing),
                            3);
                }
            }
        }

        // Only the controller reschedules, with delay 2, which gives the pace of each step.
        if ((opening && stage < 25) || (!opening && stage > 0)) {
            level.m_186460_(pos, this, 2);
        }
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // This runs on the server only. Breaking any part clears every door part in the
        // controller's 6 by 4 grid.
        if (!level.f_46443_) {
            BlockPos controllerPos = findController(level, pos);
            if (controllerPos != null) {
                BlockState controllerState = level.m_8055_(controllerPos);
                Direction facing = controllerState.m_61143_(FACING);
                Direction right = getRightDirection(facing);

                for (int x = 0; x < 6; x++) {
                    for (int y = 0; y < 4; y++) {
                        BlockPos partPos = controllerPos.m_5484_(right, x).m_6630_(y);
                        if (level.m_8055_(partPos).m_60734_() instanceof BlastDoorBlock) {
                            level.m_7471_(partPos, false);
                        }
                    }
                }
            }
        }
        // super runs after the grid is cleared, and it runs on both sides.
        super.m_5707_(level, pos, state, player);
    }
    private BlockPos findController(Level level, BlockPos pos) {
        // A part at column X and row Y stands X cells right of and Y cells above its own
        // controller, so a neighbouring door's controller is never taken.
        BlockState part = level.m_8055_(pos);
        // For example, a part with X = 3 and Y = 2 moves 3 steps against right and 2 down.
        BlockPos controllerPos = pos.m_5484_(getRightDirection(part.m_61143_(FACING)), -part.m_61143_(X)).m_6630_(-part.m_61143_(Y));
        BlockState state = level.m_8055_(controllerPos);
        // The result is null unless that cell is a door block whose CONTROLLER is true.
        return state.m_60734_() instanceof BlastDoorBlock && state.m_61143_(CONTROLLER) ? controllerPos : null;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        int stage = state.m_61143_(STAGE);
        // Every stage below 25 uses the full-cell shape, including stages in motion.
        if (stage == 25) {
            return Shapes.m_83040_();
        }
        return Shapes.m_83144_();
    }

    private Direction getRightDirection(Direction facing) {
        // Every method derives the grid direction here, so they all agree on where the columns
        // lie.
        return facing.m_122427_();
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All six properties must be registered, because the constructor sets each one.
        builder.m_61104_(FACING, STAGE, OPENING, CONTROLLER, X, Y);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING turns. X and Y stay the same.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The value that m_54846_ gives for the current facing is passed to m_6843_ as its
        // rotation.
        return m_6843_(state, mirror.m_54846_(state.m_61143_(FACING)));
    }
}
