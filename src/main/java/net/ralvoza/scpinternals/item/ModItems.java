/*
 * Registers the wrench and seven keycard items under the "scp_internals" namespace; each keycard
 * is a KeycardItem given an int level from 0 to 6, with O5 taking 6. getKeycardLevel maps an Item
 * back to that same number by comparing it against each registered instance, and returns -1 for
 * anything else. It keeps its own copy of those numbers instead of reading KeycardItem's level, so
 * a new keycard needs both a register call and a branch there.
 */
package net.ralvoza.scpinternals.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ralvoza.scpinternals.item.custom.KeycardItem;
import net.ralvoza.scpinternals.item.custom.WrenchItem;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "scp_internals");
    public static final RegistryObject<Item> WRENCH = ITEMS.register("wrench",
            () -> new WrenchItem(new Item.Properties()));
    public static final RegistryObject<Item> LEVEL_0_KEYCARD = ITEMS.register("level_0_keycard",
            () -> new KeycardItem(new Item.Properties(), 0));
    public static final RegistryObject<Item> LEVEL_1_KEYCARD = ITEMS.register("level_1_keycard",
            () -> new KeycardItem(new Item.Properties(), 1));
    public static final RegistryObject<Item> LEVEL_2_KEYCARD = ITEMS.register("level_2_keycard",
            () -> new KeycardItem(new Item.Properties(), 2));
    public static final RegistryObject<Item> LEVEL_3_KEYCARD = ITEMS.register("level_3_keycard",
            () -> new KeycardItem(new Item.Properties(), 3));
    public static final RegistryObject<Item> LEVEL_4_KEYCARD = ITEMS.register("level_4_keycard",
            () -> new KeycardItem(new Item.Properties(), 4));
    public static final RegistryObject<Item> LEVEL_5_KEYCARD = ITEMS.register("level_5_keycard",
            () -> new KeycardItem(new Item.Properties(), 5));
    /**
     * Level 6 puts O5 one step above LEVEL_5 in the same numbering the other keycards use.
     */
    public static final RegistryObject<Item> O5_KEYCARD = ITEMS.register("o5_keycard",
            () -> new KeycardItem(new Item.Properties(), 6));

    public static int getKeycardLevel(Item item) {
        // Compares by reference, which works because each RegistryObject supplies one shared
        // instance; because of the get() calls, this can only run after ITEMS has been registered.
        if (item == LEVEL_0_KEYCARD.get()) {
            return 0;
        } else if (item == LEVEL_1_KEYCARD.get()) {
            return 1;
        } else if (item == LEVEL_2_KEYCARD.get()) {
            return 2;
        } else if (item == LEVEL_3_KEYCARD.get()) {
            return 3;
        } else if (item == LEVEL_4_KEYCARD.get()) {
            return 4;
        } else if (item == LEVEL_5_KEYCARD.get()) {
            return 5;
        } else if (item == O5_KEYCARD.get()) {
            return 6;
        }
        // If not a keycard
        return -1;
    }

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
