/*
 * Generates flat item models for the wrench and for seven keycards: levels 0 to 5 plus O5. Each
 * basicItem call writes a model parented to item/generated, with its layer0 texture taken from
 * item/ plus the item's registry path. A matching texture must exist for each of these eight
 * items.
 */
package net.ralvoza.scpinternals.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;
import net.ralvoza.scpinternals.item.ModItems;

public class ModItemModelProvider extends ItemModelProvider {
    /**
     * The mod id places the generated item models, and the textures they reference, under the
     * scp_internals namespace.
     */
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "scp_internals", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        basicItem(ModItems.WRENCH.get());

        // Register keycard models
        basicItem(ModItems.LEVEL_0_KEYCARD.get());
        basicItem(ModItems.LEVEL_1_KEYCARD.get());
        basicItem(ModItems.LEVEL_2_KEYCARD.get());
        basicItem(ModItems.LEVEL_3_KEYCARD.get());
        basicItem(ModItems.LEVEL_4_KEYCARD.get());
        basicItem(ModItems.LEVEL_5_KEYCARD.get());
        basicItem(ModItems.O5_KEYCARD.get());
    }

    private ItemModelBuilder simpleBlockItem(RegistryObject<? extends Block> item) {
        return withExistingParent(item.getId().m_135815_(),
                ResourceLocation.parse("item/generated"))
                .texture("layer0",
                        ResourceLocation.fromNamespaceAndPath("scp_internals", "item/" + item.getId().m_135815_()));
    }
}
