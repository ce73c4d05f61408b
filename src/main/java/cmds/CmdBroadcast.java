/*
 * Sends a message to every online player. The command prefix is removed and the remaining words
 * are rejoined with spaces. "&" colour codes become section-sign codes, and a "Broadcast>" prefix
 * is added. Without the broadcast or wildcard permission, the sender gets the noperm message
 * instead.
 */
package cmds;

import renraro.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdBroadcast {
	public CmdBroadcast(Player p, String cmd) {
		
		cmd = cmd.replace("/broadcast ", "");
		// Either alias is stripped, "/bc " only at the start; for example "/bc &cHi all" leaves
		// "&cHi all".
		cmd = cmd.replaceFirst("^/bc ", "");
		String[] args = cmd.split("\\s+");
		if(p.hasPermission("retronixmc.broadcast") || p.hasPermission("retronixmc.*")){
			String zprava = "";
			for(String arg:args){
				zprava += arg+" ";
			}
			for(Player pp:Bukkit.getOnlinePlayers()){
				// The replacement turns "&9" into "§9", so the prefix reaches clients coloured;
				// there is no argument check, so an empty message still sends the prefix.
				pp.sendMessage("&9Broadcast> &7 ".replaceAll("(&([a-f-l0-9]))", "§" + "$2") + zprava.replaceAll("(&([a-f-l0-9]))", "§" + "$2"));
			} 
		}else{
			p.sendMessage(ChatColor.RED+Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
		}
	}

	public CmdBroadcast(CommandSender p, String cmd) {
		cmd = cmd.replace("/broadcast ", "");
		cmd = cmd.replaceFirst("^/bc ", "");
		String[] args = cmd.split("\\s+");
		if(p.hasPermission("retronixmc.broadcast") || p.hasPermission("retronixmc.*")){
			String zprava = "";
			for(String arg:args){
				zprava += arg+" ";
			}
			for(Player pp:Bukkit.getOnlinePlayers()){
				pp.sendMessage("§9Broadcast> §7 ".replaceAll("(&([a-f-l0-9]))", "§" + "$2") + zprava.replaceAll("(&([a-f-l0-9]))", "§" + "$2"));
			} 
		}else{
			p.sendMessage(ChatColor.RED+Main.msgs.getString("noperm").replaceAll("(&([a-f-l0-9]))", "§"+"$2"));
		}
	}

}
