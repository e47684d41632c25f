// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/** Where a click struck: the point, the face and the block. */
public record BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos) {
}
