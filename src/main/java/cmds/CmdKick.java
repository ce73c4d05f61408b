/*
 * Kicks one named player with a reason built from the remaining words, or every other online
 * player with "/kick all". Players and the console share one path through the cast in the first
 * constructor.
 */
package cmds;

import renraro.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//VYHOZENI HRACE /KICK <player> <reason>, /KICK ALL
public class CmdKick {

	public CmdKick(Player p, String cmd) {
		this((CommandSender) p, cmd);
	}

	public CmdKick(CommandSender p, String cmd) {
		cmd = cmd.replace("/kick ", "");
		String[] args = cmd.split("\\s+");
		if (p.hasPermission("retronixmc.kick") || p.hasPermission("retronixmc.*")) {
			if (args.length == 1 && args[0].equalsIgnoreCase("all")) {
				for (Player pp : Bukkit.getOnlinePlayers()) {
					// This reference comparison skips only the sender; from the console no player
					// matches, so all are kicked.
					if (pp != p) {
						pp.kickPlayer(Main.msgs.getString("kickall").replaceAll("(&([a-f-l0-9]))", "§$2"));
					}
				}
			} else if (args.length >= 2) {
				Player pp = Bukkit.getPlayer(args[0]);
				if (pp != null) {
					String zprava = "";
					// Each word gets a trailing space, so "spamming chat" becomes "spamming chat "
					// in both the kick text and the broadcast.
					for (int i = 1; i < args.length; i++) {
						zprava += args[i] + " ";
					}
					pp.kickPlayer(zprava);
					Bukkit.broadcastMessage(ChatColor.GOLD + Main.msgs.getString("player") + " " + ChatColor.RED + pp.getName() + ChatColor.GOLD + " " + Main.msgs.getString("waskicked") + " " + ChatColor.RED + zprava + ChatColor.GOLD + "!");
				} else {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("notonline").replaceAll("(&([a-f-l0-9]))", "§$2"));
				}
			} else {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§$2") + " /kick <player> <reason>");
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}
	}

}
