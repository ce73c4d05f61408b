/* Stand-in for the Bukkit API, not the real one: something that stands in a world. */
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {
	Location getLocation();
}
