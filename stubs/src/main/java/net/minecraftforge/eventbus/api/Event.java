// Stand-in for Forge 47 (stubs/): only what the mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
}
