/*
 * Loads the mod through the test launcher and checks what registration produced: the block, item,
 * block entity and sound counts and order, the pairing of each block with a same-id block item,
 * and the one creative tab's name and contents.
 */
package net.ralvoza.scpinternals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.javafmlmod.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.ralvoza.scpinternals.item.ModCreativeModeTabs;

class ModLoadingTest {
    /**
     * Keeps only each id's path, via m_135815_, so lists compare against bare names such as
     * wrench.
     */
    private static List<String> paths(Set<ResourceLocation> ids) {
        return ids.stream().map(ResourceLocation::m_135815_).toList();
    }

    @Test
    void loadingRegistersBlocksItemsEntitiesSoundsAndTheTab() throws Exception {
        Launcher.load();

        // 42 blocks, each checked to own a BlockItem registered under its own id; with the 8 other
        // items below, that makes 50 items.
        assertEquals(42, ForgeRegistries.BLOCKS.getKeys().size());
        for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys()) {
            Block block = ForgeRegistries.BLOCKS.getValue(id);
            assertInstanceOf(BlockItem.class, block.m_5456_());
            assertEquals(id, ForgeRegistries.ITEMS.getKey(block.m_5456_()));
        }
        // The first eight keys must be the non-block items, so the assertion takes key order to be
        // registration order.
        assertEquals(List.of("wrench", "level_0_keycard", "level_1_keycard", "level_2_keycard", "level_3_keycard",
                "level_4_keycard", "level_5_keycard", "o5_keycard"), paths(ForgeRegistries.ITEMS.getKeys()).subList(0, 8));
        assertEquals(50, ForgeRegistries.ITEMS.getKeys().size());
        assertEquals(List.of("button_pad", "keycard_reader"), paths(ForgeRegistries.BLOCK_ENTITY_TYPES.getKeys()));
        assertEquals(List.of("keycard_granted", "keycard_denied", "button_press", "door_open", "door_close"),
                paths(ForgeRegistries.SOUND_EVENTS.getKeys()));

        CreativeModeTab tab = ModCreativeModeTabs.SCP_INTERNALS_TAB.get();
        assertEquals(List.of("scp_internals_tab"), paths(ForgeRegistries.CREATIVE_MODE_TABS.getKeys()));
        // The expected name is the raw translation key.
        assertEquals("creativetab.scp_internals.scp_internals_tab", tab.getDisplayName().getString());
        // 37 blocks, then the wrench and 7 keycards, make 45 stacks, so 5 of the 42 block items
        // are left out of the tab; blocks come first here, though the non-block items head the
        // item registry.
        assertEquals(List.of("barred_light", "ez_topwall", "ez_blankwall", "blankwall_slope", "ez_bottomwall", "ez_floor",
                "ez_ceiling", "az_topwall", "az_bottomwall", "scd_topwall", "scd_bottomwall", "md_topwall", "md_bottomwall",
                "nozone_topwall", "nozone_bottomwall", "riveted_topwall", "riveted_bottomwall", "white_bricks",
                "white_bricks_slope", "heavy_bricks", "heavy_bricks_slope", "hcz_ceiling", "horizontal_pipe", "vertical_pipe",
                "ez_bricks_topwall", "ez_bricks_bottomwall", "no_bricks_topwall", "no_bricks_bottomwall", "az_bricks_topwall",
                "catwalk", "catwalk_panel", "catwalk_supports", "iron_fence", "button_pad", "keycard_reader", "light_door",
                "blast_door", "wrench", "level_0_keycard", "level_1_keycard", "level_2_keycard", "level_3_keycard",
                "level_4_keycard", "level_5_keycard", "o5_keycard"),
                tab.buildContents().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).toList());
    }
}
