// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    /** Runs one game tick: each scheduled tick now due reaches its block, if that block is still there. */
    public void tick() {
        gameTime++;
        List<ScheduledTick> due = scheduledTicks.stream().filter(tick -> tick.dueTime() <= gameTime).toList();
        scheduledTicks.removeAll(due);
        for (ScheduledTick tick : due) {
            BlockState state = m_8055_(tick.pos());
            if (state.m_60734_() == tick.block()) tick.block().m_213897_(state, this, tick.pos(), null);
        }
    }
}
