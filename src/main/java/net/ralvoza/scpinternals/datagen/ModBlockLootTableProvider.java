/*
 * Registers a loot table for each of 41 of the mod's blocks during data generation. m_245660_
 * passes each block to m_245724_ one at a time. getKnownBlocks hands the base class the same
 * blocks, and the base class uses them as the set it expects tables for. Both methods list the
 * same 41 blocks in the same order, so adding a block means adding it in both places.
 */
package net.ralvoza.scpinternals.datagen;

import java.util.List;
import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.ralvoza.scpinternals.block.ModBlocks;

public class ModBlockLootTableProvider extends BlockLootSubProvider {
    public ModBlockLootTableProvider() {
        // Set.of() passes an empty set as the first argument, and the second argument is the flag
        // set taken from FeatureFlags.f_244280_.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        // Every block below goes through the same m_245724_ call, so none has a table shaped for
        // it alone. A block that needs a different drop would need a different call in place of
        // its line here.
        this.m_245724_(ModBlocks.EZ_BLANKWALL.get());
        this.m_245724_(ModBlocks.EZ_BOTTOMWALL.get());
        this.m_245724_(ModBlocks.EZ_CEILING.get());
        this.m_245724_(ModBlocks.HCZ_CEILING.get());
        this.m_245724_(ModBlocks.EZ_FLOOR.get());
        this.m_245724_(ModBlocks.EZ_TOPWALL.get());
        this.m_245724_(ModBlocks.AZ_BOTTOMWALL.get());
        this.m_245724_(ModBlocks.AZ_TOPWALL.get());
        this.m_245724_(ModBlocks.SCD_BOTTOMWALL.get());
        this.m_245724_(ModBlocks.SCD_TOPWALL.get());
        this.m_245724_(ModBlocks.MD_BOTTOMWALL.get());
        this.m_245724_(ModBlocks.MD_TOPWALL.get());
        this.m_245724_(ModBlocks.RIVETED_BOTTOMWALL.get());
        this.m_245724_(ModBlocks.RIVETED_TOPWALL.get());
        this.m_245724_(ModBlocks.NOZONE_BOTTOMWALL.get());
        this.m_245724_(ModBlocks.NOZONE_TOPWALL.get());
        // The button pad and keycard reader go through the same call as the plain wall blocks, and
        // nothing here reads the door link or level held by their block entities.
        this.m_245724_(ModBlocks.BUTTON_PAD.get());
        this.m_245724_(ModBlocks.KEYCARD_READER.get());
        this.m_245724_(ModBlocks.CATWALK.get());
        this.m_245724_(ModBlocks.CATWALK_PANEL.get());
        this.m_245724_(ModBlocks.IRON_FENCE.get());
        this.m_245724_(ModBlocks.CATWALK_SUPPORTS.get());
        this.m_245724_(ModBlocks.WHITE_BRICKS.get());
        this.m_245724_(ModBlocks.HEAVY_BRICKS.get());
        this.m_245724_(ModBlocks.HEAVY_BRICKS_SLOPE.get());
        this.m_245724_(ModBlocks.AZ_BRICKS_TOPWALL.get());
        this.m_245724_(ModBlocks.AZ_BRICKS_BOTTOMWALL.get());
        this.m_245724_(ModBlocks.EZ_BRICKS_TOPWALL.get());
        this.m_245724_(ModBlocks.EZ_BRICKS_BOTTOMWALL.get());
        this.m_245724_(ModBlocks.NO_BRICKS_TOPWALL.get());
        this.m_245724_(ModBlocks.NO_BRICKS_BOTTOMWALL.get());
        this.m_245724_(ModBlocks.MD_BRICKS_TOPWALL.get());
        this.m_245724_(ModBlocks.MD_BRICKS_BOTTOMWALL.get());
        this.m_245724_(ModBlocks.SCD_BRICKS_TOPWALL.get());
        this.m_245724_(ModBlocks.SCD_BRICKS_BOTTOMWALL.get());
        this.m_245724_(ModBlocks.HORIZONTAL_PIPE.get());
        this.m_245724_(ModBlocks.VERTICAL_PIPE.get());
        this.m_245724_(ModBlocks.WHITE_BRICKS_SLOPE.get());
        this.m_245724_(ModBlocks.BLANKWALL_SLOPE.get());
        this.m_245724_(ModBlocks.BARRED_LIGHT.get());
        // BLAST_DOOR is the last call here and matches the last element returned by
        // getKnownBlocks.
        this.m_245724_(ModBlocks.BLAST_DOOR.get());
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // List.of gives a fixed list that rejects null elements, so each ModBlocks entry's get()
        // must yield a block when this runs. A block listed here but left out of m_245660_ would
        // leave the base class expecting a table it never receives.
        return List.of(
            ModBlocks.EZ_BLANKWALL.get(),
            ModBlocks.EZ_BOTTOMWALL.get(),
            ModBlocks.EZ_CEILING.get(),
            ModBlocks.HCZ_CEILING.get(),
            ModBlocks.EZ_FLOOR.get(),
            ModBlocks.EZ_TOPWALL.get(),
            ModBlocks.AZ_BOTTOMWALL.get(),
            ModBlocks.AZ_TOPWALL.get(),
            ModBlocks.SCD_BOTTOMWALL.get(),
            ModBlocks.SCD_TOPWALL.get(),
            ModBlocks.MD_BOTTOMWALL.get(),
            ModBlocks.MD_TOPWALL.get(),
            ModBlocks.RIVETED_BOTTOMWALL.get(),
            ModBlocks.RIVETED_TOPWALL.get(),
            ModBlocks.NOZONE_BOTTOMWALL.get(),
            ModBlocks.NOZONE_TOPWALL.get(),
            ModBlocks.BUTTON_PAD.get(),
            ModBlocks.KEYCARD_READER.get(),
            ModBlocks.CATWALK.get(),
            ModBlocks.CATWALK_PANEL.get(),
            ModBlocks.IRON_FENCE.get(),
            ModBlocks.CATWALK_SUPPORTS.get(),
            ModBlocks.WHITE_BRICKS.get(),
            ModBlocks.HEAVY_BRICKS.get(),
            ModBlocks.HEAVY_BRICKS_SLOPE.get(),
            ModBlocks.AZ_BRICKS_TOPWALL.get(),
            ModBlocks.AZ_BRICKS_BOTTOMWALL.get(),
            ModBlocks.EZ_BRICKS_TOPWALL.get(),
            ModBlocks.EZ_BRICKS_BOTTOMWALL.get(),
            ModBlocks.NO_BRICKS_TOPWALL.get(),
            ModBlocks.NO_BRICKS_BOTTOMWALL.get(),
            ModBlocks.MD_BRICKS_TOPWALL.get(),
            ModBlocks.MD_BRICKS_BOTTOMWALL.get(),
            ModBlocks.SCD_BRICKS_TOPWALL.get(),
            ModBlocks.SCD_BRICKS_BOTTOMWALL.get(),
            ModBlocks.HORIZONTAL_PIPE.get(),
            ModBlocks.VERTICAL_PIPE.get(),
            ModBlocks.WHITE_BRICKS_SLOPE.get(),
            ModBlocks.BLANKWALL_SLOPE.get(),
            ModBlocks.BARRED_LIGHT.get(),
            ModBlocks.BLAST_DOOR.get()
        );
    }
}
