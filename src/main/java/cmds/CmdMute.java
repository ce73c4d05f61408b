/*
 * Adds one online player's name to the shared Main.mutelist, then tells that player and the whole
 * server. A name already listed only gets a reply to the sender.
 */
package cmds;

import renraro.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//UMLCENI HRACE /MUTE
public class CmdMute {

	public CmdMute(Player p, String cmd) {
		this((CommandSender) p, cmd);
	}

	public CmdMute(CommandSender p, String cmd) {
		cmd = cmd.replace("/mute ", "");
		String[] args = cmd.split("\\s+");
		if (p.hasPermission("retronixmc.mute") || p.hasPermission("retronixmc.*")) {
			// Exactly one word is accepted; a reason after the name gets the bad-arguments reply.
			if (args.length == 1) {
				Player pp = Bukkit.getPlayer(args[0]);
				if (pp == null) {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("notonline").replaceAll("(&([a-f-l0-9]))", "§$2"));
				} else if (Main.mutelist.contains(pp.getName())) {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("alreadymuted").replaceAll("(&([a-f-l0-9]))", "§$2"));
				} else {
					// The name is stored as getName spells it, not as typed, so "/mute mutee" and
					// "/mute Mutee" reach the same entry when the lookup ignores case.
					Main.mutelist.add(pp.getName());
					pp.sendMessage(ChatColor.RED + Main.msgs.getString("youaremuted").replaceAll("(&([a-f-l0-9]))", "§$2"));
					Bukkit.broadcastMessage(ChatColor.GOLD + Main.msgs.getString("player") + " " + ChatColor.RED + pp.getName() + ChatColor.GOLD + " " + Main.msgs.getString("wasmuted"));
				}
			} else {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§$2") + " /mute <player>");
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}
	}

}
