/*
 * Checks ModItems.getKeycardLevel after loading: the level cards give 0 to 5, the O5 card gives 6,
 * one above level 5, and a non-card such as the wrench gives -1.
 */
package net.ralvoza.scpinternals.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraftforge.fml.javafmlmod.Launcher;

class ModItemsTest {
    @Test
    void eachKeycardHasItsLevelAndOtherItemsNone() throws Exception {
        Launcher.load();
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6), List.of(ModItems.LEVEL_0_KEYCARD, ModItems.LEVEL_1_KEYCARD,
                ModItems.LEVEL_2_KEYCARD, ModItems.LEVEL_3_KEYCARD, ModItems.LEVEL_4_KEYCARD, ModItems.LEVEL_5_KEYCARD,
                ModItems.O5_KEYCARD).stream().map(card -> ModItems.getKeycardLevel(card.get())).toList());
        assertEquals(-1, ModItems.getKeycardLevel(ModItems.WRENCH.get()));
    }
}
