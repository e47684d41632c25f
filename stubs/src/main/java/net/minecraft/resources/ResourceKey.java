// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.resources;

/** Names a registry; T is the type of its entries. */
public record ResourceKey<T>(ResourceLocation location) {
}
