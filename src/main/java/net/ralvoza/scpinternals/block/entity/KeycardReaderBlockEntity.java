/*
 * Links a keycard reader to one door position, holds a required level and toggles the linked door
 * when asked. The three fields are saved under "door", "level" and "linking" and are read back in
 * m_142466_. requiredLevel is only stored, saved and returned here, and no method in this class
 * compares anything against it.
 */
package net.ralvoza.scpinternals.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.ralvoza.scpinternals.block.ModBlockEntities;
import net.ralvoza.scpinternals.block.custom.BlastDoorBlock;
import net.ralvoza.scpinternals.block.custom.LightDoorBlock;

public class KeycardReaderBlockEntity extends BlockEntity {

    private BlockPos linkedDoor;
    /**
     * setRequiredLevel accepts any int with no range check, and the value stays 0 until it is set.
     */
    private int requiredLevel = 0;
    private boolean linking = false;

    public KeycardReaderBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.KEYCARD_READER.get(), pos, state);
    }

    public void setLinkedDoor(BlockPos pos) {
        this.linkedDoor = pos;
        m_6596_();
    }

    /**
     * This is the same lookup as the button pad uses: with no link, or with a position that holds
     * neither door type, nothing happens.
     */
    public void toggleDoor(Level level) {
        if (linkedDoor == null) return;

        BlockState state = level.m_8055_(linkedDoor);
        if (state.m_60734_() instanceof LightDoorBlock door) {
            door.toggle(level, linkedDoor);
        } else if (state.m_60734_() instanceof BlastDoorBlock door) {
            door.toggle(level, linkedDoor);
        }
    }

    public void setRequiredLevel(int level) {
        this.requiredLevel = level;
        m_6596_();
    }

    public int getRequiredLevel() {
        return requiredLevel;
    }

    public void setLinking(boolean linking) {
        this.linking = linking;
        m_6596_();
    }

    public boolean isLinking() {
        return linking;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);

        if (linkedDoor != null)
            tag.m_128356_("door", linkedDoor.m_121878_());

        tag.m_128405_("level", requiredLevel);
        tag.m_128379_("linking", linking);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);

        // As with the button pad, a tag without "door" leaves the current link untouched rather
        // than clearing it.
        if (tag.m_128441_("door"))
            linkedDoor = BlockPos.m_122022_(tag.m_128454_("door"));

        // Written by m_183515_ as an int under "level", so a save and reload returns the same
        // number that was set.
        requiredLevel = tag.m_128451_("level");
        linking = tag.m_128471_("linking");
    }
}
