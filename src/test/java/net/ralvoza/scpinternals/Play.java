package net.ralvoza.scpinternals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.javafmlmod.Launcher;
import net.minecraftforge.registries.RegistryObject;
import net.ralvoza.scpinternals.block.ModBlocks;
import net.ralvoza.scpinternals.item.ModItems;

/** A fresh server level with the mod loaded as the launcher loads it, and one player's clicks in it. */
public class Play {
    public final ServerLevel level = new ServerLevel();
    public final Player player;

    public Play(Direction facing) throws Exception {
        Launcher.load();
        player = new Player(facing);
    }

    /** Right-clicks a face of the block at pos, at the given height within it, holding the item, or nothing for null. */
    public InteractionResult click(BlockPos pos, Direction face, ItemLike held, double height) {
        player.setItemInHand(held == null ? ItemStack.EMPTY : new ItemStack(held.m_5456_()));
        return player.useItemOn(level, pos, face, new Vec3(pos.x() + 0.5, pos.y() + height, pos.z() + 0.5));
    }

    public InteractionResult click(BlockPos pos, Direction face, ItemLike held) {
        return click(pos, face, held, 0.5);
    }

    public BlockPos wall(BlockPos pos) {
        level.m_7731_(pos, ModBlocks.EZ_BLANKWALL.get().m_49966_(), 3);
        return pos;
    }

    public BlockState at(BlockPos pos) {
        return level.m_8055_(pos);
    }

    public void ticks(int count) {
        for (int i = 0; i < count; i++) level.tick();
    }

    public long played(RegistryObject<SoundEvent> sound) {
        return level.sounds.stream().filter(played -> played.sound() == sound.get()).count();
    }

    /** Places a button pad on a wall beside the door and links it with the wrench, as a player does. */
    public BlockPos linkPad(BlockPos door) {
        BlockPos wall = wall(door.m_7918_(3, 1, 0));
        click(wall, Direction.NORTH, ModBlocks.BUTTON_PAD.get());
        BlockPos pad = wall.m_5484_(Direction.NORTH, 1);
        click(pad, Direction.NORTH, ModItems.WRENCH.get());
        click(door, Direction.NORTH, ModItems.WRENCH.get());
        return pad;
    }
}
