/*
 * Sends the caller a status report: uptime since Main.starttime, the TPS figure from Lag, JVM
 * memory figures, and for each world its loaded chunks, its entities and the tile entities summed
 * over those chunks.
 */
package cmds;

import renraro.essentials.Lag;
import renraro.essentials.Main;

import Util.TimeFormat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Chunk;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//STAV SERVERU /LAG /MEM /LAGMEM /GC
public class CmdLag {

	public CmdLag(Player p, String cmd) {
		this((CommandSender) p, cmd);
	}

	public CmdLag(CommandSender p, String cmd) {
		if (p.hasPermission("retronixmc.lag") || p.hasPermission("retronixmc.*")) {
			Runtime runtime = Runtime.getRuntime();
			p.sendMessage(ChatColor.GOLD + "Uptime: " + ChatColor.RED + TimeFormat.getTime(System.currentTimeMillis() - Main.starttime));
			// Rounds to two places: 19.876 × 100 = 1987.6, which rounds to 1988, and 1988 / 100.0
			// gives 19.88.
			p.sendMessage(ChatColor.GOLD + "TPS: " + ChatColor.RED + Math.round(Lag.getTPS() * 100) / 100.0);
			// Two integer divisions by 1024 turn bytes into whole MB and drop the remainder:
			// 536870912 bytes shows as 512.
			p.sendMessage(ChatColor.GOLD + "Max memory: " + ChatColor.RED + runtime.maxMemory() / 1024 / 1024 + " MB");
			p.sendMessage(ChatColor.GOLD + "Allocated memory: " + ChatColor.RED + runtime.totalMemory() / 1024 / 1024 + " MB");
			// freeMemory counts free space inside the currently allocated heap, not inside the
			// maximum.
			p.sendMessage(ChatColor.GOLD + "Free memory: " + ChatColor.RED + runtime.freeMemory() / 1024 / 1024 + " MB");
			for (World w : Bukkit.getWorlds()) {
				Chunk[] chunks = w.getLoadedChunks();
				int tiles = 0;
				for (Chunk c : chunks) {
					tiles += c.getTileEntities().length;
				}
				p.sendMessage(ChatColor.GOLD + Main.msgs.getString("world") + " " + ChatColor.RED + w.getName() + ChatColor.GOLD + ": "
						+ ChatColor.RED + chunks.length + ChatColor.GOLD + " " + Main.msgs.getString("chunks") + ", "
						+ ChatColor.RED + w.getEntities().size() + ChatColor.GOLD + " " + Main.msgs.getString("entities") + ", "
						+ ChatColor.RED + tiles + ChatColor.GOLD + " " + Main.msgs.getString("tiles"));
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}
	}

}
