/*
 * Implements a two-block sliding door whose lower half carries the animation: STAGE runs from 0 to
 * 8 and OPENING gives the direction of travel. toggle flips OPENING only when the door is at
 * either end, then hands off to m_213897_, which moves STAGE by one and copies the result to the
 * upper half. That method queues itself again through m_186460_ until an end is reached. Placing
 * writes the upper half, breaking either half removes its partner, and clicking the door does
 * nothing, so toggle and forceClose are the only ways to move it.
 */
package net.ralvoza.scpinternals.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.ralvoza.scpinternals.sound.ModSounds;

public class LightDoorBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.f_61401_;
    /**
     * Nine animation steps; 0 and 8 are the rest positions at which toggle responds.
     */
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 0, 8);
    /**
     * True makes each step count STAGE up toward 8, false counts it down toward 0.
     */
    public static final BooleanProperty OPENING = BooleanProperty.m_61465_("opening");


    public LightDoorBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(HALF, DoubleBlockHalf.LOWER)
                .m_61124_(STAGE, 0)
                .m_61124_(OPENING, false)
        );
    }


    /**
     * Acts only at rest (stage 0 or 8), so calls made mid-animation are ignored. The flag is
     * written to the lower half, whichever half pos holds.
     */
    public void toggle(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        // Positions that lack STAGE, e.g. one no longer holding this door, are ignored.
        if (!state.m_61138_(STAGE)) return;
        if (state.m_61143_(HALF) == DoubleBlockHalf.UPPER) {
            pos = pos.m_7495_();
            state = level.m_8055_(pos);
        }

        int stage = state.m_61143_(STAGE);
        if (stage == 0) {
            level.m_7731_(pos, state.m_61124_(OPENING, true), 3);
            // Only the flag changes here; the call queued with delay 1 does the stepping.
            level.m_186460_(pos, this, 1);
        } else if (stage == 8) {
            level.m_7731_(pos, state.m_61124_(OPENING, false), 3);
            level.m_186460_(pos, this, 1);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
        // Either half may be handed in, but stage and flag are always read from the lower half.
        if (state.m_61143_(HALF) == DoubleBlockHalf.UPPER) {
            pos = pos.m_7495_();
            state = level.m_8055_(pos);
        }

        int stage = state.m_61143_(STAGE);
        boolean opening = state.m_61143_(OPENING);

        // Each sound plays on the first step of a run only: opening from 0 or closing from 8.
        if (opening && stage == 0) {
            level.m_5594_(null, pos, ModSounds.DOOR_OPEN.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
        }

        if (!opening && stage == 8) {
            level.m_5594_(null, pos, ModSounds.DOOR_CLOSE.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
        }

        // Determine new stage
        if (opening && stage < 8) {
            stage++;
        } else if (!opening && stage > 0) {
            stage--;
        } else {
            // At an end with no reversal there is nothing to do, and no further call is queued.
            return; // No change
        }

        BlockState updated = state.m_61124_(STAGE, stage);
        // The upper half is the same state with HALF switched, so both halves always share facing,
        // stage and flag.
        BlockState upper = updated.m_61124_(HALF, DoubleBlockHalf.UPPER);

        level.m_7731_(pos, updated, 3);
        level.m_7731_(pos.m_7494_(), upper, 3);

        // Steps repeat with delay 2 until an end; opening from 0 takes eight steps, and the
        // eighth, which reaches 8, is not requeued.
        if ((opening && stage < 8) || (!opening && stage > 0)) {
            level.m_186460_(pos, this, 2);
        }
    }


    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Passing means a player cannot operate the door by clicking it.
        return InteractionResult.PASS;
    }


    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();
        // The door needs room for its upper half: the position must lie below m_151558_ minus one,
        // and the state above must pass m_60629_ with this context; otherwise null is returned.
        if (pos.m_123342_() < level.m_151558_() - 1 &&
                level.m_8055_(pos.m_7494_()).m_60629_(context)) {
            return this.m_49966_()
                    .m_61124_(FACING, context.m_8125_().m_122424_())
                    .m_61124_(HALF, DoubleBlockHalf.LOWER)
                    .m_61124_(STAGE, 0);
        }
        return null;
    }



    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // Copies the placed lower state with HALF switched into the position above, giving the
        // upper half the same facing and stage.
        level.m_7731_(pos.m_7494_(), state.m_61124_(HALF, DoubleBlockHalf.UPPER), 3);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        if (!level.f_46443_) {
            // The partner lies one up from a lower half or one down from an upper half, and it is
            // removed only if it still holds a LightDoorBlock.
            BlockPos other = state.m_61143_(HALF) == DoubleBlockHalf.LOWER ? pos.m_7494_() : pos.m_7495_();
            if (level.m_8055_(other).m_60734_() instanceof LightDoorBlock) {
                level.m_7471_(other, false); // remove the other half
            }
        }
        super.m_5707_(level, pos, state, player);
    }

    /**
     * Sets both halves to stage 0 at once and clears OPENING, so a pending tick does not reopen it.
     */
    public void forceClose(Level level, BlockPos pos) {
        // Forces the door to close instantly, no animation
        BlockState state = level.m_8055_(pos);
        if (state.m_61143_(HALF) == DoubleBlockHalf.UPPER) {
            pos = pos.m_7495_();
            state = level.m_8055_(pos);
        }
        // No call is queued here; a pending one then sees stage 0 with OPENING false, takes the
        // no-change branch and plays no sound.
        BlockState closed = state.m_61124_(STAGE, 0).m_61124_(OPENING, false);
        BlockState upper = closed.m_61124_(HALF, DoubleBlockHalf.UPPER);
        level.m_7731_(pos, closed, 3);
        level.m_7731_(pos.m_7494_(), upper, 3);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Only stage 8 returns the first shape; stages 0 to 7 all return the second, so a door
        // mid-animation keeps the same shape as a shut one.
        return state.m_61143_(STAGE) == 8 ? Shapes.m_83040_() : Shapes.m_83144_();
    }


    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All four properties must be registered for the constructor defaults and the property
        // writes elsewhere to be valid.
        builder.m_61104_(FACING, HALF, STAGE, OPENING);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // Mirroring is turned into a rotation derived from the current facing and applied through
        // m_6843_.
        return m_6843_(state, mirrorIn.m_54846_(state.m_61143_(FACING)));
    }
}
