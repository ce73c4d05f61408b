/* Stand-in for the Bukkit API, not the real one: a player's inventory, of which only clearing is shown. */
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerInventory {
	private final Player owner;

	public PlayerInventory(Player owner) {
		this.owner = owner;
	}

	public void clear() {
		Bukkit.getServer().show(owner.getName(), "inventory: cleared");
	}
}
