/* Stand-in for the Bukkit API, not the real one: what stands at a block; a plain one is an ordinary block. */
package org.bukkit.block;

public class BlockState {
	private final int x;
	private final int y;
	private final int z;

	public BlockState(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}
}
