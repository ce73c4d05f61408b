/* Stand-in for the Bukkit API, not the real one: a player's chat line, shown to everyone unless cancelled. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class AsyncPlayerChatEvent extends PlayerEvent implements Cancellable {
	private boolean cancelled;

	public AsyncPlayerChatEvent(Player player) {
		super(player);
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
