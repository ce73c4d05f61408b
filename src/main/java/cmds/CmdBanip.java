/*
 * Bans by IP address, from a player or from any other command sender. Each constructor refuses
 * when a reason is already stored for the target. Otherwise it either kicks an online player found
 * by that name and bans their current address, or treats the argument itself as an address.
 * Records go into Main.banreasons under the address with dots turned into dashes, holding the
 * reason, the banning sender and the date, and are saved through Main.saveBans. Only the sender
 * then gets a confirmation naming args[0]; nothing is broadcast.
 */
package cmds;

import renraro.essentials.Main;
import renraro.essentials.Util;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdBanip {
	public CmdBanip(Player p, String cmd) {
		cmd = cmd.replace("/banip ", "");
		String[] args = cmd.split("\\s+");
		if (p.hasPermission("retronixmc.banip") || p.hasPermission("retronixmc.*")) {

			if (args.length >= 2) {

				// Config paths use "." as a separator, so dots become dashes to keep an address as
				// one key; this lookup uses args[0] as typed, which is a name when a player is
				// targeted.
				if (Main.banreasons.getString(args[0].replaceAll("\\.", "-") + ".reason") == null) {
					String zprava = "";
					int i = 0;
					for (String arg : args) {
						if (i != 0) {
							zprava += arg + " ";
						}
						i++;

					}
					// An online player match takes priority over reading args[0] as an address;
					// the player is kicked first, then their connection address is banned.
					if (Bukkit.getPlayer(args[0]) != null) {
						Player pp = Bukkit.getPlayer(args[0]);
						pp.kickPlayer(zprava);
						banip(pp, zprava, p);
					} else {
						banip(args[0], zprava, p);
					}
					p.sendMessage(ChatColor.GOLD + "IP: " + ChatColor.RED + args[0] + ChatColor.GOLD + " " + Main.msgs.getString("ipwasbanned").replaceAll("(&([a-f-l0-9]))", "§" + "$2"));

					return;
				} else {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("alreadybanned").replaceAll("(&([a-f-l0-9]))", "§" + "$2"));
				}
			} else {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§" + "$2") + " /banip <player> <reason>");
			}

		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§" + "$2"));
		}

	}

	public CmdBanip(CommandSender p, String cmd) {
		cmd = cmd.replace("/banip ", "");
		String[] args = cmd.split("\\s+");
		if (p.hasPermission("retronixmc.banip") || p.hasPermission("retronixmc.*")) {

			if (args.length >= 2) {

				if (Main.banreasons.getString(args[0].replaceAll("\\.", "-") + ".reason") == null) {
					String zprava = "";
					int i = 0;
					for (String arg : args) {
						if (i != 0) {
							zprava += arg + " ";
						}
						i++;

					}
					if (Bukkit.getPlayer(args[0]) != null) {
						Player pp = Bukkit.getPlayer(args[0]);
						pp.kickPlayer(zprava);
						banip(pp, zprava, p);
					} else {
						banip(args[0], zprava, p);
					}
					p.sendMessage(ChatColor.GOLD + "IP: " + ChatColor.RED + args[0] + ChatColor.GOLD + " " + Main.msgs.getString("ipwasbanned").replaceAll("(&([a-f-l0-9]))", "§" + "$2"));

					return;
				} else {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("alreadybanned").replaceAll("(&([a-f-l0-9]))", "§" + "$2"));
				}
			} else {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§" + "$2") + " /banip <player> <reason>");
			}

		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§" + "$2"));
		}

	}

	public void banip(Player p, String reason, Player admin) {
		// Appends the dotted address to Main.banlist, while the reason keys use the dashed form.
		Main.banlist += p.getAddress().getAddress().getHostAddress() + ",";
		Main.bans.set("banned", Main.banlist);
		Main.banreasons.set(p.getAddress().getAddress().getHostAddress().replaceAll("\\.", "-") + ".reason", reason);
		Main.banreasons.set(p.getAddress().getAddress().getHostAddress().replaceAll("\\.", "-") + ".by", admin.getName());
		Main.banreasons.set(p.getAddress().getAddress().getHostAddress().replaceAll("\\.", "-") + ".date", Util.getDatum());
		Main.saveBans();
	}

	public void banip(Player p, String reason, CommandSender admin) {
		// Same steps as the overload above; only the type of the banning sender differs.
		Main.banlist += p.getAddress().getAddress().getHostAddress() + ",";
		Main.bans.set("banned", Main.banlist);
		Main.banreasons.set(p.getAddress().getAddress().getHostAddress().replaceAll("\\.", "-") + ".reason", reason);
		Main.banreasons.set(p.getAddress().getAddress().getHostAddress().replaceAll("\\.", "-") + ".by", admin.getName());
		Main.banreasons.set(p.getAddress().getAddress().getHostAddress().replaceAll("\\.", "-") + ".date", Util.getDatum());
		Main.saveBans();
	}

	public void banip(String ip, String reason, Player admin) {
		// This path writes only the reason, by and date entries and leaves Main.banlist unchanged.
		ip = ip.replaceAll("\\.", "-");
		Main.banreasons.set(ip + ".reason", reason);
		Main.banreasons.set(ip + ".by", admin.getName());
		Main.banreasons.set(ip + ".date", Util.getDatum());
		Main.saveBans();
	}

	public void banip(String ip, String reason, CommandSender admin) {
		ip = ip.replaceAll("\\.", "-");
		Main.banreasons.set(ip + ".reason", reason);
		Main.banreasons.set(ip + ".by", admin.getName());
		Main.banreasons.set(ip + ".date", Util.getDatum());
		Main.saveBans();
	}

}
