// Stand-in for Minecraft's ItemStack: an item held in a hand.
package net.minecraft.world.item;

public class ItemStack {
    // Holds an item of its own, as air, so that an empty hand still has an item.
    public static final ItemStack EMPTY = new ItemStack(new Item());
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return this.item;
    }
}
