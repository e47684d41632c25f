// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

/** LEFT_RIGHT swaps north and south, FRONT_BACK swaps east and west. */
public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The turn that takes the direction to its mirror image. */
    public Rotation m_54846_(Direction direction) {
        boolean flipped = this == LEFT_RIGHT && (direction == Direction.NORTH || direction == Direction.SOUTH)
                || this == FRONT_BACK && (direction == Direction.EAST || direction == Direction.WEST);
        return flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
