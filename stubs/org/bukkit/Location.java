/* Stand-in for the Bukkit API, not the real one: a place in a world, with the direction that is faced there. */
package org.bukkit;

public class Location {
	private final World world;
	private final double x;
	private final double y;
	private final double z;
	private float yaw;
	private float pitch;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}

	public float getYaw() {
		return yaw;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	@Override
	public String toString() {
		return (world == null ? "no world" : world.getName()) + " " + x + " " + y + " " + z;
	}
}
