// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Block states and block entities by position; air wherever nothing is set. */
public abstract class Level implements BlockGetter {
    public final boolean f_46443_ = !(this instanceof ServerLevel);
    public final List<PlayedSound> sounds = new ArrayList<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    protected long gameTime;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    /** Tells the old block when its state changes, and gives a new entity block its entity. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored, so there are no neighbour updates, and the new block's placement
        // hook is never called.
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        states.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
            blockEntities.put(pos, entityBlock.m_142194_(pos, state));
        }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // This leaves plain air, where the game keeps any fluid in the cell.
        return m_7731_(pos, Blocks.AIR.m_49966_(), 3);
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void removeBlockEntity(BlockPos pos) {
        blockEntities.remove(pos);
    }

    /**
     * Fixed at 320 here, while the game takes it from the dimension.
     */
    public int m_151558_() {
        return 320;
    }

    public void m_186460_(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, pos));
    }

    protected record ScheduledTick(BlockPos pos, Block block, long dueTime) {
    }

    public record PlayedSound(SoundEvent sound, BlockPos pos) {
    }
}
