/*
 * Lifts a ban by name or IP by deleting its entry in Main.banreasons and then calling
 * Main.saveBans. The Player and CommandSender constructors run the same steps. An entry counts as
 * banned only if it has a ".reason" value.
 */
package cmds;

import renraro.essentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//ODSTRANENI BANU HRACI /UNBAN
public class CmdUnban {

	public CmdUnban(Player p, String cmd) {
		// CMD in-play

		cmd = cmd.replace("/unban ", "");
		String[] args = cmd.split("\\s+");
		if (p.hasPermission("retronixmc.unban") || p.hasPermission("retronixmc.*")) {
			if (args.length == 1) {
				String victim = "";

				// IP adresy se ukladaji s pomlckami misto tecek
				if (args[0].contains(".")) {
					victim = args[0].replaceAll("\\.", "-");
				} else {
					victim = args[0].toLowerCase();
				}
				if (Main.banreasons.getString(victim + ".reason") != null) {
					// Setting the key to null removes the whole entry, reason included, and
					// saveBans is called right after the change.
					Main.banreasons.set(victim, null);
					Main.saveBans();

					// The confirmation echoes the name or IP as typed, not the normalised key.
					p.sendMessage(ChatColor.GOLD + Main.msgs.getString("player") + " " + args[0] + " " + Main.msgs.getString("unbaned").replaceAll("(&([a-f-l0-9]))", "§$2"));
				} else {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("nobanned").replaceAll("(&([a-f-l0-9]))", "§$2"));
				}

			} else {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§$2") + " /unban <player/ip>");
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}

	}

	public CmdUnban(CommandSender p, String cmd) {
		// CMD konzole

		cmd = cmd.replace("/unban ", "");
		String[] args = cmd.split("\\s+");
		if (p.hasPermission("retronixmc.unban") || p.hasPermission("retronixmc.*")) {
			if (args.length == 1) {
				String victim = "";

				if (args[0].contains(".")) {
					// Same key rules as the in-game form: dots become dashes, and anything else is
					// lowercased.
					victim = args[0].replaceAll("\\.", "-");
				} else {
					victim = args[0].toLowerCase();
				}
				if (Main.banreasons.getString(victim + ".reason") != null) {
					Main.banreasons.set(victim, null);
					Main.saveBans();

					p.sendMessage(ChatColor.GOLD + Main.msgs.getString("player") + " " + args[0] + " " + Main.msgs.getString("unbaned").replaceAll("(&([a-f-l0-9]))", "§$2"));
				} else {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("nobanned").replaceAll("(&([a-f-l0-9]))", "§$2"));
				}

			} else {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§$2") + " /unban <player/ip>");
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}
	}

}
