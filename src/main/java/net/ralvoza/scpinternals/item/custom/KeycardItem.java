/*
 * Item that carries a fixed integer access level, set at construction and read back through
 * getLevel.
 */
package net.ralvoza.scpinternals.item.custom;

import net.minecraft.world.item.Item;

public class KeycardItem extends Item {
    private final int level;

    public KeycardItem(Properties properties, int level) {
        super(properties);
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
