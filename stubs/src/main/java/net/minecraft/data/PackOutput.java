// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** Where a JSON file lands, e.g. assets/scp_internals/models/block/catwalk.json. */
    public Path getJsonPath(String root, String kind, ResourceLocation id) {
        return outputFolder.resolve(root).resolve(id.namespace()).resolve(kind).resolve(id.path() + ".json");
    }
}
