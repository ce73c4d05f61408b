/* Stand-in for the Bukkit API, not the real one: a plug-in, as the server and its scheduler know it. */
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	FileConfiguration getConfig();

	void saveConfig();

	boolean isEnabled();
}
