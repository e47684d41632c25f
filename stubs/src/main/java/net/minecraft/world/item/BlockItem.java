// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        block.setItem(this);
    }

    /** Places the block in the cell beside the clicked face, unless that cell is taken or the block refuses. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext placeContext = new BlockPlaceContext(context);
        Level level = placeContext.m_43725_();
        BlockPos pos = placeContext.m_8083_();
        if (!level.m_8055_(pos).m_60629_(placeContext)) return InteractionResult.FAIL;
        BlockState state = block.m_5573_(placeContext);
        if (state == null) return InteractionResult.FAIL;
        level.m_7731_(pos, state, 11);
        block.m_6402_(level, pos, state, context.getPlayer(), context.getPlayer().m_21120_(context.getHand()));
        return InteractionResult.SUCCESS;
    }
}
