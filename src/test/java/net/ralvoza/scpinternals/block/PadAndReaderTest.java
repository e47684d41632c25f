/*
 * Tests the button pad and keycard reader against a light door at door: wrench linking, what
 * presses and cards do to the door and which sounds play, the reader's level taken from its first
 * card, and the state kept through save and load.
 */
package net.ralvoza.scpinternals.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.EntityBlock;
import net.ralvoza.scpinternals.Play;
import net.ralvoza.scpinternals.block.custom.LightDoorBlock;
import net.ralvoza.scpinternals.block.entity.ButtonPadBlockEntity;
import net.ralvoza.scpinternals.block.entity.KeycardReaderBlockEntity;
import net.ralvoza.scpinternals.item.ModItems;
import net.ralvoza.scpinternals.sound.ModSounds;

class PadAndReaderTest {
    /**
     * Field initialisers run in order before the constructor, so play exists for the wall at (3,
     * 66, 0), and the door is placed on its floor before each test.
     */
    private final Play play = new Play(Direction.NORTH);
    private final BlockPos door = new BlockPos(0, 65, 0);
    private final BlockPos wall = play.wall(new BlockPos(3, 66, 0));

    PadAndReaderTest() throws Exception {
        play.wall(door.m_7495_());
        play.click(door.m_7495_(), Direction.UP, ModBlocks.LIGHT_DOOR.get());
    }

    /**
     * 16 ticks are a full light-door run, 0 to 8 or back, so at rest the result is 0 or 8.
     */
    private int doorStageAfterTicks() {
        play.ticks(16);
        return play.at(door).m_61143_(LightDoorBlock.STAGE);
    }

    @Test
    void buttonPadLinksWithTheWrenchAndTogglesItsDoor() {
        assertEquals(InteractionResult.FAIL, play.click(wall, Direction.UP, ModBlocks.BUTTON_PAD.get()));
        play.click(wall, Direction.NORTH, ModBlocks.BUTTON_PAD.get());
        BlockPos padPos = wall.m_5484_(Direction.NORTH, 1);
        ButtonPadBlockEntity pad = (ButtonPadBlockEntity) play.level.m_7702_(padPos);

        play.click(padPos, Direction.NORTH, ModItems.WRENCH.get());
        assertTrue(pad.isLinking());
        BlockPos farDoor = door.m_7918_(0, 0, 17);
        play.wall(farDoor.m_7495_());
        play.click(farDoor.m_7495_(), Direction.UP, ModBlocks.LIGHT_DOOR.get());
        // A door 17 blocks beyond the near one is refused with no link stored; the near door then
        // links by its lower-half position.
        play.click(farDoor, Direction.NORTH, ModItems.WRENCH.get());
        assertNull(pad.getLinkedDoor());
        play.click(door, Direction.NORTH, ModItems.WRENCH.get());
        assertEquals(door, pad.getLinkedDoor());
        assertFalse(pad.isLinking());

        play.click(padPos, Direction.NORTH, ModItems.WRENCH.get());
        // After a second wrench click, a bare-hand press only ends linking: the door does not move
        // and no press sound plays.
        play.click(padPos, Direction.NORTH, null);
        assertFalse(pad.isLinking());
        assertEquals(0, doorStageAfterTicks());
        assertEquals(0, play.played(ModSounds.BUTTON_PRESS));

        play.click(padPos, Direction.NORTH, null);
        assertEquals(8, doorStageAfterTicks());
        assertEquals(1, play.played(ModSounds.BUTTON_PRESS));

        // Breaking the pad removes its block entity and returns the open door to 0 within 16
        // ticks.
        play.player.destroyBlock(play.level, padPos);
        assertNull(play.level.m_7702_(padPos));
        assertEquals(0, doorStageAfterTicks());
    }

    @Test
    void keycardReaderTakesItsLevelFromTheFirstCardAndChecksLaterOnes() {
        play.click(wall, Direction.NORTH, ModBlocks.KEYCARD_READER.get());
        BlockPos readerPos = wall.m_5484_(Direction.NORTH, 1);
        KeycardReaderBlockEntity reader = (KeycardReaderBlockEntity) play.level.m_7702_(readerPos);
        play.click(readerPos, Direction.NORTH, ModItems.WRENCH.get());
        play.click(door, Direction.NORTH, ModItems.WRENCH.get());
        // Unlike the pad, the reader stays linking after the door click, waiting for a card.
        assertTrue(reader.isLinking());

        // A non-card item neither ends linking nor moves the door.
        play.click(readerPos, Direction.NORTH, ModBlocks.EZ_FLOOR.get());
        assertTrue(reader.isLinking());
        assertEquals(0, doorStageAfterTicks());

        // The first card sets level 3, ends linking and opens the door, yet plays no granted
        // sound, as the single count after the next card shows.
        play.click(readerPos, Direction.NORTH, ModItems.LEVEL_3_KEYCARD.get());
        assertEquals(3, reader.getRequiredLevel());
        assertFalse(reader.isLinking());
        assertEquals(8, doorStageAfterTicks());

        play.click(readerPos, Direction.NORTH, ModItems.LEVEL_5_KEYCARD.get());
        assertEquals(0, doorStageAfterTicks());
        assertEquals(1, play.played(ModSounds.KEYCARD_GRANTED));

        // Level 2 is below 3: the door stays shut, the denied sound plays once, and the clearance
        // notice is the only chat message.
        play.click(readerPos, Direction.NORTH, ModItems.LEVEL_2_KEYCARD.get());
        assertEquals(0, doorStageAfterTicks());
        assertEquals(1, play.played(ModSounds.KEYCARD_DENIED));
        assertEquals(List.of("A higher clearance is required."), play.player.messages.stream().map(Component::getString).toList());
    }

    @Test
    void linksLinkingAndLevelSurviveSaveAndLoad() {
        play.click(wall, Direction.NORTH, ModBlocks.BUTTON_PAD.get());
        play.click(wall, Direction.EAST, ModBlocks.KEYCARD_READER.get());
        BlockPos padPos = wall.m_5484_(Direction.NORTH, 1);
        BlockPos readerPos = wall.m_5484_(Direction.EAST, 1);
        ButtonPadBlockEntity pad = (ButtonPadBlockEntity) play.level.m_7702_(padPos);
        KeycardReaderBlockEntity reader = (KeycardReaderBlockEntity) play.level.m_7702_(readerPos);

        // A fresh entity from the block, loaded from an unlinked pad's save, keeps a null link.
        ButtonPadBlockEntity unlinkedPad = (ButtonPadBlockEntity) ((EntityBlock) ModBlocks.BUTTON_PAD.get()).m_142194_(padPos, play.at(padPos));
        unlinkedPad.m_142466_(pad.saveWithoutMetadata());
        assertNull(unlinkedPad.getLinkedDoor());

        // (-5, -5, 1000) puts a negative y and a far z through the save.
        pad.setLinkedDoor(door.m_7918_(-5, -70, 1000));
        pad.setLinking(true);
        reader.setLinkedDoor(door);
        reader.setLinking(true);
        reader.setRequiredLevel(4);
        ButtonPadBlockEntity loadedPad = (ButtonPadBlockEntity) ((EntityBlock) ModBlocks.BUTTON_PAD.get()).m_142194_(padPos, play.at(padPos));
        loadedPad.m_142466_(pad.saveWithoutMetadata());
        KeycardReaderBlockEntity loadedReader = (KeycardReaderBlockEntity) ((EntityBlock) ModBlocks.KEYCARD_READER.get()).m_142194_(readerPos, play.at(readerPos));
        loadedReader.m_142466_(reader.saveWithoutMetadata());

        assertEquals(door.m_7918_(-5, -70, 1000), loadedPad.getLinkedDoor());
        assertTrue(loadedPad.isLinking());
        assertEquals(4, loadedReader.getRequiredLevel());
        assertTrue(loadedReader.isLinking());
        // The loaded reader's link is checked by its effect: its toggle opens the real door.
        loadedReader.toggleDoor(play.level);
        assertEquals(8, doorStageAfterTicks());
    }
}
