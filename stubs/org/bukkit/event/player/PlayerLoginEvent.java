/* Stand-in for the Bukkit API, not the real one: a player logs in; the server refuses the login unless the result is ALLOWED. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {
	public enum Result {
		ALLOWED, KICK_FULL
	}

	private Result result;

	public PlayerLoginEvent(Player player, Result result) {
		super(player);
		this.result = result;
	}

	public Result getResult() {
		return result;
	}

	public void allow() {
		result = Result.ALLOWED;
	}
}
