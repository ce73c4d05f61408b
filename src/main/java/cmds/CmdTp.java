/*
 * Teleports players from the raw "/tp" command text, doing all the work in its constructors and
 * keeping no state. The Player form moves the sender to a named player, or moves one named player
 * to another. The console form allows only the two-name case.
 */
package cmds;

import renraro.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//PROVEDENI TELEPORTACI HRACU /TP
public class CmdTp {

	public CmdTp(Player p, String cmd) {
		cmd = cmd.replace("/tp ", "");
		// Removing "/tp " leaves just the names: "/tp Bob" gives ["Bob"] and "/tp Bob Ann" gives
		// ["Bob", "Ann"]; the length checks below are separate ifs, and any other count gets no
		// reply.
		String[] args = cmd.split("\\s+");
		if (p.hasPermission("retronixmc.tp") || p.hasPermission("retronixmc.*")) {

			if (args.length == 1) {
				if (Bukkit.getPlayer(args[0]) != null) {
					p.teleport(Bukkit.getPlayer(args[0]));
					p.sendMessage(Main.msgs.getString("teleporting").replaceAll("(&([a-f-l0-9]))", "§$2"));
				} else {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("notonline").replaceAll("(&([a-f-l0-9]))", "§$2"));
				}
			}

			if (args.length == 2) {
				if (Bukkit.getPlayer(args[0]) != null && Bukkit.getPlayer(args[1]) != null) {
					// The first named player is moved to the second one's location.
					Bukkit.getPlayer(args[0]).teleport(Bukkit.getPlayer(args[1]));
					p.sendMessage(Main.msgs.getString("teleporting").replaceAll("(&([a-f-l0-9]))", "§$2"));
				} else {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("notonline").replaceAll("(&([a-f-l0-9]))", "§$2"));
				}
			}

		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}

	}

	public CmdTp(CommandSender p, String cmd) {
		cmd = cmd.replace("/tp ", "");
		String[] args = cmd.split("\\s+");
		if (p.hasPermission("retronixmc.tp") || p.hasPermission("retronixmc.*")) {

			if (args.length == 1) {
				// With one name the destination would be the sender, and the console has no
				// location to go to.
				p.sendMessage(ChatColor.RED + Main.msgs.getString("consolecannot").replaceAll("(&([a-f-l0-9]))", "§$2"));
			}

			if (args.length == 2) {
				if (Bukkit.getPlayer(args[0]) != null && Bukkit.getPlayer(args[1]) != null) {
					Bukkit.getPlayer(args[0]).teleport(Bukkit.getPlayer(args[1]));
					p.sendMessage(Main.msgs.getString("teleporting").replaceAll("(&([a-f-l0-9]))", "§$2"));
				} else {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("notonline").replaceAll("(&([a-f-l0-9]))", "§$2"));
				}
			}

		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}

	}

}
