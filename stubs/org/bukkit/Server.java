/*
 * Stand-in for a Bukkit server, not a real one: it loads the plug-in that plugin.yml names, ticks 20 times a
 * second and takes lines from standard input:
 *   join <name> <ip> [permission ...]   chat <name> <text>   move <name> <x> <y> <z> [yaw pitch]
 *   sign <name> <line>|<line>|<line>|<line>   click <name>   stop   or a console command.
 * All that a host would show is printed, one line each, as "[receiver] text".
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private static final String END = new String("end of input");

	private final File folder;
	private final int maxPlayers;
	private final PrintStream out;
	private final List<Player> players = new ArrayList<>();
	private final World world = new World("world");
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private Map<String, Map<String, Object>> commands;
	private Map<String, Map<String, Object>> permissions;
	private JavaPlugin plugin;

	public Server(File folder, int maxPlayers, PrintStream out) {
		this.folder = folder;
		this.maxPlayers = maxPlayers;
		this.out = out;
	}

	/** Reads plugin.yml from the class path, creates the plug-in in plugins/<name> and enables it. */
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Bukkit.setServer(this);
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		commands = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
		permissions = (Map<String, Map<String, Object>>) description.getOrDefault("permissions", Map.of());
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")));
		plugin.setEnabled(true);
	}

	public void stop() {
		plugin.setEnabled(false);
	}

	public void show(String receiver, String text) {
		out.println("[" + receiver + "] " + text);
	}

	public void report(String where, Throwable e) {
		show("console", where + " threw " + e);
		e.printStackTrace();
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public List<Player> getOnlinePlayers() {
		return new ArrayList<>(players);
	}

	public Player getPlayer(String name) {
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	/**
	 * Only the single world named "world" exists here, so any other name gives null, whereas a
	 * real server can hold several loaded worlds.
	 */
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public List<World> getWorlds() {
		return List.of(world);
	}

	public void broadcastMessage(String message) {
		for (Player p : getOnlinePlayers()) {
			p.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public void kick(Player p, String reason) {
		if (players.remove(p)) {
			show(p.getName(), "kick: " + reason);
		}
	}

	public void chat(Player p, String text) {
		if (!p.isOnline()) {
			return;
		}
		if (text.startsWith("/")) {
			PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(p, text);
			pluginManager.callEvent(e);
			if (!e.isCancelled()) {
				command(p, e.getMessage().substring(1));
			}
		} else {
			AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p);
			pluginManager.callEvent(e);
			if (!e.isCancelled()) {
				broadcastMessage("<" + p.getName() + "> " + text);
			}
		}
	}

	/** Runs a command that plugin.yml names through the plug-in's onCommand. */
	private void command(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		String label = words[0].toLowerCase();
		// Only labels listed under commands in plugin.yml reach onCommand, and other commands are
		// dropped without a reply. A real Bukkit server instead answers an unknown command with a
		// message and also resolves the aliases that plugin.yml declares.
		if (commands.containsKey(label) && plugin.isEnabled()) {
			plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** Adds the permissions and, for those that plugin.yml declares, their children. */
	private void grant(Set<String> granted, Collection<String> names) {
		for (String name : names) {
			// The default value a permission has in plugin.yml is ignored here, so a player holds
			// only the listed names and their true children. On a real Bukkit server, a default of
			// true or op also grants the permission.
			if (granted.add(name) && permissions.get(name) != null && permissions.get(name).get("children") instanceof Map) {
				Map<?, ?> children = (Map<?, ?>) permissions.get(name).get("children");
				for (Map.Entry<?, ?> child : children.entrySet()) {
					if (Boolean.TRUE.equals(child.getValue())) {
						grant(granted, List.of(String.valueOf(child.getKey())));
					}
				}
			}
		}
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			scheduler.tick();
		}
	}

	/** Runs one input line. */
	public void run(String line) throws Exception {
		String[] w = line.trim().split("\\s+");
		if (w[0].equals("join")) {
			Set<String> granted = new HashSet<>();
			grant(granted, Arrays.asList(w).subList(3, w.length));
			Player p = new Player(w[1], new InetSocketAddress(InetAddress.getByName(w[2]), 25565), granted, world.getSpawnLocation());
			PlayerLoginEvent login = new PlayerLoginEvent(p, players.size() >= maxPlayers ? PlayerLoginEvent.Result.KICK_FULL : PlayerLoginEvent.Result.ALLOWED);
			pluginManager.callEvent(login);
			if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
				show(w[1], "login refused: " + login.getResult());
				return;
			}
			players.add(p);
			show("console", w[1] + " joined the game");
			pluginManager.callEvent(new PlayerJoinEvent(p));
			return;
		}
		Player p = w.length > 1 ? getPlayer(w[1]) : null;
		if (Set.of("chat", "move", "sign", "click").contains(w[0]) && p == null) {
			show("console", "No player is online as " + w[1]);
		} else if (w[0].equals("chat")) {
			p.chat(line.trim().split("\\s+", 3)[2]);
		} else if (w[0].equals("move")) {
			Location to = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
			if (w.length > 6) {
				to.setYaw(Float.parseFloat(w[5]));
				to.setPitch(Float.parseFloat(w[6]));
			}
			p.move(to);
		} else if (w[0].equals("sign")) {
			String[] lines = Arrays.copyOf(line.trim().split("\\s+", 3)[2].split("\\|", -1), 4);
			for (int i = 0; i < 4; i++) {
				lines[i] = lines[i] == null ? "" : lines[i];
			}
			SignChangeEvent e = new SignChangeEvent(p, lines);
			pluginManager.callEvent(e);
			Location l = p.getLocation();
			world.setState(new Sign(l.getBlockX(), l.getBlockY(), l.getBlockZ(), e.getLines()));
		} else if (w[0].equals("click")) {
			Block block = world.getBlockAt(p.getLocation());
			pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, block));
		} else if (!w[0].isEmpty()) {
			pluginManager.callEvent(new ServerCommandEvent(console, line.trim()));
			command(console, line);
		}
	}

	/** java org.bukkit.Server <server folder> [max players] */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		Server server = new Server(new File(args.length > 0 ? args[0] : "server"), args.length > 1 ? Integer.parseInt(args[1]) : 20, out);
		server.start();
		BlockingQueue<String> input = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					input.add(line);
				}
			} catch (Exception e) {
				server.report("Input", e);
			}
			input.add(END);
		});
		reader.setDaemon(true);
		reader.start();
		boolean ended = false;
		while (true) {
			String line = input.poll();
			if (line == null) {
				if (ended && !server.scheduler.isWaiting()) {
					break;
				}
				server.tick(1);
				Thread.sleep(50);
			} else if (line == END) {
				ended = true;
			} else if (line.trim().equals("stop")) {
				break;
			} else {
				try {
					server.run(line);
				} catch (Exception e) {
					server.report("Line \"" + line + "\"", e);
				}
			}
		}
		server.stop();
		System.exit(0);
	}
}
