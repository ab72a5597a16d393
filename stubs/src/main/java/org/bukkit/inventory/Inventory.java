// Stand-in for Bukkit's Inventory, also its own view.
package org.bukkit.inventory;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() { return title; }
    /**
     * Hands out the backing array, so writes through it change the inventory; Bukkit's getContents
     * returns a new array.
     */
    public ItemStack[] getContents() { return items; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
}
