/*
 * Drives the whole plug-in through Server: each test starts one over a temporary folder and feeds
 * it lines such as join, chat, move and console commands. It then checks the printed "[receiver]
 * text" lines or the YAML files the plug-in writes. run clears the captured output first, so
 * anything produced later by tick is read from out directly. Each new Server becomes the one
 * Bukkit's static calls reach.
 */
package renraro.essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job of the plug-in, run through the stand-in server as it enables the plug-in. */
class JobsTest {
	@TempDir
	Path dir;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		// Every test begins with 20 slots. Tests needing other settings start another server over
		// the same folder, so the files written by the first one remain.
		server = start(20);
	}

	private Server start(int maxPlayers) throws Exception {
		Server s = new Server(dir.toFile(), maxPlayers, new PrintStream(out, true, StandardCharsets.UTF_8));
		s.start();
		return s;
	}

	/** Runs the lines and gives what was printed, without colour codes. */
	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		// Drops each § and the character after it, so "§cAlex" reads "Alex".
		return out.toString(StandardCharsets.UTF_8).replaceAll("§.", "");
	}

	private File file(String name) {
		return dir.resolve("plugins/RetronixMC/" + name).toFile();
	}

	private YamlConfiguration yaml(String name) throws Exception {
		YamlConfiguration yaml = new YamlConfiguration();
		yaml.load(file(name));
		return yaml;
	}

	@Test
	void startCreatesFilesWithEnglishMessagesAndGreetsOnJoin() throws Exception {
		for (String name : new String[] { "config.yml", "messages.yml", "banned.yml", "bans.yml", "warps.yml" }) {
			assertTrue(file(name).isFile(), name);
		}
		assertEquals("You do not have permission to execute this command!", yaml("messages.yml").getString("noperm"));
		String output = run("join Alex 127.0.0.3", "join Steve 127.0.0.2", "chat Alex /heal");
		assertTrue(output.contains("[Alex] You do not have permission to execute this command!"), output);
		// The greeting must be absent after 19 ticks and present after the 20th. out is read
		// directly here because run would clear it.
		server.tick(19);
		assertFalse(out.toString(StandardCharsets.UTF_8).contains("Hello everyone!"));
		server.tick(1);
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("[Steve] <Alex> Hello everyone!"));
	}

	@Test
	void fullServerLetsOnlyPermittedPlayersIn() throws Exception {
		// With one slot, Steve fills it and Alex is refused as full. Admin, who holds
		// retronixmc.joinfullserver, must still get in.
		server = start(1);
		String output = run("join Steve 127.0.0.2", "join Alex 127.0.0.3", "join Admin 127.0.0.4 retronixmc.joinfullserver");
		assertTrue(output.contains("[Alex] login refused: KICK_FULL"), output);
		assertTrue(output.contains("Admin joined the game"), output);
	}

	@Test
	void setwarpStoresTheWarpThatWarpAndWarpsUse() throws Exception {
		// Position 10.7 64 -3.2 with pitch 15 is saved as block z -4 and pich 15.0. /warp must
		// land at 10.5 64.0 -3.5, the stored block plus 0.5 in x and z. Saving through both
		// aliases must still list spawn only once.
		String output = run("join Steve 127.0.0.2 retronixmc.*", "move Steve 10.7 64 -3.2 90 15", "chat Steve /setwarp spawn",
				"chat Steve /createwarp spawn", "chat Steve /warps", "move Steve 50 70 50", "chat Steve /warp spawn");
		assertTrue(output.contains("[Steve] Warp spawn created!"), output);
		assertTrue(output.contains("[Steve] Warps: spawn, \n"), output);
		assertTrue(output.contains("[Steve] teleport: world 10.5 64.0 -3.5"), output);
		YamlConfiguration warps = yaml("warps.yml");
		assertEquals(-4, warps.getInt("spawn.z"));
		assertEquals(15.0, warps.getDouble("spawn.pich"));
		assertTrue(run("chat Steve /setwarp").contains("Bad arguments: /setwarp <warp>"));
	}

	@Test
	void gmSetsTheModeOfTheSenderOrAPlayer() throws Exception {
		// Steve holds only retronixmc.gm. "/gm 3" names no mode, and console "gm 2" has no player
		// to change. Console "gm 0 Steve" must print Steve's mode change before the console's
		// confirmation.
		String output = run("join Steve 127.0.0.2 retronixmc.gm", "chat Steve /gm 1", "chat Steve /gm 3", "gm 2", "gm 0 Steve", "gm 0 Bob");
		assertTrue(output.contains("[Steve] game mode: CREATIVE\n[Steve] Your gamemode is CREATIVE!"), output);
		assertTrue(output.contains("[Steve] Bad arguments: /gm <0/1/2>"), output);
		assertTrue(output.contains("[console] Console cannot perform this action!"), output);
		assertTrue(output.contains("[Steve] game mode: SURVIVAL\n[console] Your gamemode is SURVIVAL!"), output);
		assertTrue(output.contains("[console] Specified player is not online!"), output);
	}

	@Test
	void healHealsTheSenderOrAnotherPlayerWithPermission() throws Exception {
		// Steve lacks retronixmc.heal.others, so his /heal Alex is refused, while the console
		// heals Alex and gets the confirmation.
		String output = run("join Steve 127.0.0.2 retronixmc.heal", "join Alex 127.0.0.3", "chat Steve /heal", "chat Steve /heal Alex", "heal", "heal Alex");
		assertTrue(output.contains("[Steve] health: 20.0\n[Steve] food: 20\n[Steve] You have been healed!"), output);
		assertTrue(output.contains("[Steve] You do not have permission"), output);
		assertTrue(output.contains("[console] Console cannot perform this action!"), output);
		assertTrue(output.contains("[Alex] health: 20.0\n[Alex] food: 20\n[console] You have been healed!"), output);
	}

	@Test
	void healSignHealsWhoClicksIt() throws Exception {
		// The sign goes at Steve's block. A click from 5 64 5 is on another block and must not
		// heal; the click back at 0.5 64 0.5 must.
		String output = run("join Steve 127.0.0.2 retronixmc.*", "sign Steve heal|||", "move Steve 5 64 5", "click Steve");
		assertTrue(output.contains("[Steve] Heal sign successfuly created!"), output);
		assertFalse(output.contains("health"), output);
		output = run("move Steve 0.5 64 0.5", "click Steve");
		assertTrue(output.contains("[Steve] health: 20.0"), output);
	}

	@Test
	void kickKicksAPlayerOrAllOthers() throws Exception {
		String output = run("join Steve 127.0.0.2 retronixmc.kick", "join Alex 127.0.0.3", "join Bob 127.0.0.4", "kick Alex spamming chat", "kick Nobody x");
		assertTrue(output.contains("[Alex] kick: spamming chat \n[Steve] Player Alex was kicked for spamming chat !"), output);
		assertTrue(output.contains("[console] Specified player is not online!"), output);
		// Alex is already gone, so /kick all from Steve must print only Bob's kick line: the
		// sender is skipped and nothing is broadcast.
		output = run("chat Steve /kick all");
		assertEquals("[Bob] kick: Server maintenance!\n", output);
	}

	@Test
	void muteSilencesThePlayerOnce() throws Exception {
		// The lower-case /mute mutee must still find Mutee, his chat "hello" must reach nobody,
		// and a second /mute is refused. After the console's unmute, the same chat reaches Steve.
		String output = run("join Steve 127.0.0.2 retronixmc.mute", "join Mutee 127.0.0.3", "chat Steve /mute mutee", "chat Mutee hello", "chat Steve /mute Mutee");
		assertTrue(output.contains("[Mutee] You have been muted, please act nicely for next time."), output);
		assertTrue(output.contains("[Steve] Player Mutee was muted!"), output);
		assertTrue(output.contains("[Mutee] You are muted!"), output);
		assertFalse(output.contains("hello"), output);
		assertTrue(output.contains("[Steve] This player is already muted!"), output);
		assertTrue(run("unmute Mutee", "chat Mutee hello").contains("[Steve] <Mutee> hello"));
	}

	@Test
	void lagReportsUptimeTpsMemoryAndWorlds() throws Exception {
		// The sign supplies the one tile entity. x 40 lies in chunk 2 (40 / 16 rounded down), so
		// the report is expected to show two loaded chunks.
		String output = run("join Steve 127.0.0.2 retronixmc.lag", "sign Steve a|||", "move Steve 40 64 0", "chat Steve /gc");
		assertTrue(output.contains("[Steve] Uptime: "), output);
		assertTrue(output.contains("[Steve] TPS: "), output);
		assertTrue(output.contains("[Steve] Free memory: "), output);
		assertTrue(output.contains("[Steve] World world: 2 chunks, 1 entities, 1 tiles"), output);
	}

	@Test
	void consoleBanIsCheckedWhenThePlayerJoins() throws Exception {
		// The ban is stored under the lower-case key bob with the reason "griefing " ending in a
		// space. BOB must be kicked once 20 ticks have run.
		run("ban Bob griefing");
		assertEquals("griefing ", yaml("bans.yml").getString("bob.reason"));
		String output = run("join BOB 127.0.0.4");
		server.tick(20);
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("[BOB] kick: You are banned from this server!"), output);
		assertTrue(run("unban Bob").contains("Player Bob is no longer banned!"));
		assertFalse(Files.readString(file("bans.yml").toPath()).contains("bob"));
		output = run("join Alex 127.0.0.3", "banip 1.2.3.4 spam", "join Eve 1.2.3.4");
		// The IP ban does not stop the join itself: the output must be exactly these three lines,
		// and Eve's kick comes only after the ticks.
		assertEquals("[console] Alex joined the game\n[console] IP: 1.2.3.4 has been banned!\n[console] Eve joined the game\n", output);
		server.tick(20);
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("[Eve] kick: You have IP ban!"));
	}

	@Test
	void aBansFileThatCannotBeReadIsNeverOverwritten() throws Exception {
		// The unclosed list after by: makes this unreadable YAML. Bans from a player and from the
		// console must leave the file text unchanged.
		String broken = "bob:\n  reason: griefing\n  by: [console\n";
		Files.writeString(file("bans.yml").toPath(), broken);
		server = start(20);
		run("join Steve 127.0.0.2 retronixmc.*", "chat Steve /ban Alex spam", "ban Carl x");
		assertEquals(broken, Files.readString(file("bans.yml").toPath()));
	}

	@Test
	void speedAndFlyChangeAnotherPlayer() throws Exception {
		// Speed 5 on walking Alex sets walk speed 0.5, a tenth of the number; once Alex flies,
		// speed 7 sets fly speed 0.7. A second /fly Alex turns flying off, console fly turns it on
		// again, and a bare /fly applies to Steve.
		String output = run("join Steve 127.0.0.2 retronixmc.*", "join Alex 127.0.0.3", "chat Steve /speed 5 Alex", "chat Steve /fly Alex",
				"speed 7 alex", "chat Steve /fly Alex", "chat Steve /speed 5 Nobody", "fly Alex", "chat Steve /fly");
		assertTrue(output.contains("[Alex] walk speed: 0.5\n[Steve] Rychlost hrace Alex byla zmenena na 5!"), output);
		assertTrue(output.contains("[Alex] flying: true\n[Steve] Fly enabled!"), output);
		assertTrue(output.contains("[Alex] fly speed: 0.7\n[console] Rychlost hrace Alex byla zmenena na 7!"), output);
		assertTrue(output.contains("[Alex] flying: false\n[Steve] Fly diabled!"), output);
		assertTrue(output.contains("[Steve] Specified player is not online!"), output);
		assertTrue(output.contains("[Alex] flying: true\n[console] Fly enabled!"), output);
		assertTrue(output.contains("[Steve] flying: true\n[Steve] Fly enabled!"), output);
	}

	@Test
	void aliasesAndClearGiveTheirOwnForms() throws Exception {
		// /bc must broadcast " hello " with spaces around it, /s Alex must move Alex to 0.5 64.0
		// 0.5, and /clear with three names gets the usage reply.
		String output = run("join Steve 127.0.0.2 retronixmc.*", "join Alex 127.0.0.3", "chat Steve /bc hello", "chat Steve /s Alex", "chat Steve /clear a b c");
		assertTrue(output.contains("[Alex] Broadcast>  hello \n"), output);
		assertTrue(output.contains("[Alex] teleport: world 0.5 64.0 0.5"), output);
		assertTrue(output.contains("[Steve] Bad arguments: /clear (player)"), output);
	}

	@Test
	void languageSetupLastsOverARestart() throws Exception {
		// The Czech setup must survive a restart over the same folder. The second start prints
		// nothing with en_US, and the files hold the setup flag and the Czech text.
		run("retronix setup cz");
		server.stop();
		out.reset();
		start(20);
		assertFalse(out.toString(StandardCharsets.UTF_8).contains("en_US"));
		assertTrue(yaml("config.yml").getBoolean("setup"));
		assertEquals("K teto akci nemas dostatecne opravneni!", yaml("messages.yml").getString("noperm"));
	}

	@Test
	void vanishHidesThePlayerFromOthersUntilUsedAgain() throws Exception {
		// Alex lacks the permission, so his /vanish is refused; Steve's second /vanish shows him
		// to Alex again.
		String output = run("join Steve 127.0.0.2 retronixmc.vanish", "join Alex 127.0.0.3", "chat Steve /vanish", "chat Alex /vanish", "chat Steve /vanish");
		assertTrue(output.contains("[Alex] hide: Steve\n[Steve] You are hidden now!"), output);
		assertTrue(output.contains("[Alex] You do not have permission"), output);
		assertTrue(output.contains("[Alex] show: Steve\n[Steve] You are visible now!"), output);
	}
}
