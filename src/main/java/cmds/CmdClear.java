/*
 * Clears a player's inventory. A player may clear their own with no argument or name an online
 * target, while other senders must name a target. Arguments are counted including the command word
 * itself, so the target is args[1].
 */
package cmds;

import renraro.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdClear {
	public CmdClear(Player p, String cmd) {
		cmd = cmd.replace("/gm ", "");
		// Only "/gm " is removed, which "/clear ..." does not contain, so "/clear Steve" splits
		// into [/clear, Steve]. Length 1 means self, length 2 means a target, and any other length
		// gets the usage message.
		String[] args = cmd.split("\\s+");
		
		if(p.hasPermission("retronixmc.clear") || p.hasPermission("retronixmc.*")){
			
				if(args.length != 1 && args.length != 2){
					p.sendMessage(ChatColor.RED+Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§"+"$2")+" /clear (player)");
				}else{
					if(args.length == 1){
						p.getInventory().clear();
						p.sendMessage(ChatColor.RED+Main.msgs.getString("invclear").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
					}else if(args.length == 2){
						// Bukkit.getPlayer returns null when no online player matches, which leads
						// to the notonline reply.
						Player pp = Bukkit.getPlayer(args[1]);
						if(pp != null){
							pp.getInventory().clear();
							p.sendMessage(ChatColor.RED+Main.msgs.getString("invclear").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
						}else{
							p.sendMessage(ChatColor.RED+Main.msgs.getString("notonline").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
						}
					}
				}
			
		}else{
			p.sendMessage(ChatColor.RED+Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
		}
		
	}

	public CmdClear(CommandSender p, String cmd) {
		cmd = cmd.replace("/gm ", "");
		String[] args = cmd.split("\\s+");
		
		if(p.hasPermission("retronixmc.clear") || p.hasPermission("retronixmc.*")){
			
				if(args.length != 1 && args.length != 2){
					p.sendMessage(ChatColor.RED+Main.msgs.getString("badarguments").replaceAll("(&([a-f-l0-9]))", "§"+"$2")+" /clear (player)");
				}else{
					if(args.length == 1){
						// A console has no inventory of its own, so the no-target form is refused.
						p.sendMessage(ChatColor.RED+Main.msgs.getString("consolecannot").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
					}else if(args.length == 2){
						Player pp = Bukkit.getPlayer(args[1]);
						if(pp != null){
							pp.getInventory().clear();
							p.sendMessage(ChatColor.RED+Main.msgs.getString("invclear").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
						}else{
							p.sendMessage(ChatColor.RED+Main.msgs.getString("notonline").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
						}
					}
				}
			
		}else{
			p.sendMessage(ChatColor.RED+Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
		}
		
	}

}
