// Stand-in for Forge 47 (stubs/): does the loader's part at start-up, and its data run, and no more.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/** Run with no argument, it loads the mod and prints what it registered; with "data", it runs data generation. */
public class Launcher {
    private static IEventBus modEventBus;

    /**
     * Makes the mod event bus, constructs the @Mod class, subscribes the classes marked for the mod
     * bus and fires the registry events. Loads once; later calls return the same bus.
     */
    public static synchronized IEventBus load() throws Exception {
        if (modEventBus != null) return modEventBus;
        IEventBus bus = new EventBus();
        List<Class<?>> classes = compiledClasses();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(bus);
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) bus.register(type);
        }
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) bus.post(new RegisterEvent(registry));
        modEventBus = bus;
        return bus;
    }

    /** Every class compiled beside this one, loaded but not initialised. */
    private static List<Class<?>> compiledClasses() throws Exception {
        Path root = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Launcher.class.getClassLoader()));
            }
        }
        return classes;
    }

    /** Fires GatherDataEvent, then runs every provider added, writing into output. */
    public static void runData(Path existingResources, Path output) throws Exception {
        DataGenerator generator = new DataGenerator(new PackOutput(output));
        load().post(new GatherDataEvent(generator, new ExistingFileHelper(existingResources)));
        generator.run();
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("data")) {
            Path output = Path.of("src/generated/resources");
            runData(Path.of("src/main/resources"), output);
            System.out.println("Data generated into " + output);
            return;
        }
        load();
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            System.out.println(registry.getRegistryName() + ":");
            for (ResourceLocation id : registry.getKeys()) System.out.println("  " + id);
        }
        for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
            CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(id);
            System.out.println("Tab " + id + " \"" + tab.getDisplayName().getString() + "\", icon "
                    + ForgeRegistries.ITEMS.getKey(tab.getIconItem().m_41720_()) + ":");
            for (ItemStack stack : tab.buildContents()) System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
        }
    }
}
