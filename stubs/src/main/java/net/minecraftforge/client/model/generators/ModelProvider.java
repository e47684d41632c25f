// Stand-in for Forge 47 (stubs/): only what the mod calls.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

/** Makes the models of one folder (block or item) and writes them under models/. */
public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    private final String modid;
    private final PackOutput output;
    private final String folder;
    private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    private final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder,
                            BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public ResourceLocation modLoc(String path) {
        return ResourceLocation.fromNamespaceAndPath(modid, path);
    }

    public ResourceLocation mcLoc(String path) {
        return ResourceLocation.fromNamespaceAndPath("minecraft", path);
    }

    /** A new model; a bare name lands in this provider's folder and namespace. */
    public T getBuilder(String name) {
        ResourceLocation location = name.contains(":") ? ResourceLocation.parse(name) : modLoc(name);
        if (!location.path().contains("/")) location = ResourceLocation.fromNamespaceAndPath(location.namespace(), folder + "/" + location.path());
        // Makes a fresh builder on each call and replaces any earlier one at that location;
        // Forge's getBuilder returns the existing builder, so a second call extends the same
        // model.
        T builder = factory.apply(location, existingFileHelper);
        generatedModels.put(location, builder);
        return builder;
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    /** Fails unless the model is among the existing resources or was made earlier in this run. */
    public ModelFile getExistingFile(ResourceLocation location) {
        if (!generatedModels.containsKey(location) && !existingFileHelper.exists(location, "models", ".json")) {
            throw new IllegalStateException("Model at " + location + " does not exist");
        }
        return new ModelFile(location);
    }

    public T cubeAll(String name, ResourceLocation texture) {
        return withExistingParent(name, mcLoc("block/cube_all")).texture("all", texture);
    }

    public T cubeColumn(String name, ResourceLocation side, ResourceLocation end) {
        return withExistingParent(name, mcLoc("block/cube_column")).texture("side", side).texture("end", end);
    }

    @Override
    public void run() throws IOException {
        registerModels();
        for (Map.Entry<ResourceLocation, T> model : generatedModels.entrySet()) {
            DataProvider.save(model.getValue().toJson(), output.getJsonPath("assets", "models", model.getKey()));
        }
    }
}
