// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

/** A click that places a block: its position is the cell beside the clicked face. */
public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.getPlayer(), context.getHand(), context.hit);
    }

    @Override
    public BlockPos m_8083_() {
        return super.m_8083_().m_5484_(m_43719_(), 1);
    }
}
