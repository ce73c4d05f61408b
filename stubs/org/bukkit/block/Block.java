/* Stand-in for the Bukkit API, not the real one: a block position in a world. */
package org.bukkit.block;

import org.bukkit.World;

public class Block {
	private final World world;
	private final int x;
	private final int y;
	private final int z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockState getState() {
		return world.getStateAt(x, y, z);
	}
}
