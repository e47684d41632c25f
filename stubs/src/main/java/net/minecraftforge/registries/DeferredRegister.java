// Stand-in for Forge 47 (stubs/): only what the mod calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

/** Holds a mod's entries for one registry and makes them when that registry's event fires. */
public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = (ForgeRegistry<T>) registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public static <B> DeferredRegister<B> create(ResourceKey<B> key, String modid) {
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            if (registry.getRegistryName().equals(key.location())) return new DeferredRegister<>((IForgeRegistry<B>) registry, modid);
        }
        // Forge also accepts keys of other registries; this stub throws for any key outside
        // ForgeRegistries.ALL.
        throw new IllegalArgumentException("No registry " + key.location());
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(ResourceLocation.fromNamespaceAndPath(modid, name), supplier);
        // Forge rejects a repeated name at this point; this stub adds it, and
        // ForgeRegistry.register throws only when the event fires.
        entries.add(entry);
        return entry;
    }

    public void register(IEventBus bus) {
        bus.addListener(event -> {
            if (event instanceof RegisterEvent registerEvent && registerEvent.registry == registry) {
                for (RegistryObject<? extends T> entry : entries) registry.register(entry.getId(), entry.create());
            }
        });
    }
}
