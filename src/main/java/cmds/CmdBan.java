/*
 * Bans a player by name, from a player or from any other command sender. Each constructor parses
 * the raw command text and checks permission and argument count. It then checks that the
 * lower-cased name has no stored reason yet, kicks the matching online player and calls the ban
 * overload for that sender type. That overload records the ban in the shared Main.banlist and
 * Main.banreasons, saves them and announces the ban to the whole server.
 */
package cmds;

import renraro.essentials.Main;
import renraro.essentials.Util;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdBan {
	/**
	 * For example, "/ban Steve griefing spawn" loses its "/ban " prefix and splits into [Steve,
	 * griefing, spawn], so args[0] is the target and every later word belongs to the reason.
	 */
	public CmdBan(Player p, String cmd) {
		cmd = cmd.replace("/ban ", "");
		String[] args = cmd.split("\\s+");
		if (p.hasPermission("retronixmc.ban") || p.hasPermission("retronixmc.*")) {

			if (args.length >= 2) {

				// A null reason under the lower-cased name means the name is not banned yet; ban()
				// stores its keys lower-cased, so "Steve" and "steve" hit the same entry.
				if (Main.banreasons.getString(args[0].toLowerCase() + ".reason") == null) {
					String zprava = "";
					int i = 0;
					// Skips index 0 and appends each later word with a space, giving "griefing
					// spawn " with a trailing space.
					for (String arg : args) {
						if (i != 0) {
							zprava += arg + " ";
						}
						i++;

					}
					// The kick happens before the record is written and uses the reason as the
					// kick message; an offline name is still banned.
					for (Player ppp : Bukkit.getOnlinePlayers()) {
						if (ppp.getName().equalsIgnoreCase(args[0])) {
							ppp.kickPlayer(zprava);
						}
					}
					ban(args[0], zprava, p);

					return;
				} else {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("alreadybanned").replaceAll("(&([a-f-l0-9]))", "§" + "$2"));
				}
			} else {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§" + "$2") + " /ban <player> <reason>");
			}

		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§" + "$2"));
		}

	}

	/**
	 * Follows the same flow as the Player constructor, but for console or other senders.
	 */
	public CmdBan(CommandSender sender, String cmd) {
		cmd = cmd.replace("/ban ", "");
		String[] args = cmd.split("\\s+");
		if (sender.hasPermission("retronixmc.ban") || sender.hasPermission("retronixmc.*")) {

			if (args.length >= 2) {

				if (Main.banreasons.getString(args[0].toLowerCase() + ".reason") == null) {
					String zprava = "";
					int i = 0;
					for (String arg : args) {
						if (i != 0) {
							zprava += arg + " ";
						}
						i++;

					}
					for (Player ppp : Bukkit.getOnlinePlayers()) {
						if (ppp.getName().equalsIgnoreCase(args[0])) {
							ppp.kickPlayer(zprava);
						}
					}
					ban(args[0], zprava, sender);

					return;
				} else {
					sender.sendMessage(ChatColor.RED + Main.msgs.getString("alreadybanned").replaceAll("(&([a-f-l0-9]))", "§" + "$2"));
				}
			} else {
				sender.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§" + "$2") + " /ban <player> <reason>");
			}

		} else {
			sender.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§" + "$2"));
		}

	}

	public void ban(String nick, String reason, Player admin) {
		// Main.banlist is a comma-terminated string, so each ban appends "name," and the whole
		// string is written back under "banned" before saving.
		Main.banlist += nick + ",";
		Main.bans.set("banned", Main.banlist);
		Main.banreasons.set(nick.toLowerCase() + ".reason", reason);
		Main.banreasons.set(nick.toLowerCase() + ".by", admin.getName());
		Main.banreasons.set(nick.toLowerCase() + ".date", Util.getDatum());
		Main.saveBans();
		Bukkit.broadcastMessage((ChatColor.GOLD + Main.msgs.getString("player") + " " + ChatColor.RED + nick + ChatColor.GOLD + " " + Main.msgs.getString("wasbanned") + " " + ChatColor.RED + reason + ChatColor.GOLD + "!"));
	}

	public void ban(String nick, String reason, CommandSender admin) {
		Main.banlist += nick + ",";
		Main.bans.set("banned", Main.banlist);
		Main.banreasons.set(nick.toLowerCase() + ".reason", reason);
		Main.banreasons.set(nick.toLowerCase() + ".by", admin.getName());
		Main.banreasons.set(nick.toLowerCase() + ".date", Util.getDatum());
		Main.saveBans();
		Bukkit.broadcastMessage((ChatColor.GOLD + Main.msgs.getString("player") + " " + ChatColor.RED + nick + ChatColor.GOLD + " " + Main.msgs.getString("wasbanned") + " " + ChatColor.RED + reason + ChatColor.GOLD + "!"));
	}
}
