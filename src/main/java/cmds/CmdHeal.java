/*
 * Sets a player to 20 health and 20 food, either the sending player or a named online player.
 * Healing another player also needs the heal.others permission, which healOther checks. Each
 * constructor checks the base heal permission first, and the console path can only heal others.
 */
package cmds;

import renraro.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//LECENI HRACU /HEAL
public class CmdHeal {

	public CmdHeal(Player p, String cmd) {
		if (p.hasPermission("retronixmc.heal") || p.hasPermission("retronixmc.*")) {
			// No trailing space is stripped, so the rest keeps its leading blank and split adds an
			// empty first token. "/heal" gives [""] (length 1), "/heal Alex" gives ["", "Alex"]
			// with the name in args[1], and "/heal a b" gives three tokens and the bad-arguments
			// reply.
			cmd = cmd.replace("/heal", "");
			String[] args = cmd.split("\\s+");
			if (args.length == 1) {
				p.setHealth(20.0);
				p.setFoodLevel(20);
				p.sendMessage(ChatColor.GREEN + Main.msgs.getString("healed").replaceAll("(&([a-f-l0-9]))", "§$2"));
			} else if (args.length == 2) {
				healOther(p, args[1]);
			} else {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§$2") + " /heal (player)");
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}
	}

	public CmdHeal(CommandSender p, String cmd) {
		if (p.hasPermission("retronixmc.heal") || p.hasPermission("retronixmc.*")) {
			cmd = cmd.replace("/heal", "");
			String[] args = cmd.split("\\s+");
			if (args.length == 1) {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("consolecannot").replaceAll("(&([a-f-l0-9]))", "§$2"));
			} else if (args.length == 2) {
				healOther(p, args[1]);
			} else {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§$2") + " /heal (player)");
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}
	}

	public void healOther(CommandSender p, String name) {
		if (p.hasPermission("retronixmc.heal.others") || p.hasPermission("retronixmc.*")) {
			Player pp = Bukkit.getPlayer(name);
			if (pp != null) {
				pp.setHealth(20.0);
				pp.setFoodLevel(20);
				p.sendMessage(ChatColor.GREEN + Main.msgs.getString("healed").replaceAll("(&([a-f-l0-9]))", "§$2"));
			} else {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("notonline").replaceAll("(&([a-f-l0-9]))", "§$2"));
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}
	}
}
