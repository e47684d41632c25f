// Stand-in for Forge 47 (stubs/): only what the mod calls.
package net.minecraftforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

/** Answers whether a resource is there before this run: in the existing resources, or the game's own. */
public class ExistingFileHelper {
    private final Path existingResources;

    public ExistingFileHelper(Path existingResources) {
        this.existingResources = existingResources;
    }

    /** kind is the folder under assets/<namespace>, such as "models" or "textures". */
    public boolean exists(ResourceLocation id, String kind, String extension) {
        return id.namespace().equals("minecraft")
                || Files.exists(existingResources.resolve("assets").resolve(id.namespace()).resolve(kind).resolve(id.path() + extension));
    }
}
