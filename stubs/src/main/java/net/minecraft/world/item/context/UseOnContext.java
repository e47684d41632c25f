// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class UseOnContext {
    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    final BlockHitResult hit;

    public UseOnContext(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }

    public Level m_43725_() {
        return level;
    }

    public Player getPlayer() {
        return player;
    }

    public InteractionHand getHand() {
        return hand;
    }

    public BlockPos m_8083_() {
        return hit.blockPos();
    }

    public Direction m_43719_() {
        return hit.direction();
    }

    public Vec3 m_43720_() {
        return hit.location();
    }

    /**
     * With no player this throws, where the game's context answers north.
     */
    public Direction m_8125_() {
        return player.getDirection();
    }
}
