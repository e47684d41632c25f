/*
 * Implements a wall-mounted keycard reader whose KeycardReaderBlockEntity stores a required
 * clearance level and a linking flag. Interaction runs only when level.f_46443_ is false: a held
 * WrenchItem turns linking on, and the next keycard used while linking becomes the new requirement
 * and calls toggleDoor. Outside linking, a keycard at or above the stored level calls toggleDoor
 * and plays the granted sound, while a lower one sends a message and plays the denied sound.
 * FACING selects which small box the shape method returns.
 */
package net.ralvoza.scpinternals.block.custom;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.ralvoza.scpinternals.block.entity.KeycardReaderBlockEntity;
import net.ralvoza.scpinternals.item.ModItems;
import net.ralvoza.scpinternals.item.custom.WrenchItem;
import net.ralvoza.scpinternals.sound.ModSounds;

public class KeycardReaderBlock extends Block implements EntityBlock {

    /**
     * Set at placement from the clicked face, defaulted to NORTH by the constructor, and read by
     * the shape switch.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;


    public KeycardReaderBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only side faces get past this check, so FACING is always derived from a side face.
        Direction clicked = context.m_43719_();
        if (clicked == Direction.UP || clicked == Direction.DOWN) {
            return null; // Only allow side placement
        }
        return this.m_49966_().m_61124_(FACING, clicked.m_122424_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // On that side the handler reports SUCCESS without touching the block entity, so linking,
        // level changes and sounds happen only on the other side.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        BlockEntity blockEntity = level.m_7702_(pos);
        // If the position holds any other block entity, or none, nothing happens and the method
        // falls through to SUCCESS.
        if (blockEntity instanceof KeycardReaderBlockEntity reader) {
            ItemStack held = player.m_21120_(hand);

            // The wrench is checked before the keycard level, so it re-enters linking even when
            // the reader is already linking and is never read as a card.
            if (held.m_41720_() instanceof WrenchItem) {
                reader.setLinking(true);
                System.out.println("Reader entered linking mode");
                return InteractionResult.SUCCESS;
            }

            // The branches below treat any negative value as a held item that is not a keycard.
            int detectedLevel = ModItems.getKeycardLevel(held.m_41720_());

            System.out.println("Held item: " + held.m_41720_());
            System.out.println("Detected level: " + detectedLevel);
            System.out.println("Reader required level (before set): " + reader.getRequiredLevel());


            System.out.println("Is linking: " + reader.isLinking());

            // While linking, a non-keycard leaves the mode on; a keycard stores its own level,
            // ends linking and toggles the door once, e.g. a level 3 card makes 3 the new minimum.
            if (reader.isLinking()) {
                if (detectedLevel < 0) {
                    System.out.println("Not a keycard. Still linking.");
                    return InteractionResult.SUCCESS;
                }

                reader.setRequiredLevel(detectedLevel);
                reader.setLinking(false);
                System.out.println("Access level set to " + detectedLevel);
                reader.toggleDoor(level);
                return InteractionResult.SUCCESS;
            }

            if (detectedLevel >= 0) {
                System.out.println("Required: " + reader.getRequiredLevel() + " | Card: " + detectedLevel);
                // Equal levels pass: with a requirement of 2, cards of level 2 or higher toggle
                // the door and a level 1 card is denied.
                if (detectedLevel >= reader.getRequiredLevel()) {
                    reader.toggleDoor(level);
                    level.m_5594_(null, pos, ModSounds.KEYCARD_GRANTED.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
                } else {
                    System.out.println("Access denied");
                    player.m_5661_(Component.m_237113_("A higher clearance is required."), true);
                    level.m_5594_(null, pos, ModSounds.KEYCARD_DENIED.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
                }return InteractionResult.SUCCESS;

            }

            // A non-keycard outside linking mode changes nothing but still reports SUCCESS.
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed reader gets its own block entity, so level and linking state are kept per
        // position.
        return new KeycardReaderBlockEntity(pos, state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING has to be registered here for the constructor default and the shape switch to be
        // able to use it.
        builder.m_61104_(FACING);
    }


    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Each facing maps to its own box, e.g. NORTH and SOUTH differ only in the third and sixth
        // arguments (0 to 2 against 14 to 16); any other value falls back to the NORTH box.
        return switch (state.m_61143_(FACING)) {
            case NORTH -> Block.m_49796_(5, 1, 0, 11, 9, 2);
            case SOUTH -> Block.m_49796_(5, 1, 14, 11, 9, 16);
            case WEST  -> Block.m_49796_(0, 1, 5, 2, 9, 11);
            case EAST  -> Block.m_49796_(14, 1, 5, 16, 9, 11);
            default    -> Block.m_49796_(5, 1, 0, 11, 9, 2);
        };
    }

}
