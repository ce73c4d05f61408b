/* Stand-in for the Bukkit API, not the real one: handlers run in this order, lowest first. */
package org.bukkit.event;

public enum EventPriority {
	LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
