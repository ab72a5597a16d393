// Stand-in for Bukkit's HumanEntity.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.inventory.Inventory;

public interface HumanEntity {
    UUID getUniqueId();
    void openInventory(Inventory inventory);
}
