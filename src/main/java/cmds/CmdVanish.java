/*
 * Toggles whether the sender is hidden from other online players, using membership of that Player
 * in Main.vanished as the current state.
 */
package cmds;

import renraro.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

//SKRYTI HRACE PRED OSTATNIMI /VANISH
public class CmdVanish {

	public CmdVanish(Player p, String cmd) {
		if (!p.hasPermission("retronixmc.vanish") && !p.hasPermission("retronixmc.*")) {
			p.sendMessage(ChatColor.RED + Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§$2"));
			return;
		}
		if (Main.vanished.contains(p)) {
			// Each other player online at this moment is updated; the sender is left out of the
			// loop.
			for (Player pp : Bukkit.getOnlinePlayers()) {
				if (pp != p) {
					pp.showPlayer(Main.plugin, p);
				}
			}
			Main.vanished.remove(p);
			p.sendMessage(ChatColor.GREEN + Main.msgs.getString("vanishedoff").replaceAll("(&([a-f-l0-9]))", "§$2"));
		} else {
			for (Player pp : Bukkit.getOnlinePlayers()) {
				if (pp != p) {
					pp.hidePlayer(Main.plugin, p);
				}
			}
			Main.vanished.add(p);
			p.sendMessage(ChatColor.GREEN + Main.msgs.getString("vanished").replaceAll("(&([a-f-l0-9]))", "§$2"));
		}
	}

}
