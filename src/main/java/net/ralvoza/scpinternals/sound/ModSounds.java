/*
 * Registers five sound events through a deferred register under "scp_internals". Each event is
 * built by registerSoundEvent, which uses the same name for the registry key and for the path of
 * the ResourceLocation handed to SoundEvent.m_262824_. The events exist only after register
 * attaches SOUND_EVENTS to an event bus.
 */
package net.ralvoza.scpinternals.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "scp_internals");

    public static final RegistryObject<SoundEvent> KEYCARD_GRANTED = registerSoundEvent("keycard_granted");
    public static final RegistryObject<SoundEvent> KEYCARD_DENIED = registerSoundEvent("keycard_denied");
    public static final RegistryObject<SoundEvent> BUTTON_PRESS = registerSoundEvent("button_press");
    public static final RegistryObject<SoundEvent> DOOR_OPEN = registerSoundEvent("door_open");
    public static final RegistryObject<SoundEvent> DOOR_CLOSE = registerSoundEvent("door_close");

    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        // A name such as "door_open" therefore yields scp_internals:door_open both as the registry
        // name and as the sound's location.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("scp_internals", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
