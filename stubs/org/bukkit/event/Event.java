/* Stand-in for the Bukkit API, not the real one: what the server hands to the listeners' @EventHandler methods. */
package org.bukkit.event;

public abstract class Event {
}
