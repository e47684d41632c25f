/*
 * Plays light and blast doors through Play: placement on a floor facing opposite the player,
 * linking a pad with the wrench, staged opening and closing on ticks with their sounds, whole-door
 * breaking, and placements that fail when a needed cell is taken.
 */
package net.ralvoza.scpinternals.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.ralvoza.scpinternals.Play;
import net.ralvoza.scpinternals.block.custom.BlastDoorBlock;
import net.ralvoza.scpinternals.block.custom.LightDoorBlock;
import net.ralvoza.scpinternals.sound.ModSounds;

class DoorTest {
    private final BlockPos floor = new BlockPos(0, 64, 0);

    @Test
    void lightDoorStandsOpensAndClosesInStagesAndBreaksAsOne() throws Exception {
        Play play = new Play(Direction.NORTH);
        play.wall(floor);
        // The floor's top face puts the lower half one block up and the upper half two up; a
        // player facing north gets a south-facing door.
        assertEquals(InteractionResult.SUCCESS, play.click(floor, Direction.UP, ModBlocks.LIGHT_DOOR.get()));
        BlockPos lower = floor.m_7494_();
        BlockPos upper = lower.m_7494_();
        assertEquals(DoubleBlockHalf.LOWER, play.at(lower).m_61143_(LightDoorBlock.HALF));
        assertEquals(DoubleBlockHalf.UPPER, play.at(upper).m_61143_(LightDoorBlock.HALF));
        assertEquals(Direction.SOUTH, play.at(lower).m_61143_(LightDoorBlock.FACING));
        assertEquals(Direction.SOUTH, play.at(upper).m_61143_(LightDoorBlock.FACING));

        // Linking through the upper half shows that either half accepts the wrench.
        BlockPos pad = play.linkPad(upper);
        play.click(pad, Direction.NORTH, null);
        List<Integer> stages = new ArrayList<>();
        for (int tick = 0; tick < 16; tick++) {
            play.ticks(1);
            stages.add(play.at(lower).m_61143_(LightDoorBlock.STAGE));
        }
        // One stage per two ticks from the first tick: tick 1 gives 1, tick 16 gives 8.
        assertEquals(List.of(1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8), stages);
        assertEquals(8, play.at(upper).m_61143_(LightDoorBlock.STAGE));
        assertEquals(1, play.played(ModSounds.DOOR_OPEN));

        play.click(pad, Direction.NORTH, null);
        play.ticks(5);
        // This press lands mid-closing and is dropped, not stored: 5 + 10 = 15 ticks bring the
        // door to 0 with one close sound, and 20 more ticks leave it shut.
        play.click(pad, Direction.NORTH, null);
        play.ticks(10);
        assertEquals(0, play.at(lower).m_61143_(LightDoorBlock.STAGE));
        assertEquals(0, play.at(upper).m_61143_(LightDoorBlock.STAGE));
        assertEquals(1, play.played(ModSounds.DOOR_CLOSE));
        play.ticks(20);
        assertEquals(0, play.at(lower).m_61143_(LightDoorBlock.STAGE));

        play.player.destroyBlock(play.level, upper);
        assertEquals(Blocks.AIR, play.at(lower).m_60734_());
        assertEquals(Blocks.AIR, play.at(upper).m_60734_());
    }

    @Test
    void lightDoorNeedsRoomAbove() throws Exception {
        Play play = new Play(Direction.NORTH);
        play.wall(floor);
        play.wall(floor.m_6630_(2));
        // The wall two above the floor fills the upper half's cell, so not even the lower half is
        // placed.
        assertEquals(InteractionResult.FAIL, play.click(floor, Direction.UP, ModBlocks.LIGHT_DOOR.get()));
        assertEquals(Blocks.AIR, play.at(floor.m_7494_()).m_60734_());
    }

    @Test
    void blastDoorFillsSixByFourRunsFromItsControllerAndBreaksWhole() throws Exception {
        Play play = new Play(Direction.NORTH);
        play.wall(floor);
        assertEquals(InteractionResult.SUCCESS, play.click(floor, Direction.UP, ModBlocks.BLAST_DOOR.get()));
        // Facing south, the door runs west of the controller.
        BlockPos controller = floor.m_7494_();
        List<BlockPos> parts = new ArrayList<>();
        for (int x = 0; x < 6; x++) {
            for (int y = 0; y < 4; y++) {
                BlockPos part = controller.m_7918_(-x, y, 0);
                BlockState state = play.at(part);
                // Only x 0, y 0 is the controller; each cell stores its own offset and the shared
                // facing.
                assertEquals(List.of(x, y, x == 0 && y == 0, Direction.SOUTH), List.of(state.m_61143_(BlastDoorBlock.X),
                        state.m_61143_(BlastDoorBlock.Y), state.m_61143_(BlastDoorBlock.CONTROLLER), state.m_61143_(BlastDoorBlock.FACING)));
                parts.add(part);
            }
        }

        // Index 4·5 + 3 = 23 is the far top corner, x 5, y 3, so linking need not go through the
        // controller.
        BlockPos pad = play.linkPad(parts.get(23));
        play.click(pad, Direction.NORTH, null);
        play.ticks(48);
        // 48 ticks take the controller to 24 and the 49th gives 25 in all 24 cells; closing back
        // to 0 also takes 49.
        assertEquals(24, play.at(controller).m_61143_(BlastDoorBlock.STAGE));
        play.ticks(1);
        for (BlockPos part : parts) assertEquals(25, play.at(part).m_61143_(BlastDoorBlock.STAGE));
        play.click(pad, Direction.NORTH, null);
        play.ticks(49);
        for (BlockPos part : parts) assertEquals(0, play.at(part).m_61143_(BlastDoorBlock.STAGE));

        // A second door right behind must survive breaking this one.
        BlockPos behind = play.wall(floor.m_7918_(0, 0, -1));
        play.click(behind, Direction.UP, ModBlocks.BLAST_DOOR.get());
        // parts.get(1) is x 0, y 1; breaking it clears all 24 cells yet leaves the touching door's
        // controller.
        play.player.destroyBlock(play.level, parts.get(1));
        for (BlockPos part : parts) assertEquals(Blocks.AIR, play.at(part).m_60734_());
        assertTrue(play.at(behind.m_7494_()).m_61143_(BlastDoorBlock.CONTROLLER));
    }

    @Test
    void oneBlockedCellCancelsTheWholeBlastDoor() throws Exception {
        Play play = new Play(Direction.NORTH);
        play.wall(floor);
        // floor + (-5, 4, 0) is cell x 5, y 3 from the controller at floor + 1: one blocked cell
        // of 24.
        play.wall(floor.m_7918_(-5, 4, 0));
        assertEquals(InteractionResult.FAIL, play.click(floor, Direction.UP, ModBlocks.BLAST_DOOR.get()));
        assertEquals(Blocks.AIR, play.at(floor.m_7494_()).m_60734_());
    }
}
