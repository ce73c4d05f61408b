/*
 * Lists the warp names from the "Warplist" string list in Main.warps to a player or the console,
 * ignoring the command text.
 */
package cmds;

import renraro.essentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//PROVADI SEZNAMOVANI WARPU  --- CONFIG warps.yml
public class CmdWarps {

	public CmdWarps(Player p, String cmd) {
		if (p.hasPermission("retronixmc.warps") || p.hasPermission("retronixmc.*")) {

			Main.warps.getStringList("Warplist");
			String warpstring = "";

			for (String s : Main.warps.getStringList("Warplist")) {
				// Each name is followed by ", ", so ["spawn", "shop"] gives "spawn, shop, ", and
				// an empty list shows just "Warps: ".
				warpstring += s + ", ";
			}
			p.sendMessage("Warps: " + warpstring);
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}

	}

	public CmdWarps(CommandSender p, String cmd) {
		if (p.hasPermission("retronixmc.warps") || p.hasPermission("retronixmc.*")) {

			Main.warps.getStringList("Warplist");
			String warpstring = "";

			for (String s : Main.warps.getStringList("Warplist")) {
				// The console form builds the list the same way, trailing separator included.
				warpstring += s + ", ";
			}
			p.sendMessage("Warps: " + warpstring);
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}

	}

}
