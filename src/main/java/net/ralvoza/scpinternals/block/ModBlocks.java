/*
 * Declares the mod's blocks as lazily built suppliers held in a DeferredRegister under the
 * scp_internals namespace. They are grouped into wall and ceiling cubes, catwalks, pipes, a fence,
 * bricks and slopes, and functional blocks backed by custom classes. Every entry goes through
 * registerBlock, which also queues a BlockItem of the same name in ModItems.ITEMS, so each block
 * can also be held as an item. Most entries pass a vanilla block to m_60926_ and set a sound.
 * Nothing is built until register attaches BLOCKS to the mod event bus and the registry event
 * calls the suppliers.
 */
package net.ralvoza.scpinternals.block;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ralvoza.scpinternals.block.custom.BarredLightBlock;
import net.ralvoza.scpinternals.block.custom.BlastDoorBlock;
import net.ralvoza.scpinternals.block.custom.ButtonPadBlock;
import net.ralvoza.scpinternals.block.custom.HeavyBricksSlopeBlock;
import net.ralvoza.scpinternals.block.custom.HorizontalPipeBlock;
import net.ralvoza.scpinternals.block.custom.IronFenceBlock;
import net.ralvoza.scpinternals.block.custom.KeycardReaderBlock;
import net.ralvoza.scpinternals.block.custom.LightDoorBlock;
import net.ralvoza.scpinternals.item.ModItems;

/**
 * Every public field is created in the static initializer. Loading the class, for example by
 * calling register, therefore adds all entries to BLOCKS and ModItems.ITEMS before the register is
 * attached to the bus. DeferredRegister rejects entries added after the registry event has fired.
 */
public class ModBlocks {
    /**
     * The namespace string prefixes every id, so the entry named catwalk becomes
     * scp_internals:catwalk. It matches the namespace used in ModBlockEntities.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "scp_internals");

    // Wall and Ceiling Cubes
    public static final RegistryObject<Block> EZ_BLANKWALL = registerBlock("ez_blankwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));
    
    /**
     * Uses the same property chain as EZ_BLANKWALL. The cubes in this group differ only in
     * registry name, so any visual difference comes from assets keyed by that name.
     */
    public static final RegistryObject<Block> EZ_BOTTOMWALL = registerBlock("ez_bottomwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));
    
    public static final RegistryObject<Block> EZ_CEILING = registerBlock("ez_ceiling",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));
    
    public static final RegistryObject<Block> HCZ_CEILING = registerBlock("hcz_ceiling",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));
    
    public static final RegistryObject<Block> EZ_FLOOR = registerBlock("ez_floor",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));
    
    public static final RegistryObject<Block> EZ_TOPWALL = registerBlock("ez_topwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));
    
    /**
     * Each top and bottom pair is two separate registry entries with identical properties.
     * Changing the properties of one half does not carry over to the other.
     */
    public static final RegistryObject<Block> AZ_TOPWALL = registerBlock("az_topwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));
    
    public static final RegistryObject<Block> AZ_BOTTOMWALL = registerBlock("az_bottomwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));
    
    public static final RegistryObject<Block> SCD_TOPWALL = registerBlock("scd_topwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));
    
    public static final RegistryObject<Block> SCD_BOTTOMWALL = registerBlock("scd_bottomwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));
    
    public static final RegistryObject<Block> MD_TOPWALL = registerBlock("md_topwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));
    
    public static final RegistryObject<Block> MD_BOTTOMWALL = registerBlock("md_bottomwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));
    
    public static final RegistryObject<Block> RIVETED_TOPWALL = registerBlock("riveted_topwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));
    
    public static final RegistryObject<Block> RIVETED_BOTTOMWALL = registerBlock("riveted_bottomwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));
    
    public static final RegistryObject<Block> NOZONE_TOPWALL = registerBlock("nozone_topwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));
    
    public static final RegistryObject<Block> NOZONE_BOTTOMWALL = registerBlock("nozone_bottomwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56742_)));

    // Catwalks
    public static final RegistryObject<Block> CATWALK = registerBlock("catwalk",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));
    
    /**
     * Catwalk entries use SoundType.f_56743_ instead of f_56742_, and they add m_60955_, a call
     * the solid wall cubes above leave out.
     */
    public static final RegistryObject<Block> CATWALK_PANEL = registerBlock("catwalk_panel",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));
    
    public static final RegistryObject<Block> CATWALK_SUPPORTS = registerBlock("catwalk_supports",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    // Pipes
    public static final RegistryObject<Block> HORIZONTAL_PIPE = registerBlock("horizontal_pipe",
            () -> new HorizontalPipeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));
    
    /**
     * Unlike HORIZONTAL_PIPE, this is a plain Block. It gets only the shared properties and none
     * of HorizontalPipeBlock's behaviour.
     */
    public static final RegistryObject<Block> VERTICAL_PIPE = registerBlock("vertical_pipe",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    // Fences
    public static final RegistryObject<Block> IRON_FENCE = registerBlock("iron_fence",
            () -> new IronFenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50183_)
                    .m_60918_(SoundType.f_56743_)
                    .m_60978_(2.0F)
                    .m_60955_()));

    // Bricks
    public static final RegistryObject<Block> WHITE_BRICKS = registerBlock("white_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)
                    .m_60918_(SoundType.f_154678_)));
    
    /**
     * The brick entries pass Blocks.f_50076_ to m_60926_ and use SoundType.f_154678_, rather than
     * the f_50542_ base and f_56742_ sound of the wall cubes.
     */
    public static final RegistryObject<Block> HEAVY_BRICKS = registerBlock("heavy_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)
                    .m_60918_(SoundType.f_154678_)));
    
    /**
     * All three slope entries construct HeavyBricksSlopeBlock with the same properties. Changing
     * that class therefore changes the white brick and blankwall slopes as well.
     */
    public static final RegistryObject<Block> HEAVY_BRICKS_SLOPE = registerBlock("heavy_bricks_slope",
            () -> new HeavyBricksSlopeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)
                    .m_60918_(SoundType.f_154678_)
                    .m_60955_()));
    
    public static final RegistryObject<Block> WHITE_BRICKS_SLOPE = registerBlock("white_bricks_slope",
            () -> new HeavyBricksSlopeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)
                    .m_60918_(SoundType.f_154678_)
                    .m_60955_()));
    
    /**
     * Despite the blankwall name, this slope passes the brick base f_50076_ and the brick sound.
     * It does not use the f_50542_ base of EZ_BLANKWALL.
     */
    public static final RegistryObject<Block> BLANKWALL_SLOPE = registerBlock("blankwall_slope",
            () -> new HeavyBricksSlopeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)
                    .m_60918_(SoundType.f_154678_)
                    .m_60955_()));
    
    public static final RegistryObject<Block> AZ_BRICKS_TOPWALL = registerBlock("az_bricks_topwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)
                    .m_60918_(SoundType.f_154678_)));
    
    public static final RegistryObject<Block> AZ_BRICKS_BOTTOMWALL = registerBlock("az_bricks_bottomwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)
                    .m_60918_(SoundType.f_154678_)));
    
    public static final RegistryObject<Block> EZ_BRICKS_TOPWALL = registerBlock("ez_bricks_topwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)
                    .m_60918_(SoundType.f_154678_)));
    
    public static final RegistryObject<Block> EZ_BRICKS_BOTTOMWALL = registerBlock("ez_bricks_bottomwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)
                    .m_60918_(SoundType.f_154678_)));
    
    public static final RegistryObject<Block> NO_BRICKS_TOPWALL = registerBlock("no_bricks_topwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)
                    .m_60918_(SoundType.f_154678_)));
    
    public static final RegistryObject<Block> NO_BRICKS_BOTTOMWALL = registerBlock("no_bricks_bottomwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)
                    .m_60918_(SoundType.f_154678_)));
    
    public static final RegistryObject<Block> MD_BRICKS_TOPWALL = registerBlock("md_bricks_topwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)
                    .m_60918_(SoundType.f_154678_)));
    
    public static final RegistryObject<Block> MD_BRICKS_BOTTOMWALL = registerBlock("md_bricks_bottomwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)
                    .m_60918_(SoundType.f_154678_)));
    
    public static final RegistryObject<Block> SCD_BRICKS_TOPWALL = registerBlock("scd_bricks_topwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)
                    .m_60918_(SoundType.f_154678_)));
    
    public static final RegistryObject<Block> SCD_BRICKS_BOTTOMWALL = registerBlock("scd_bricks_bottomwall",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)
                    .m_60918_(SoundType.f_154678_)));

    // Functional blocks
    /**
     * The light lambda returns 15 for every state, so the light level never changes with the
     * block's state.
     */
    public static final RegistryObject<Block> BARRED_LIGHT = registerBlock("barred_light",
            () -> new BarredLightBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50681_)
                    .m_60918_(SoundType.f_56743_)
                    .m_60953_(state -> 15)));

    /**
     * Passes Blocks.f_50681_ like BARRED_LIGHT and adds only a sound. It sets no value through
     * m_60978_ or m_60955_.
     */
    public static final RegistryObject<Block> BLAST_DOOR = registerBlock("blast_door",
        () -> new BlastDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50681_)
                .m_60918_(SoundType.f_56743_)));
    
    /**
     * The last three blocks start from m_284310_() instead of a vanilla block, so they take
     * nothing from Blocks. LIGHT_DOOR passes 5.0F to m_60978_, while the two pads pass 2.0F.
     */
    public static final RegistryObject<Block> LIGHT_DOOR = registerBlock("light_door",
        () -> new LightDoorBlock(BlockBehaviour.Properties.m_284310_()
                .m_60978_(5.0F)
                .m_60955_()
                .m_60918_(SoundType.f_56743_)));
    
    /**
     * ModBlockEntities.BUTTON_PAD reads this object when it builds its block entity type. Renaming
     * or removing this field has to be matched there.
     */
    public static final RegistryObject<Block> BUTTON_PAD = registerBlock("button_pad",
        () -> new ButtonPadBlock(BlockBehaviour.Properties.m_284310_()
                .m_60978_(2.0F)
                .m_60955_()
                .m_60918_(SoundType.f_56743_)));
    
    /**
     * ModBlockEntities.KEYCARD_READER binds its block entity type to this object, so the two have
     * to change together.
     */
    public static final RegistryObject<Block> KEYCARD_READER = registerBlock("keycard_reader",
        () -> new KeycardReaderBlock(BlockBehaviour.Properties.m_284310_()
                .m_60978_(2.0F)
                .m_60955_()
                .m_60918_(SoundType.f_56743_)));

    // Registers the block together with a matching block item
    public static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // BLOCKS.register only stores the supplier, so no block exists yet at this point. A
        // repeated name is rejected by the DeferredRegister.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // toReturn.get() is called only inside the lambda, which runs when items register after
        // blocks. Calling get() directly here would run before the block registry is filled and
        // fail. The item uses the same name as the block, so both share one id. It appears only if
        // ModItems.ITEMS is itself attached to the bus.
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        // Only the block handle is returned. The matching item is reachable only through
        // ModItems.ITEMS.
        return toReturn;
    }

    /**
     * Must run once on the mod event bus during mod construction. The call also forces this class
     * to load, so every field above is added to BLOCKS before the subscription.
     */
    public static void register(IEventBus modEventBus) {
        // Subscribes BLOCKS to the registry event. At that point each stored supplier is called
        // once to build its block.
        BLOCKS.register(modEventBus);
    }
}
