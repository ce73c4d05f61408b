/* Stand-in for the Bukkit API, not the real one: the game modes that the plug-in sets. */
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE
}
