/*
 * Shows or sets fly or walk speed from the raw "/speed" command text, doing all the work in its
 * constructors and keeping no state. The Player form can read the sender's own speeds, set them,
 * or set another player's speed. The CommandSender form accepts only the form that names a target.
 * Whether fly or walk speed changes depends on whether the affected player is flying at that
 * moment.
 */
package cmds;

import renraro.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//NADSTAVENI A ZISKANI RYCHLOSTI HRACU /speed
public class CmdSpeed {

	public CmdSpeed(Player p, String cmd) {
		if (p.hasPermission("retronixmc.speed") || p.hasPermission("retronixmc.*")) {
			cmd = cmd.replace("/speed", "");
			// Removing "/speed" leaves a leading space, so the first split element is empty:
			// "/speed" gives [""] (length 1), "/speed 5" gives ["", "5"], and "/speed 5 Bob" gives
			// ["", "5", "Bob"]; so the value is args[1] and the target is args[2].
			String[] args = cmd.split("\\s+");
			if (args.length == 1) {
				// Speeds are held on a 0 to 1 scale and shown multiplied by 10, so a fly speed of
				// 0.1 is shown as 1.0.
				p.sendMessage(ChatColor.GOLD + "Fly speed: " + ChatColor.RED + p.getFlySpeed() * 10 + ChatColor.GOLD + ", Walk speed: " + ChatColor.RED + p.getWalkSpeed() * 10);
			} else if (args.length == 2) {
				if (p.isFlying()) {
					// The typed value is divided by 10 to fit that scale, so "5" becomes 0.5f; a
					// non-numeric value makes Double.valueOf throw NumberFormatException.
					p.setFlySpeed((float) (Double.valueOf(args[1]).doubleValue()) / 10);
					// The regex turns & colour codes from the message file into § formatting
					// codes, keeping the code character from group 2.
					p.sendMessage(ChatColor.GREEN + Main.msgs.getString("speed").replaceAll("(&([a-f-l0-9]))", "§$2"));
				} else {
					p.setWalkSpeed((float) (Double.valueOf(args[1]).doubleValue()) / 10);
					p.sendMessage(ChatColor.GREEN + Main.msgs.getString("speed").replaceAll("(&([a-f-l0-9]))", "§$2"));
				}
			} else if (args.length == 3) {
				if (Bukkit.getPlayer(args[2]) == null) {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("notonline").replaceAll("(&([a-f-l0-9]))", "§$2"));
				} else {
					Player pp = Bukkit.getPlayer(args[2]);
					if (pp.isFlying()) {
						pp.setFlySpeed((float) (Double.valueOf(args[1]).doubleValue()) / 10);
					} else {
						pp.setWalkSpeed((float) (Double.valueOf(args[1]).doubleValue()) / 10);
					}
					p.sendMessage(ChatColor.GOLD + "Rychlost hrace " + ChatColor.RED + pp.getName() + ChatColor.GOLD + " byla zmenena na " + ChatColor.RED + args[1] + ChatColor.GOLD + "!");
				}
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}
	}

	public CmdSpeed(CommandSender p, String cmd) {
		if (p.hasPermission("retronixmc.speed") || p.hasPermission("retronixmc.*")) {
			cmd = cmd.replace("/speed", "");
			String[] args = cmd.split("\\s+");
			if (args.length == 1) {
				// The console has no speed of its own, so both the read form and the self-set form
				// are refused.
				p.sendMessage(ChatColor.RED + Main.msgs.getString("consolecannot").replaceAll("(&([a-f-l0-9]))", "§$2"));
			} else if (args.length == 2) {

				p.sendMessage(ChatColor.RED + Main.msgs.getString("consolecannot").replaceAll("(&([a-f-l0-9]))", "§$2"));
			} else if (args.length == 3) {
				if (Bukkit.getPlayer(args[2]) == null) {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("notonline").replaceAll("(&([a-f-l0-9]))", "§$2"));
				} else {
					Player pp = Bukkit.getPlayer(args[2]);
					if (pp.isFlying()) {
						pp.setFlySpeed((float) (Double.valueOf(args[1]).doubleValue()) / 10);
					} else {
						pp.setWalkSpeed((float) (Double.valueOf(args[1]).doubleValue()) / 10);
					}
					p.sendMessage(ChatColor.GOLD + "Rychlost hrace " + ChatColor.RED + pp.getName() + ChatColor.GOLD + " byla zmenena na " + ChatColor.RED + args[1] + ChatColor.GOLD + "!");
				}
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}
	}
}
