// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A player who faces one horizontal direction and holds one stack. It also does the game's part
 * when it clicks or breaks a block.
 */
public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    private final Direction facing;
    private ItemStack held = ItemStack.EMPTY;

    public Player(Direction facing) {
        this.facing = facing;
    }

    public Direction getDirection() {
        return facing;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return held;
    }

    public void setItemInHand(ItemStack stack) {
        held = stack;
    }

    public void m_5661_(Component message, boolean overlay) {
        messages.add(message);
    }

    /** Right-click: the block's use first, then, if the block passes, the held item's. */
    public InteractionResult useItemOn(Level level, BlockPos pos, Direction face, Vec3 location) {
        BlockHitResult hit = new BlockHitResult(location, face, pos);
        BlockState state = level.m_8055_(pos);
        InteractionResult result = state.m_60734_().m_6227_(state, level, pos, this, InteractionHand.MAIN_HAND, hit);
        if (result != InteractionResult.PASS) return result;
        return held.m_41720_().m_6225_(new UseOnContext(level, this, InteractionHand.MAIN_HAND, hit));
    }

    public boolean destroyBlock(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        state.m_60734_().m_5707_(level, pos, state, this);
        return level.m_7471_(pos, false);
    }
}
