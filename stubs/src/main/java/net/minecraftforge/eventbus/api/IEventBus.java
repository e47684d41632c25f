// Stand-in for Forge 47 (stubs/): only what the mod calls.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void addListener(Consumer<Event> listener);

    /** Subscribes the class's static methods marked with SubscribeEvent. */
    void register(Class<?> subscriber);

    void post(Event event);
}
