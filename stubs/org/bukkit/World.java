/*
 * Stand-in for the Bukkit API, not the real one: a world that holds the signs placed in it. Its loaded
 * chunks are those where a player stands or a sign stands; its entities are the online players in it.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class World {
	private final String name;
	private final Map<List<Integer>, BlockState> states = new LinkedHashMap<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0.5, 64, 0.5);
	}

	public Block getBlockAt(Location location) {
		return new Block(this, location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}

	/** The state stored at a block (a sign), or a plain one. */
	public BlockState getStateAt(int x, int y, int z) {
		return states.getOrDefault(List.of(x, y, z), new BlockState(x, y, z));
	}

	public void setState(BlockState state) {
		states.put(List.of(state.getX(), state.getY(), state.getZ()), state);
	}

	public List<Entity> getEntities() {
		List<Entity> entities = new ArrayList<>();
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.getLocation().getWorld() == this) {
				entities.add(p);
			}
		}
		return entities;
	}

	public Chunk[] getLoadedChunks() {
		Set<List<Integer>> loaded = new LinkedHashSet<>();
		for (Entity e : getEntities()) {
			loaded.add(List.of(e.getLocation().getBlockX() >> 4, e.getLocation().getBlockZ() >> 4));
		}
		for (BlockState s : states.values()) {
			loaded.add(List.of(s.getX() >> 4, s.getZ() >> 4));
		}
		List<Chunk> chunks = new ArrayList<>();
		for (List<Integer> c : loaded) {
			List<BlockState> tiles = new ArrayList<>();
			for (BlockState s : states.values()) {
				if (List.of(s.getX() >> 4, s.getZ() >> 4).equals(c)) {
					tiles.add(s);
				}
			}
			chunks.add(new Chunk(tiles.toArray(new BlockState[0])));
		}
		return chunks.toArray(new Chunk[0]);
	}
}
