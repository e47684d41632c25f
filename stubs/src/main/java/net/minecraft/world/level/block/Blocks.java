// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/** Air, and the game blocks whose properties the mod copies. */
public class Blocks {
    public static final Block AIR = new Block(Properties.m_284310_());
    public static final Block f_50542_ = new Block(Properties.m_284310_());
    public static final Block f_50183_ = new Block(Properties.m_284310_());
    public static final Block f_50076_ = new Block(Properties.m_284310_());
    public static final Block f_50681_ = new Block(Properties.m_284310_());
}
