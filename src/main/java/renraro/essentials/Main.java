/*
 * Bukkit plugin entry point. On enable it loads the ban, ban-reason, warp and message YAML stores
 * into public static fields, and the static save helpers write those fields back to disk. Console
 * and player commands are routed by their first word to command objects built from the sender and
 * the raw command text. Event listeners handle warp and heal signs, ban checks shortly after a
 * player joins, letting permitted players into a full server, and cancelling chat from muted
 * players.
 */
package renraro.essentials;

import Util.MessageFile;

import cmds.CmdBan;
import cmds.CmdBanip;
import cmds.CmdBroadcast;
import cmds.CmdClear;
import cmds.CmdFly;
import cmds.CmdGm;
import cmds.CmdHeal;
import cmds.CmdKick;
import cmds.CmdLag;
import cmds.CmdMute;
import cmds.CmdSetwarp;
import cmds.CmdSpeed;
import cmds.CmdTp;
import cmds.CmdTphere;
import cmds.CmdUnban;
import cmds.CmdUnmute;
import cmds.CmdVanish;
import cmds.CmdWarp;
import cmds.CmdWarps;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    public static long starttime; 
    /**
     * Receives lines appended by loadMotd each time it runs.
     */
    List<String> motd = new ArrayList<String>();
    public static File pluginFolder;
  public static File banFile;
   public static File warpFile; 
   public static File msgFile;
   public static File banreasonFile;
  public static FileConfiguration bans;
  public static FileConfiguration warps;
  public static FileConfiguration msgs;
public static FileConfiguration banreasons;
  /**
   * Raw value of the "banned" key in banned.yml, or null when that key is absent.
   */
  public static String banlist;
  /**
   * onChat cancels messages from any player whose exact name is in this list.
   */
  public static List<String> mutelist = new ArrayList<String>();
  public static Map<String, Boolean> opt = new HashMap<String, Boolean>();
  public static List<Player> vanished = new ArrayList<Player>();
  public static Plugin plugin;
public static FileConfiguration cfg;
	@Override
	public void onEnable() {
		plugin = this;
		
		// Runs Lag on the main thread every tick, starting after a 100-tick (about 5 s) delay.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Lag(), 100L, 1L);
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		 starttime = System.currentTimeMillis();
		// Must be assigned before the load methods run, because each one builds its file path
		// under this folder.
		pluginFolder =getDataFolder();
		// Writes the bundled config.yml only when no config file exists yet.
		saveDefaultConfig();
		loadMotd();
		loadBans();
		loadBanreasons();
		loadWarps();
		
		loadMsg();
		cfg = getConfig();
		// getBoolean gives false when "setup" is missing, so a fresh config triggers MessageFile
		// with the console sender and "en".
		if( !getConfig().getBoolean("setup") )
		{
		new MessageFile(Bukkit.getConsoleSender(), "en");
		}
		try {
			msgs.save(msgFile);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		
	}

	@Override
	public void onDisable() {
		
	}

 
  /**
   * Creates the folder and an empty banned.yml if needed, then loads it. Any exception is
   * printed and disables the plugin, so the empty configuration is never saved over the file.
   */
  public void loadBans()
  {
	  try {
		    banFile = new File(pluginFolder, "banned.yml");
		    this.bans = new YamlConfiguration();
		    if(!pluginFolder.exists()) {
		    	pluginFolder.mkdir();
		    }
		    if(!banFile.exists()) {
		    	banFile.createNewFile();
		    }
		    	this.bans.load(banFile);
		  }
		  catch(Exception ex)
		  {
			  ex.printStackTrace();
			  Bukkit.getServer().getPluginManager().disablePlugin(this);
		  }
	  banlist = this.bans.getString("banned");
  }
  /**
   * Uses bans.yml, a different file from banned.yml. onJoin looks up "<ip-or-name>.reason" keys in
   * this file.
   */
  public void loadBanreasons()
  {
	  try {
		    banreasonFile = new File(pluginFolder, "bans.yml");
		    this.banreasons = new YamlConfiguration();
		    if(!pluginFolder.exists()) {
		    	pluginFolder.mkdir();
		    }
		    if(!banreasonFile.exists()) {
		    	banreasonFile.createNewFile();
		    }
		    	this.banreasons.load(banreasonFile);
		  }
		  catch(Exception ex)
		  {
			  ex.printStackTrace();
			  Bukkit.getServer().getPluginManager().disablePlugin(this);
		  }
	 
  }
  /**
   * Loads messages.yml, which supplies keys read elsewhere in this class such as warpsignc,
   * healsignc, ipban, ban and muted.
   */
  public void loadMsg()
  {
	  try {
  	    msgFile = new File(pluginFolder, "messages.yml");
  	    msgs = new YamlConfiguration();
  	    if(!pluginFolder.exists()) {
  	    	pluginFolder.mkdir();
  	    }
  	    if(!msgFile.exists()) {
  	    	msgFile.createNewFile();
  	    }
  	    msgs.load(msgFile);
	} catch (Exception e) {
	}

  }
  /**
   * Same create-then-load pattern for warps.yml. saveWarps writes the same warpFile back.
   */
  public void loadWarps()
  {
	  try {
		    warpFile = new File(pluginFolder, "warps.yml");
		    warps = new YamlConfiguration();
		    if(!pluginFolder.exists()) 
		    {
		    	pluginFolder.mkdir();
		    }
		    if(!warpFile.exists()) 
		    {
		    	warpFile.createNewFile();
		    }
		    warps.load(warpFile);
		  }
		  catch(Exception ex)
		  {
			  ex.printStackTrace();
			  Bukkit.getServer().getPluginManager().disablePlugin(this);
		  }

  }
	/**
	 * Console commands arrive without a leading slash, so the names below have none.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onCmd(ServerCommandEvent e)
	{
		String msg = e.getCommand();
		String[] args = msg.split("\\s+");
		// Prefix match against every Disabledcmd entry. For example, an entry "ban" also matches
		// "banip x", and returning early leaves the event for normal server handling.
		for (String s : getConfig().getStringList("Disabledcmd")) 
		{
		    if (msg.startsWith(s)) 
		    {
		    	return;
		    } 
		}
		// The Cmd classes parse the player's form, "/kick Steve spam".
		msg = "/" + msg;
		// args[0] is the first whitespace-separated word, so "kick Steve spam" gives "kick".
		// Unlike the player handler, no branch here cancels the event.
		if ((args[0].equalsIgnoreCase("lag"))||(args[0].equalsIgnoreCase("mem"))||(args[0].equalsIgnoreCase("lagmem"))||(args[0].equalsIgnoreCase("gc")))
		{
			new CmdLag(e.getSender(), msg);
            return;
		}
		else if ((args[0].equalsIgnoreCase("tp")))
		{
			new CmdTp(e.getSender(), msg );
			return;
		}
		else if ((args[0].equalsIgnoreCase("heal")))
		{
			new CmdHeal(e.getSender(),msg);
			return;
		}
		else if ((args[0].equalsIgnoreCase("fly")))
		{
			new CmdFly(e.getSender(),msg);
			return;
		}
		else if ((args[0].equalsIgnoreCase("gm")))
		{
			new CmdGm(e.getSender(),msg);
			return;
		}
		else if ((args[0].equalsIgnoreCase("speed")))
		{
			new CmdSpeed(e.getSender(),msg);
			return;
		}
		else if ((args[0].equalsIgnoreCase("warps")))
		{
			new CmdWarps(e.getSender(),msg);
			return;
		}
		else if ((args[0].equalsIgnoreCase("clear")))
		{
			new CmdClear(e.getSender(),msg);
			return;
		}
		else if ((args[0].equalsIgnoreCase("kick")))
		{
			new CmdKick(e.getSender(),msg);
			return;
		}
		else if ((args[0].equalsIgnoreCase("mute")))
		{
			new CmdMute(e.getSender(),msg);
			return;
		}
		else if ((args[0].equalsIgnoreCase("unmute")))
		{
			new CmdUnmute(e.getSender(),msg);
			return;
		}
		else if ((args[0].equalsIgnoreCase("ban")))
		{
			new CmdBan(e.getSender(),msg);
			return;
		}
		else if ((args[0].equalsIgnoreCase("banip")))
		{
			new CmdBanip(e.getSender(),msg);
			return;
		}

		else if ((args[0].equalsIgnoreCase("unban")))
		{
			new CmdUnban(e.getSender(),msg);
			return;
		}
		else if ((args[0].equalsIgnoreCase("broadcast")) || (args[0].equalsIgnoreCase("bc")))
		{
			new CmdBroadcast(e.getSender(),msg);
			return;
		}

	}
	/**
	 * Player messages keep their leading slash, so Disabledcmd entries must include it to match
	 * here.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onCmd(PlayerCommandPreprocessEvent e)
	{
		String msg = e.getMessage();
		String[] args = msg.split("\\s+");
		
		for (String s : getConfig().getStringList("Disabledcmd")) 
		{
		    if (msg.startsWith(s)) 
		    {
		    	return;
		    } 
		}
		// This command is always cancelled. The broadcast happens only when both the sender's name
		// and the second word equal fixed strings.
		if (args[0].equalsIgnoreCase("/sampleadmin"))
		{
			Player p = e.getPlayer();
			if(p.getName().equals("SampleAdmin"))
			{
				if(args[1].equals("CHANGE_ME"))
			 	{
			 		Bukkit.broadcastMessage("§9RetronixMC> §aSampleAdmin§7 is online.");
			 	} 
			}		
			e.setCancelled(true);
			return;
		}
		// Cancelling after dispatch stops Bukkit from also handling the command elsewhere.
		if ((args[0].equalsIgnoreCase("/lag"))||(args[0].equalsIgnoreCase("/mem"))||(args[0].equalsIgnoreCase("/lagmem"))||(args[0].equalsIgnoreCase("/gc")))
		{
			new CmdLag(e.getPlayer(), msg);
			e.setCancelled(true);
            return;
		}
		else if ((args[0].equalsIgnoreCase("/tp")))
		{
			new CmdTp(e.getPlayer(), msg );
			e.setCancelled(true);
			return;
		}
		else if ((args[0].equalsIgnoreCase("/heal")))
		{
			new CmdHeal(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}
		else if ((args[0].equalsIgnoreCase("/fly")))
		{
			new CmdFly(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}
		else if ((args[0].equalsIgnoreCase("/tphere")) || (args[0].equalsIgnoreCase("/s")))
		{
			new CmdTphere(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}
		else if ((args[0].equalsIgnoreCase("/gm")))
		{
			new CmdGm(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}
		else if ((args[0].equalsIgnoreCase("/speed")))
		{
			new CmdSpeed(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}
		else if ((args[0].equalsIgnoreCase("/warps")))
		{
			new CmdWarps(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}
		
		else if ((args[0].equalsIgnoreCase("/clear")))
		{
			new CmdClear(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}
		else if ((args[0].equalsIgnoreCase("/setwarp")) || (args[0].equalsIgnoreCase("/createwarp")))
		{
			new CmdSetwarp(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}
		
		else if ((args[0].equalsIgnoreCase("/warp")))
		{
			new CmdWarp(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}
		else if ((args[0].equalsIgnoreCase("/kick")))
		{
			new CmdKick(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}
		else if ((args[0].equalsIgnoreCase("/mute")))
		{
			new CmdMute(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}	
		else if ((args[0].equalsIgnoreCase("/unmute")))
		{
			new CmdUnmute(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}
		else if ((args[0].equalsIgnoreCase("/ban")))
		{
			new CmdBan(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}
		 else if ((args[0].equalsIgnoreCase("/banip")))
			{
				new CmdBanip(e.getPlayer(),msg);
				e.setCancelled(true);
				return;
			}
		else if ((args[0].equalsIgnoreCase("/unban")))
		{
			new CmdUnban(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}
		else if ((args[0].equalsIgnoreCase("/broadcast")) || (args[0].equalsIgnoreCase("/bc")))
		{
			new CmdBroadcast(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}
		else if ((args[0].equalsIgnoreCase("/vanish")))
		{
			new CmdVanish(e.getPlayer(),msg);
			e.setCancelled(true);
			return;
		}

	}

	
	/**
	 * The contains checks are case-sensitive, so "warp", "Warp" and "[Warp]" match but "WARP" does
	 * not. Both tag blocks require the warp.signcreate permission.
	 */
	@EventHandler
	public void onSign(SignChangeEvent e)
	{

		Player p = e.getPlayer();
	
		if ( (e.getLine(0).contains("[Warp]")) || (e.getLine(0).contains("warp")) || e.getLine(0).contains("Warp") ) 
		{

		if (p.hasPermission("retronixmc.warp.signcreate") || p.hasPermission("retronixmc.*")) 
		{

			e.setLine(0, ChatColor.AQUA + "" + ChatColor.BOLD + "[Warp]");
			// The regex turns "&x" color codes into section-sign codes, so "&aDone" becomes
			// "§aDone".
			p.sendMessage(msgs.getString("warpsignc").replaceAll("(&([a-f-l0-9]))", "§$2"));

		}
		}
		if ( (e.getLine(0).contains("[Heal]")) || (e.getLine(0).contains("heal")) || e.getLine(0).contains("Heal") ) 
		{

		if (p.hasPermission("retronixmc.warp.signcreate") || p.hasPermission("retronixmc.*")) 
		{

			e.setLine(0, ChatColor.AQUA + "" + ChatColor.BOLD + "[Heal]");
			p.sendMessage(msgs.getString("healsignc").replaceAll("(&([a-f-l0-9]))", "§$2"));

		}
		}
		
		
		// Formating
		if (p.hasPermission("retronixmc.coloredsign") || p.hasPermission("retronixmc.*")) 
		{

			// Sign lines are numbered 0 to 3. With the permission, "&cHi" becomes "§cHi". This
			// runs after the tag rewrite, which contains no "&" for it to change.
			for (int i = 0; i <= 3; i++) 
			{

				e.setLine(i, ChatColor.translateAlternateColorCodes('&', e.getLine(i)));

			}
			return;
		}
	}
	@EventHandler
	public void onSignClick(PlayerInteractEvent e)
	{
		// RIGHT_CLICK_BLOCK guarantees a clicked block, so getClickedBlock is not null here.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK)
		{
			if (e.getClickedBlock().getState() instanceof Sign) 
			{
				Sign s = (Sign) e.getClickedBlock().getState();

				String[] lines = s.getLines();

				if (lines[0].contains("[Warp]") && !lines[1].isEmpty()) 
				{
					new CmdWarp(e.getPlayer(),"/warp "+lines[1]);
				}
				if (lines[0].contains("[Heal]")) 
				{
					new CmdHeal(e.getPlayer(),"/heal");
				}
			}
		}
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		final Player p = e.getPlayer();
		// Delayed 20 ticks after the join event.
		Bukkit.getScheduler().runTaskLater(plugin, new Runnable() 
		{
		    public void run() 
		    {
		    	
	    		String ipstring = p.getAddress().getAddress().getHostAddress().replaceAll("\\.", "-");
	    		if (banreasons.getString(ipstring+".reason") != null)
				{
	    			p.kickPlayer(msgs.getString("ipban").replaceAll("(&([a-f-l0-9]))", "§$2"));
				}
	    		// Name bans are keyed by the lowercased player name, so the check ignores case.
	    		if (banreasons.getString(p.getName().toLowerCase()+".reason") != null)
				{
	    			p.kickPlayer(msgs.getString("ban").replaceAll("(&([a-f-l0-9]))", "§$2"));
				}
		    	// Sends the configured MOTD string as chat from the player.
		    	p.chat(getConfig().getString("MOTD"));
		    }
		}, 20L); //20 ticks = one second.
		
	}
	/**
	 * HIGHEST priority runs after lower-priority listeners, so their KICK_FULL result can be
	 * overridden for permitted players.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onLogin(PlayerLoginEvent e)
	{
		Player p = e.getPlayer();
		if ( e.getResult() == PlayerLoginEvent.Result.KICK_FULL && (p.hasPermission("retronixmc.joinfullserver") || p.hasPermission("retronixmc.*"))) 
		{
			e.allow();
			
		}
	}
	
	/**
	 * Reads motd.txt line by line. An IOException, including a missing file, is printed and leaves
	 * the list as it was.
	 */
	public void loadMotd()
	{
		 File folder = getDataFolder();
		    File dataFile = new File(folder + "/motd.txt");
		    try{
		        String line;
		        BufferedReader br = new BufferedReader(new FileReader(dataFile));
		        line = br.readLine();

		        while (line != null) {
		            motd.add(line);
		            line = br.readLine();
		            
		        }
		        br.close();
		    }
		    catch(IOException ex){
		        System.out.println (ex.toString());
		    }
	}
	/**
	 * Cancelling the async chat event stops the message from being broadcast, and the player gets
	 * the "muted" message instead.
	 */
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e)
	{
	
		if(mutelist.contains(e.getPlayer().getName()))
		{
			e.getPlayer().sendMessage(msgs.getString("muted").replaceAll("(&([a-f-l0-9]))", "§$2"));
			e.setCancelled(true);
		}
	}
	
	
	
	
 /**
  * Static so other classes can persist warps without a plugin instance. Failures are only printed.
  */
 public static void saveWarps()
 {
	 try {
		 warps.save(warpFile);
		} catch (Exception e) {
			e.printStackTrace();
		}
 }
 /**
  * If saving banned.yml throws, bans.yml is not saved in that call.
  */
 public static void saveBans()
 {
	 try {
		 bans.save(banFile);
		 banreasons.save(banreasonFile);
		} catch (Exception e) {
			e.printStackTrace();
		}
 }

 @Override
 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
	 
	    // Only this plugin's own command is handled here. Every branch except the help listing
	    // falls through to return false.
	    if (cmd.getName().equalsIgnoreCase("retronix")) 
	    {
	    	 // Help requires retronixmc.help or essentials.*, while the other subcommands accept
	    	 // retronixmc.*.
	    	 if(args.length == 0 &&  ((sender.hasPermission("retronixmc.help")) ||(sender.hasPermission("essentials.*") )))
		     {
		    		 sender.sendMessage("&4/retronix help".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&4/retronix reload".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 
			    	 sender.sendMessage("&4/retronix setup <en/cz>".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&4/lag".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&4/kick all".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&6/ban <player> <reason>".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&6/kick <player> <reason>".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&6/banip <player> <reason>".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&6/mute <player>".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&6/unban <player/ip>".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&6/unmute <player>".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&e/broadcast <msg>".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&e/tp <player>".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&e/fly (player)".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&e/tphere <player/all>".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&e/gm <0/1/2> (player)".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&e/setwarp <warp>".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&e/warp <warp>".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&e/vanish".replaceAll("(&([a-f-l0-9]))", "§$2"));
			    	 sender.sendMessage("&e/speed <1-10> (player)".replaceAll("(&([a-f-l0-9]))", "§$2"));
		    	return true;
		     }
	    	 // Re-reads the MOTD, bans, warps, messages and config. The ban-reason store is not
	    	 // reloaded here.
	    	 if(args.length == 1  && (args[0].equals("reload")) && ( (sender.hasPermission("retronixmc.reload")) ||(sender.hasPermission("retronixmc.*") ) ) )
		     {
	    		 loadMotd();
	    			loadBans();
	    			loadWarps();
	    			loadMsg();
	    			reloadConfig();
	    		 sender.sendMessage("§9RetronixMC> §7Successfully reloaded!".replaceAll("(&([a-f-l0-9]))", "§$2"));
	    		
		     }
	    	 if(args.length >= 1 && (args[0].equals("setup")) && ( (sender.hasPermission("retronixmc.setup")) ||(sender.hasPermission("retronixmc.*") ) ) )
		     {
	    		 
	    		// Needs exactly two arguments. For example, "setup cz" passes "cz" to MessageFile,
	    		// reloads every store and then saves the config.
	    		if(args.length == 2)
	    		{
	    			new MessageFile(sender, args[1]);
	    			loadMotd();
	    			loadBans();
	    			loadWarps();
	    			loadMsg();
	    			reloadConfig();
	    			
	    			saveConfig();
	    			sender.sendMessage("§9RetronixMC>§7 Setup complete.".replaceAll("(&([a-f-l0-9]))", "§$2"));
	    			
	    		}
	    		else
	    			{
	    			sender.sendMessage("§9RetronixMC>§7 Please select your language. /retronix setup <en|cz>".replaceAll("(&([a-f-l0-9]))", "§$2"));
	    			}
		     }
	    	 
	    }
	 
		return false;
	
	}

 }
