/*
 * Parses a /gm command into a game mode and applies it to the sending player or, when a second
 * word names one, to that online player. Java picks the constructor by the static type of the
 * first argument, so a Player reference takes the first path and the console takes the second,
 * which refuses the one-word form. Both hand two-word forms to setOther, and replies come from
 * Main.msgs with & codes such as "&c" turned into "§c".
 */
package cmds;

import renraro.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//ZMENA HERNIHO MODU /GM <0/1/2> (player)
public class CmdGm {
	public CmdGm(Player p, String cmd) {
		cmd = cmd.replace("/gm ", "");
		String[] args = cmd.split("\\s+");

		if (p.hasPermission("retronixmc.gm") || p.hasPermission("retronixmc.*")) {
			// Example: "/gm 2 Alex" becomes "2 Alex" and splits to ["2", "Alex"], which gives
			// ADVENTURE for Alex. "/gm 3" (no mode) and "/gm 1 a b" (three words) get the
			// bad-arguments reply.
			GameMode mode = gamemode(args[0]);
			if ((args.length != 1 && args.length != 2) || mode == null) {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§$2") + " /gm <0/1/2>");
			} else if (args.length == 1) {
				p.setGameMode(mode);
				p.sendMessage(ChatColor.GREEN + Main.msgs.getString("yourgamemode").replace("<gamemode>", mode.toString()).replaceAll("(&([a-f-l0-9]))", "§$2"));
			} else {
				setOther(p, args[1], mode);
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}
	}

	public CmdGm(CommandSender p, String cmd) {
		cmd = cmd.replace("/gm ", "");
		String[] args = cmd.split("\\s+");

		if (p.hasPermission("retronixmc.gm") || p.hasPermission("retronixmc.*")) {
			GameMode mode = gamemode(args[0]);
			if ((args.length != 1 && args.length != 2) || mode == null) {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§$2") + " /gm <0/1/2>");
			} else if (args.length == 1) {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("consolecannot").replaceAll("(&([a-f-l0-9]))", "§$2"));
			} else {
				setOther(p, args[1], mode);
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}
	}

	// 0 SURVIVAL, 1 CREATIVE, 2 ADVENTURE, jinak null
	public GameMode gamemode(String number) {
		if (number.equals("0")) {
			return GameMode.SURVIVAL;
		} else if (number.equals("1")) {
			return GameMode.CREATIVE;
		} else if (number.equals("2")) {
			return GameMode.ADVENTURE;
		}
		return null;
	}

	public void setOther(CommandSender p, String name, GameMode mode) {
		Player pp = Bukkit.getPlayer(name);
		if (pp != null) {
			pp.setGameMode(mode);
			// The confirmation goes to the sender, who may be the console, and names only the
			// mode, not the changed player.
			p.sendMessage(ChatColor.GREEN + Main.msgs.getString("yourgamemode").replace("<gamemode>", mode.toString()).replaceAll("(&([a-f-l0-9]))", "§$2"));
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("notonline").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}
	}
}
