/*
 * Ties a button pad to one door position and toggles that door on request, keeping the link and a
 * linking flag across saves. setLinkedDoor and setLinking store their value and then call m_6596_.
 * toggleDoor and forceCloseDoor look up the block at the stored position and act only when it is a
 * LightDoorBlock or a BlastDoorBlock. m_183515_ writes both fields under the keys "door" and
 * "linking", and m_142466_ reads them back.
 */
package net.ralvoza.scpinternals.block.entity;

import com.mojang.logging.LogUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.ralvoza.scpinternals.block.ModBlockEntities;
import net.ralvoza.scpinternals.block.custom.BlastDoorBlock;
import net.ralvoza.scpinternals.block.custom.LightDoorBlock;

import org.slf4j.Logger;

public class ButtonPadBlockEntity extends BlockEntity {

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Null means no door is linked, and both door methods return at once while it is null.
     */
    private BlockPos linkedDoor = null;
    /**
     * Only stored, saved and returned by isLinking here, and nothing in this class branches on it.
     */
    private boolean linking = false;

    public ButtonPadBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BUTTON_PAD.get(), pos, state);
    }

    /* LINKING */

    public void setLinkedDoor(BlockPos doorPos) {
        this.linkedDoor = doorPos;
        this.m_6596_();
    }

    public BlockPos getLinkedDoor() {
        return linkedDoor;
    }

    public void setLinking(boolean value) {
        this.linking = value;
        this.m_6596_();
    }

    public boolean isLinking() {
        return linking;
    }

    /* DOOR CONTROL */

    public void toggleDoor(Level level) {
        // With no link this does nothing. A position that no longer holds either door is
        // skipped too, and the stale link stays set.
        if (linkedDoor == null) return;

        BlockState doorState = level.m_8055_(linkedDoor);

        if (doorState.m_60734_() instanceof LightDoorBlock door) {
            door.toggle(level, linkedDoor);
        } else if (doorState.m_60734_() instanceof BlastDoorBlock door) {
            door.toggle(level, linkedDoor);
        }
    }

    /**
     * If the linked door is open, this forces it closed using
     * the same toggle logic as toggleDoor.
     */
    public void forceCloseDoor(Level level) {
        LOGGER.info("forceCloseDoor called. Linked door: {}", linkedDoor);

        if (linkedDoor == null) {
            return;
        }

        BlockState doorState = level.m_8055_(linkedDoor);
        LOGGER.info("Door block at {} is {}", linkedDoor, doorState.m_60734_());

        // Only light doors are handled, so a BlastDoorBlock or any other block is logged and left
        // as it is. Stage 8 counts as open: a door at stage 8 gets one toggle call, while a door
        // at stage 3 is left alone.
        if (doorState.m_60734_() instanceof LightDoorBlock door) {
            LOGGER.info("Door is LightDoorBlock, stage = {}", doorState.m_61143_(LightDoorBlock.STAGE));

            if (doorState.m_61143_(LightDoorBlock.STAGE) == 8) { // OPEN
                LOGGER.info("Door is open, toggling closed.");
                door.toggle(level, linkedDoor);
            }
        }
    }

    /* NBT SAVE/LOAD */

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);

        // The key is written only while a door is linked, so an unlinked pad saves just "linking".
        if (linkedDoor != null) {
            tag.m_128356_("door", linkedDoor.m_121878_());
        }

        tag.m_128379_("linking", linking);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);

        // With no "door" key the field keeps its current value, which is null for a freshly made
        // pad.
        if (tag.m_128441_("door")) {
            linkedDoor = BlockPos.m_122022_(tag.m_128454_("door"));
        }

        linking = tag.m_128471_("linking");
    }
}
