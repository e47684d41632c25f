/*
 * Hooks into data generation as the mod's recipe provider. Its overridden recipe callback hands
 * nothing to the consumer, so this provider contributes no recipes.
 */
package net.ralvoza.scpinternals.datagen;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput output) {
        super(output);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> consumer) {
        // No recipes are generated
    }
}
