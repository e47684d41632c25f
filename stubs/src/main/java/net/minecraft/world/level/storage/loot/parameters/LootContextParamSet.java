// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.level.storage.loot.parameters;

/** The kind of loot table, as its "type" names it. */
public record LootContextParamSet(String type) {
}
