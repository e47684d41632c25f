// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.item;

public class ItemStack {
    private static final Item AIR = new Item(new Item.Properties());
    public static final ItemStack EMPTY = new ItemStack(AIR);

    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_41619_() {
        return item == AIR;
    }
}
