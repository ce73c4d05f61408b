/*
 * Removes a name from Main.mutelist and announces it to everyone with Bukkit.broadcastMessage.
 * Both constructors run the same steps and check the "retronixmc.mute" node rather than a separate
 * unmute one.
 */
package cmds;

import renraro.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//ODSTRANENI/UNMUTE HRACI /UNMUTE
public class CmdUnmute {

	public CmdUnmute(Player p, String cmd) {
		cmd = cmd.replace("/unmute ", "");
		String[] args = cmd.split("\\s+");
		if (p.hasPermission("retronixmc.mute") || p.hasPermission("retronixmc.*")) {
			if (args.length == 1) {

				String hrac = args[0];
				// The name is matched as typed, with no lowercasing here, so it must equal the
				// stored entry.
				if (Main.mutelist.contains(hrac)) {
					Main.mutelist.remove(hrac);
					// Only a successful unmute is broadcast to the whole server, while a name not
					// in the list gets a private notmuted reply to the sender.
					Bukkit.broadcastMessage(ChatColor.GOLD + Main.msgs.getString("player") + " " + ChatColor.RED + args[0] + ChatColor.GOLD + " " + Main.msgs.getString("wasunmuted"));
				}

				else {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("notmuted").replaceAll("(&([a-f-l0-9]))", "§$2") + " /unmute <mutedplayer>");
				}

			} else {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§$2") + " /unmute <player>");
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}
	}

	public CmdUnmute(CommandSender p, String cmd) {
		cmd = cmd.replace("/unmute ", "");
		String[] args = cmd.split("\\s+");
		if (p.hasPermission("retronixmc.mute") || p.hasPermission("retronixmc.*")) {
			if (args.length == 1) {

				String hrac = args[0];
				if (Main.mutelist.contains(hrac)) {
					Main.mutelist.remove(hrac);
					Bukkit.broadcastMessage(ChatColor.GOLD + Main.msgs.getString("player") + " " + ChatColor.RED + args[0] + ChatColor.GOLD + " " + Main.msgs.getString("wasunmuted"));
				}

				else {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("notmuted").replaceAll("(&([a-f-l0-9]))", "§$2") + " /unmute <mutedplayer>");
				}

			} else {
				// Any argument count other than one, including none, gets the usage hint.
				p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§$2") + " /unmute <player>");
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}
	}

}
