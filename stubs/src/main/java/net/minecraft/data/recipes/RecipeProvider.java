// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

/** Writes each recipe handed to the consumer under data/<namespace>/recipes. */
public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);

    @Override
    public void run() throws IOException {
        List<FinishedRecipe> recipes = new ArrayList<>();
        m_245200_(recipes::add);
        for (FinishedRecipe recipe : recipes) DataProvider.save(recipe.serializeRecipe(), output.getJsonPath("data", "recipes", recipe.getId()));
    }
}
