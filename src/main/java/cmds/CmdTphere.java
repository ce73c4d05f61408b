/*
 * Pulls one named player, or every online player when given "all", to the sender's location, after
 * a permission check that returns early.
 */
package cmds;

import renraro.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

//COMMAND QUI PROVADI TELEPORTACI HRACU K NEJ /TPHERE
public class CmdTphere {

	public CmdTphere(Player p, String cmd) {
		cmd = cmd.replace("/tphere ", "");
		// A leading "/s " is also stripped, so command text in that form parses the same way.
		cmd = cmd.replaceFirst("^/s ", "");
		String[] args = cmd.split("\\s+");

		if (!p.hasPermission("retronixmc.tphere") && !p.hasPermission("retronixmc.*")) {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
			return;
		}
		if (args.length == 1) {
			if (args[0].equalsIgnoreCase("all")) {
				for (Player pp : Bukkit.getOnlinePlayers()) {
					// The loop includes the sender, who is teleported onto their own position.
					pp.teleport(p);
				}
				p.sendMessage(Main.msgs.getString("teleporting").replaceAll("(&([a-f-l0-9]))", "§$2"));
				return;
			}
			if (Bukkit.getPlayer(args[0]) != null) {

				Bukkit.getPlayer(args[0]).teleport(p);
				p.sendMessage(Main.msgs.getString("teleporting").replaceAll("(&([a-f-l0-9]))", "§$2"));

			} else {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("notonline").replaceAll("(&([a-f-l0-9]))", "§$2"));
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§$2") + " /tphere <player>");
		}
	}

}
