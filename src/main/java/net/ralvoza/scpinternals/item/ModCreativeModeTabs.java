/*
 * Registers one creative-mode tab, "scp_internals_tab", through a deferred register under the
 * "scp_internals" namespace. Its builder receives a wrench stack, a "creativetab..." key string
 * and a callback that hands the output every listed block and then every listed item. Nothing is
 * created until register is given an event bus. At that point the supplier lambdas run and call
 * get() on entries from ModBlocks and ModItems, so those registers must be attached to the same
 * bus as well.
 */
package net.ralvoza.scpinternals.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.ralvoza.scpinternals.block.ModBlocks;

public class ModCreativeModeTabs {
    /**
     * Holds the tab entry until register(eventBus) attaches it; Registries.f_279569_ is the
     * registry key the tab is created under.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "scp_internals");

    /**
     * The whole builder chain sits inside a supplier, so the wrench stack, key string and entry
     * list are built only when the deferred register fires, not when this class loads.
     */
    public static final RegistryObject<CreativeModeTab> SCP_INTERNALS_TAB = CREATIVE_MODE_TABS.register("scp_internals_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.WRENCH.get()))
                    .m_257941_(Component.m_237115_("creativetab.scp_internals.scp_internals_tab"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // Blocks
                        output.m_246326_(ModBlocks.BARRED_LIGHT.get());
                        // Each call passes a block's registered instance to the output in the
                        // order written, with blocks before items; a block registered in ModBlocks
                        // but not listed here is simply not added to this tab.
                        output.m_246326_(ModBlocks.EZ_TOPWALL.get());
                        output.m_246326_(ModBlocks.EZ_BLANKWALL.get());
                        output.m_246326_(ModBlocks.BLANKWALL_SLOPE.get());
                        output.m_246326_(ModBlocks.EZ_BOTTOMWALL.get());
                        output.m_246326_(ModBlocks.EZ_FLOOR.get());
                        output.m_246326_(ModBlocks.EZ_CEILING.get());
                        output.m_246326_(ModBlocks.AZ_TOPWALL.get());
                        output.m_246326_(ModBlocks.AZ_BOTTOMWALL.get());
                        output.m_246326_(ModBlocks.SCD_TOPWALL.get());
                        output.m_246326_(ModBlocks.SCD_BOTTOMWALL.get());
                        output.m_246326_(ModBlocks.MD_TOPWALL.get());
                        output.m_246326_(ModBlocks.MD_BOTTOMWALL.get());
                        output.m_246326_(ModBlocks.NOZONE_TOPWALL.get());
                        output.m_246326_(ModBlocks.NOZONE_BOTTOMWALL.get());
                        output.m_246326_(ModBlocks.RIVETED_TOPWALL.get());
                        output.m_246326_(ModBlocks.RIVETED_BOTTOMWALL.get());
                        output.m_246326_(ModBlocks.WHITE_BRICKS.get());
                        output.m_246326_(ModBlocks.WHITE_BRICKS_SLOPE.get());
                        output.m_246326_(ModBlocks.HEAVY_BRICKS.get());
                        output.m_246326_(ModBlocks.HEAVY_BRICKS_SLOPE.get());
                        output.m_246326_(ModBlocks.HCZ_CEILING.get());
                        output.m_246326_(ModBlocks.HORIZONTAL_PIPE.get());
                        output.m_246326_(ModBlocks.VERTICAL_PIPE.get());
                        output.m_246326_(ModBlocks.EZ_BRICKS_TOPWALL.get());
                        output.m_246326_(ModBlocks.EZ_BRICKS_BOTTOMWALL.get());
                        output.m_246326_(ModBlocks.NO_BRICKS_TOPWALL.get());
                        output.m_246326_(ModBlocks.NO_BRICKS_BOTTOMWALL.get());
                        output.m_246326_(ModBlocks.AZ_BRICKS_TOPWALL.get());
                        output.m_246326_(ModBlocks.CATWALK.get());
                        output.m_246326_(ModBlocks.CATWALK_PANEL.get());
                        output.m_246326_(ModBlocks.CATWALK_SUPPORTS.get());
                        output.m_246326_(ModBlocks.IRON_FENCE.get());
                        output.m_246326_(ModBlocks.BUTTON_PAD.get());
                        output.m_246326_(ModBlocks.KEYCARD_READER.get());
                        output.m_246326_(ModBlocks.LIGHT_DOOR.get());
                        output.m_246326_(ModBlocks.BLAST_DOOR.get());

                        // Items
                        output.m_246326_(ModItems.WRENCH.get());
                        // Keycards follow in ascending level, 0 to 5, then O5, which ModItems
                        // registers with level 6.
                        output.m_246326_(ModItems.LEVEL_0_KEYCARD.get());
                        output.m_246326_(ModItems.LEVEL_1_KEYCARD.get());
                        output.m_246326_(ModItems.LEVEL_2_KEYCARD.get());
                        output.m_246326_(ModItems.LEVEL_3_KEYCARD.get());
                        output.m_246326_(ModItems.LEVEL_4_KEYCARD.get());
                        output.m_246326_(ModItems.LEVEL_5_KEYCARD.get());
                        output.m_246326_(ModItems.O5_KEYCARD.get());

                    }).m_257652_());

    /**
     * Must be called with the mod event bus during setup, alongside the ModBlocks and ModItems
     * registers, since the tab's callback reads entries from both.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
