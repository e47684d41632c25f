/*
 * Registers the block entity types for the button pad and the keycard reader in a DeferredRegister
 * under the scp_internals namespace, and ties each type to its block from ModBlocks.
 * register(eventBus) has to be called on the mod event bus during setup. The registry event then
 * runs these suppliers and builds the types.
 */
package net.ralvoza.scpinternals.block;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ralvoza.scpinternals.block.entity.ButtonPadBlockEntity;
import net.ralvoza.scpinternals.block.entity.KeycardReaderBlockEntity;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "scp_internals");

    /**
     * The supplier calls ModBlocks.BUTTON_PAD.get(), so it needs the block registry to be filled
     * first. That holds because the supplier runs only during registration, and block entity types
     * are registered after blocks.
     */
    public static final RegistryObject<BlockEntityType<ButtonPadBlockEntity>> BUTTON_PAD = 
            BLOCK_ENTITIES.register("button_pad",
            () -> BlockEntityType.Builder.m_155273_(ButtonPadBlockEntity::new,
            ModBlocks.BUTTON_PAD.get()).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<KeycardReaderBlockEntity>> KEYCARD_READER = 
            BLOCK_ENTITIES.register("keycard_reader",
            () -> BlockEntityType.Builder.m_155273_(KeycardReaderBlockEntity::new,
            ModBlocks.KEYCARD_READER.get()).m_58966_(null));
    
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
