/*
 * Toggles flight. The no-argument form toggles the caller's own flight. A single name toggles an
 * online target's flight if the sender also holds the fly.others or wildcard permission. Console
 * senders may only use the target form, and any other argument count does nothing after the
 * permission check.
 */
package cmds;

import renraro.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdFly {


	public CmdFly(Player p, String cmd) {
		if(p.hasPermission("retronixmc.fly") || p.hasPermission("retronixmc.*")){
				// Removing "/fly" leaves a leading space before any name, so split yields an empty
				// first element: "/fly" gives [""] (length 1) and "/fly Steve" gives ["", "Steve"]
				// (length 2).
				cmd = cmd.replace("/fly", "");
				String[] args = cmd.split("\\s+");
				if(args.length == 1){
					// Turning flight off keeps allowFlight as it was, and the return skips the
					// target branch. Turning it on sets allowFlight first, because Bukkit refuses
					// setFlying(true) while allowFlight is off.
					if(p.isFlying()){
						p.setFlying(false);
						p.sendMessage(ChatColor.GREEN+Main.msgs.getString("flydisabled").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
						return;
					}else{
						p.setAllowFlight(true);
						p.setFlying(true);
						p.sendMessage(ChatColor.GREEN+Main.msgs.getString("fly").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
					}
				}
				if(args.length == 2){
					if(p.hasPermission("retronixmc.fly.others") || p.hasPermission("retronixmc.*")){
						if(Bukkit.getPlayer(args[1]) != null){
							Player pp = Bukkit.getPlayer(args[1]);
							pp.setAllowFlight(true);
							// allowFlight is granted before the toggle so that switching on works.
							// The reply key comes from the target's new state and goes to the
							// sender, not the target.
							pp.setFlying(!pp.isFlying());
							p.sendMessage(ChatColor.GREEN+Main.msgs.getString(pp.isFlying() ? "fly" : "flydisabled").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
						}else{
							p.sendMessage(ChatColor.RED+Main.msgs.getString("notonline").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
						}
					}else{
						p.sendMessage(ChatColor.RED+Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
					}
				}
			
		}else{
			p.sendMessage(ChatColor.RED+Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
		}
	}

	public CmdFly(CommandSender p, String cmd) {
		if(p.hasPermission("retronixmc.fly") || p.hasPermission("retronixmc.*")){
			cmd = cmd.replace("/fly", "");
			String[] args = cmd.split("\\s+");
			if(args.length == 1){
				// Console has no flight of its own, so the no-name form only gets the
				// consolecannot reply.
				p.sendMessage(ChatColor.RED+Main.msgs.getString("consolecannot").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
			}
			if(args.length == 2){
				if(p.hasPermission("retronixmc.fly.others") || p.hasPermission("retronixmc.*")){
					if(Bukkit.getPlayer(args[1]) != null){
						Player pp = Bukkit.getPlayer(args[1]);
						pp.setAllowFlight(true);
						pp.setFlying(!pp.isFlying());
						p.sendMessage(ChatColor.GREEN+Main.msgs.getString(pp.isFlying() ? "fly" : "flydisabled").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
					}else{
						p.sendMessage(ChatColor.RED+Main.msgs.getString("notonline").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
					}
				}else{
					p.sendMessage(ChatColor.RED+Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
				}
			}
			
		}else{
			p.sendMessage(ChatColor.RED+Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
		}
	}

}
