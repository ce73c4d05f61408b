/*
 * Stand-in for the Bukkit API, not the real one: a player who logged in to the stand-in server with the
 * permissions given. Each change made to the player is printed as "[name] what: value".
 */
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

public class Player implements CommandSender, Entity {
	private final String name;
	private final InetSocketAddress address;
	private final Set<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private Location location;
	private boolean allowFlight;
	private boolean flying;
	private float flySpeed = 0.1f;
	private float walkSpeed = 0.2f;

	public Player(String name, InetSocketAddress address, Set<String> permissions, Location location) {
		this.name = name;
		this.address = address;
		this.permissions = permissions;
		this.location = location;
	}

	private void show(String change) {
		Bukkit.getServer().show(name, change);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		if (isOnline()) {
			show(message);
		}
	}

	public boolean isOnline() {
		return Bukkit.getOnlinePlayers().contains(this);
	}

	public void kickPlayer(String reason) {
		Bukkit.getServer().kick(this, reason);
	}

	public void chat(String text) {
		Bukkit.getServer().chat(this, text);
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	/** The player walks there: the host's move, not printed. */
	public void move(Location location) {
		this.location = location;
	}

	public void teleport(Location location) {
		this.location = location;
		show("teleport: " + location);
	}

	public void teleport(Entity entity) {
		teleport(entity.getLocation());
	}

	/**
	 * Bukkit throws for health below 0 or above the maximum; this stub only prints any value.
	 */
	public void setHealth(double health) {
		show("health: " + health);
	}

	public void setFoodLevel(int food) {
		show("food: " + food);
	}

	/**
	 * Unlike a real server, where creative or spectator mode allows flight and survival removes
	 * it, only the mode is printed here.
	 */
	public void setGameMode(GameMode mode) {
		show("game mode: " + mode);
	}

	public boolean isFlying() {
		return flying;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		show("allow flight: " + allowFlight);
	}

	/** As on a real server, a player who is not allowed to fly cannot be made to fly. */
	public void setFlying(boolean flying) {
		if (flying && !allowFlight) {
			throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
		}
		this.flying = flying;
		show("flying: " + flying);
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	/**
	 * Bukkit throws for speeds outside -1 to 1; this stub and setWalkSpeed accept any.
	 */
	public void setFlySpeed(float speed) {
		flySpeed = speed;
		show("fly speed: " + speed);
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	public void setWalkSpeed(float speed) {
		walkSpeed = speed;
		show("walk speed: " + speed);
	}

	public void hidePlayer(Plugin plugin, Player player) {
		show("hide: " + player.getName());
	}

	public void showPlayer(Plugin plugin, Player player) {
		show("show: " + player.getName());
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
