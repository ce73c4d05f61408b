/*
 * Saves the player's block position and facing in Main.warps under a warp name, adds the name once
 * to the Warplist entry and writes the file through Main.saveWarps.
 */
package cmds;

import renraro.essentials.Main;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;

//VYTVORENI WARPU /SETWARP /CREATEWARP ---- CONFIG warps.yml
public class CmdSetwarp {

	public CmdSetwarp(Player p, String cmd) {
		cmd = cmd.replace("/setwarp", "").replace("/createwarp", "");
		// The replace leaves no trailing space, so "/setwarp spawn" becomes " spawn", which splits
		// to ["", "spawn"] with the name in args[1]. A plain "/setwarp" gives length 1 and the
		// usage reply.
		String[] args = cmd.split("\\s+");
		if (!p.hasPermission("retronixmc.setwarp") && !p.hasPermission("retronixmc.*")) {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
			return;
		}
		if (args.length == 2) {
			String warpname = args[1];
			Location lokace = p.getLocation();
			Main.warps.set(warpname + ".world", lokace.getWorld().getName());
			// Block coordinates are floored: z -3.2 is stored as -4.
			Main.warps.set(warpname + ".x", lokace.getBlockX());
			Main.warps.set(warpname + ".y", lokace.getBlockY());
			Main.warps.set(warpname + ".z", lokace.getBlockZ());
			Main.warps.set(warpname + ".yaw", lokace.getYaw());
			// CmdWarp cte "pich"
			Main.warps.set(warpname + ".pich", lokace.getPitch());
			List<String> warplist = Main.warps.getStringList("Warplist");
			// Saving an existing name again overwrites its coordinates without adding a second
			// list entry.
			if (!warplist.contains(warpname)) {
				warplist.add(warpname);
			}
			Main.warps.set("Warplist", warplist);
			Main.saveWarps();
			p.sendMessage(ChatColor.GOLD + "Warp " + ChatColor.RED + warpname + ChatColor.GOLD + " " + Main.msgs.getString("created").replaceAll("(&([a-f-l0-9]))", "§$2"));
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§$2") + " /setwarp <warp>");
		}
	}

}
