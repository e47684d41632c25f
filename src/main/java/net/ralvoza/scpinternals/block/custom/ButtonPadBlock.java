/*
 * Wall-mounted pad whose door work happens in its ButtonPadBlockEntity. On the server, use with a
 * WrenchItem puts the entity into linking mode. Use with an empty hand either ends linking or
 * calls toggleDoor and plays BUTTON_PRESS. When the block becomes a different block, m_6810_ calls
 * forceCloseDoor before super runs.
 */
package net.ralvoza.scpinternals.block.custom;

import com.mojang.logging.LogUtils;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.ralvoza.scpinternals.block.entity.ButtonPadBlockEntity;
import net.ralvoza.scpinternals.item.custom.WrenchItem;
import net.ralvoza.scpinternals.sound.ModSounds;

import org.slf4j.Logger;

public class ButtonPadBlock extends Block implements EntityBlock {
    private static final Logger LOGGER = LogUtils.getLogger();

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * MODE defaults to IDLE. Nothing in this class changes it after that.
     */
    public static final EnumProperty<ReaderMode> MODE = EnumProperty.m_61587_("mode", ReaderMode.class);

    public ButtonPadBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(MODE, ReaderMode.IDLE));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction face = context.m_43719_();
        // As with the other wall blocks, vertical faces refuse placement and FACING comes from
        // m_122424_ of the face.
        if (face == Direction.UP || face == Direction.DOWN) return null;
        return this.m_49966_().m_61124_(FACING, face.m_122424_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // On the client, the call returns SUCCESS with no effect, so every change happens on the
        // server.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        BlockEntity be = level.m_7702_(pos);
        // If there is no entity of the expected type, the call also returns SUCCESS and does
        // nothing.
        if (!(be instanceof ButtonPadBlockEntity pad)) return InteractionResult.SUCCESS;

        ItemStack held = player.m_21120_(hand);

        // The wrench is checked first, so using it while already linking just sets linking again.
        if (held.m_41720_() instanceof WrenchItem) {
            pad.setLinking(true);
            System.out.println("Pad entered linking mode");
            return InteractionResult.SUCCESS;
        }

        if (held.m_41619_()) {
            // While linking, an empty-hand use only ends linking. That click does not toggle the
            // door.
            if (pad.isLinking()) {

                pad.setLinking(false);
                System.out.println("Linking finished");
                return InteractionResult.SUCCESS;
            } else {

                pad.toggleDoor(level);
                // The sound is played after toggleDoor, whatever that call did.
                level.m_5594_(null, pos, ModSounds.BUTTON_PRESS.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
                System.out.println("Toggled door");
                return InteractionResult.SUCCESS;
            }
        }

        // Any other held item returns SUCCESS with no effect.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // The block-type check means that a change of FACING or MODE on this same block does not
        // close the door.
        if (!level.f_46443_ && state.m_60734_() != newState.m_60734_()) {
            LOGGER.info("ButtonPad removed at {}", pos);

            // The entity is read before super.m_6810_ runs.
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof ButtonPadBlockEntity pad) {
                LOGGER.info("Calling forceCloseDoor...");
                pad.forceCloseDoor(level);
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public @Nullable BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ButtonPadBlockEntity(pos, state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, MODE);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        Direction dir = state.m_61143_(FACING);
        return switch (dir) {
            // The box is in sixteenths: a 6 by 8 by 2 plate at x 5 to 11 and y 1 to 9, against the
            // z = 0 side. The other cases move it to their own side.
            case NORTH -> Block.m_49796_(5, 1, 0, 11, 9, 2);
            case SOUTH -> Block.m_49796_(5, 1, 14, 11, 9, 16);
            case WEST -> Block.m_49796_(0, 1, 5, 2, 9, 11);
            case EAST -> Block.m_49796_(14, 1, 5, 16, 9, 11);
            default -> Block.m_49796_(5, 1, 0, 11, 9, 2);
        };
    }
}
