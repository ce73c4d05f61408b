/*
 * Teleports the sender to a warp stored in Main.warps under its name, using the keys x, y, z, yaw,
 * "pich" and world. Two permissions are needed: the general warp node, then the per-warp node
 * "retronixmc.warp.<name>" or its wildcard.
 */
package cmds;

import renraro.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;

//PROVADEJICI WARPTELEPORTACI AKA /WARP ---- CONFIG warps.yml
public class CmdWarp {

	public CmdWarp(Player p, String cmd) {
		cmd = cmd.replace("/warp", "");
		// "/warp spawn" leaves " spawn", which splits to ["", "spawn"], so the name is args[1],
		// while a bare "/warp" gives length 1 and the usage hint.
		String[] args = cmd.split("\\s+");
		if (!p.hasPermission("retronixmc.warp") && !p.hasPermission("retronixmc.*")) {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
			return;
		}
		if (args.length == 2) {
			String warpname = args[1];
			if (p.hasPermission("retronixmc.warp." + warpname) || p.hasPermission("retronixmc.warp.*")) {

				// warp s x == 0 se bere jako neexistujici
				if (!(Main.warps.getInt(warpname + ".x") != 0)) {
					p.sendMessage(ChatColor.RED + Main.msgs.getString("warpnotexists").replaceAll("(&([a-f-l0-9]))", "§$2"));
				} else {
					// Coordinates are read as whole block numbers, while yaw and pitch keep their
					// fractions.
					int X = Main.warps.getInt(warpname + ".x");
					int Y = Main.warps.getInt(warpname + ".y");
					int Z = Main.warps.getInt(warpname + ".z");
					Float yaw = (float) (Main.warps.getDouble(warpname + ".yaw"));
					Float pitch = (float) (Main.warps.getDouble(warpname + ".pich"));

					double betterx = 0;
					double betterz = 0;
					// All four quadrant cases set the same offsets, so every warp gets +0.5 on X
					// and Z and lands in the block centre: X=10, Z=-3 becomes 10.5, -2.5.
					if (X >= 0 && Z <= 0) {// kvadrant 1
						betterx = 0.5;
						betterz = 0.5;
					}
					if (X >= 0 && Z >= 0) {// kvadrant 4
						betterx = 0.5;
						betterz = 0.5;
					}
					if (X <= 0 && Z >= 0) {// kvadrant 3
						betterx = 0.5;
						betterz = 0.5;
					}
					if (X <= 0 && Z <= 0) {// kvadrant 2
						betterx = 0.5;
						betterz = 0.5;
					}

					// The world is looked up by its stored name, and Y is used unchanged.
					Location lokace = new Location(Bukkit.getWorld(Main.warps.getString(warpname + ".world")), X + betterx, Y, Z + betterz);
					lokace.setPitch(pitch);
					lokace.setYaw(yaw);
					p.teleport(lokace);
					p.sendMessage(ChatColor.GOLD + Main.msgs.getString("warping").replaceAll("(&([a-f-l0-9]))", "§$2"));
				}
			} else {
				p.sendMessage(ChatColor.RED + Main.msgs.getString("nowarpperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
			}
		} else {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§$2") + " /warp <warpname>");
		}
	}

}
