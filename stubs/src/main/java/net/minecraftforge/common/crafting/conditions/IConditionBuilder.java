// Stand-in for Forge 47 (stubs/): only what the mod calls.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
