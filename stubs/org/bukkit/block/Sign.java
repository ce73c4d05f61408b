/* Stand-in for the Bukkit API, not the real one: a sign and its four lines. */
package org.bukkit.block;

public class Sign extends BlockState {
	private final String[] lines;

	public Sign(int x, int y, int z, String[] lines) {
		super(x, y, z);
		this.lines = lines;
	}

	public String[] getLines() {
		return lines;
	}
}
