/*
 * Mod entry point for the scp_internals id: its constructor takes the mod event bus from the
 * loading context and passes it to the register methods of the creative tab, item, block, block
 * entity and sound holders, whose entries ModLoadingTest then checks.
 */
package net.ralvoza.scpinternals;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.ralvoza.scpinternals.block.ModBlockEntities;
import net.ralvoza.scpinternals.block.ModBlocks;
import net.ralvoza.scpinternals.item.ModCreativeModeTabs;
import net.ralvoza.scpinternals.item.ModItems;
import net.ralvoza.scpinternals.sound.ModSounds;

@Mod("scp_internals")
public class ScpInternals {
    public ScpInternals() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModCreativeModeTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModSounds.register(modEventBus);
    }
}
