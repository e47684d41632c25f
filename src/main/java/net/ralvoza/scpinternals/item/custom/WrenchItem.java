package net.ralvoza.scpinternals.item.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.ralvoza.scpinternals.block.custom.BlastDoorBlock;
import net.ralvoza.scpinternals.block.custom.LightDoorBlock;
import net.ralvoza.scpinternals.block.entity.ButtonPadBlockEntity;
import net.ralvoza.scpinternals.block.entity.KeycardReaderBlockEntity;

public class WrenchItem extends Item {
    public WrenchItem(Properties properties) {
        super(properties);
    }

    /**
     * Links the clicked door to the first pad or reader in linking mode that the scan finds.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);

        // When f_46443_ is set, the method returns before any search, so no link is ever made on
        // that side.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        // If the player clicks on a LightDoorBlock while holding the wrench
        if (state.m_60734_() instanceof LightDoorBlock) {
            // Search for a ButtonPadBlockEntity or KeycardReaderBlockEntity within 16 blocks in each direction
            for (BlockPos nearbyPos : BlockPos.m_121940_(pos.m_7918_(-16, -16, -16), pos.m_7918_(16, 16, 16))) {
                BlockEntity blockEntity = level.m_7702_(nearbyPos);

                // If a ButtonPadBlockEntity is found
                if (blockEntity instanceof ButtonPadBlockEntity buttonPad) {
                    // If the button is in "linking" mode
                    if (buttonPad.isLinking()) {
                        // Link the new door to this buttonPad
                        buttonPad.setLinkedDoor(pos);
                        // The pad leaves linking mode once linked, so a later door click does not
                        // relink it.
                        buttonPad.setLinking(false);
                        System.out.println("Linked new LightDoor to ButtonPad at: " + pos);
                        // Returns on the first match. If several pads or readers in range are
                        // linking, only the first in scan order gets this door.
                        return InteractionResult.SUCCESS;
                    }
                }
                // If a KeycardReaderBlockEntity is found
                else if (blockEntity instanceof KeycardReaderBlockEntity keycardReader) {
                    // If the keycard reader is in "linking" mode
                    if (keycardReader.isLinking()) {
                        // Link the new door to this keycardReader
                        keycardReader.setLinkedDoor(pos);
                        // Linking mode is not cleared here, so the reader can be relinked by the
                        // next door clicked within range.
                        System.out.println("Linked new LightDoor to KeycardReader at: " + pos);
                        return InteractionResult.SUCCESS;
                    }
                }
            }
        }
        // If the player clicks on a BlastDoorBlock while holding the wrench
        if (state.m_60734_() instanceof BlastDoorBlock) {
            // Search for a ButtonPadBlockEntity or KeycardReaderBlockEntity within 16 blocks in each direction
            for (BlockPos nearbyPos : BlockPos.m_121940_(pos.m_7918_(-16, -16, -16), pos.m_7918_(16, 16, 16))) {
                BlockEntity blockEntity = level.m_7702_(nearbyPos);

                // If a ButtonPadBlockEntity is found
                if (blockEntity instanceof ButtonPadBlockEntity buttonPad) {
                    // If the button is in "linking" mode
                    if (buttonPad.isLinking()) {
                        // Link the new door to this buttonPad
                        buttonPad.setLinkedDoor(pos);
                        buttonPad.setLinking(false);
                        System.out.println("Linked new BlastDoor to ButtonPad at: " + pos);
                        return InteractionResult.SUCCESS;
                    }
                }
                // If a KeycardReaderBlockEntity is found
                else if (blockEntity instanceof KeycardReaderBlockEntity keycardReader) {
                    // If the keycard reader is in "linking" mode
                    if (keycardReader.isLinking()) {
                        // Link the new door to this keycardReader
                        keycardReader.setLinkedDoor(pos);
                        System.out.println("Linked new BlastDoor to KeycardReader at: " + pos);
                        return InteractionResult.SUCCESS;
                    }
                }
            }
        }

        // Reached when the block is neither door type or nothing in range is linking. It still
        // reports SUCCESS.
        return InteractionResult.SUCCESS;
    }
}
