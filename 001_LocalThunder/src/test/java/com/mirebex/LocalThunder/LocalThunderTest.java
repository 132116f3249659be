/*
 * Base for the plugin's JUnit tests: each test starts from a deleted config, captured standard
 * output and a freshly enabled plugin, then drives it through console lines and checks the printed
 * text.
 */
package com.mirebex.LocalThunder;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.jupiter.api.*;

// Jobs both parts share; run() returns what console lines print on the stand-in server.
abstract class LocalThunderTest {
	static final Path CONFIG = Path.of("plugins/LocalThunder/config.yml");
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@BeforeEach
	void start() throws Exception {
		// The enabled plugin writes a fresh default file, so edits made by one test don't reach
		// the next.
		Files.deleteIfExists(CONFIG);
		System.setOut(new PrintStream(out));
		server = new Server();
	}

	String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.console(line);
		}
		return out.toString();
	}

	static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), out);
		}
	}

	@Test
	void weatherAndReload() throws Exception {
		// The enabled plugin keeps its loaded values until lt reload, so this first strike still
		// shows fire and charging.
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("true", "false"));
		String o = run("join Bob 9 64 9", "join Far 200 64 0", "as Bob lt reload", "creeper 0 64 0", "lightning 0 63 0");
		has(o, "Bob: ", "not have permission", "hidden from Far", "FIRE", "powered");
		assertEquals(6, o.lines().count());
		o = run("lt reload", "lightning 0 63 0");
		has(o, "reloaded", "Bob hears");
		assertEquals(4, o.lines().count());
	}

	@Test
	void playerStrike() {
		String o = run("join Op 0 64 0 op", "join Mid 0 64 99", "join Far 200 64 0", "creeper 2 64 0", "creeper 9 64 0", "as Op lt strike");
		// Op looks straight down onto 0 63 0, and the creeper 9 blocks away is out of charge
		// range.
		has(o, "true] strikes", "Op hears", "from Far", "0.0 63.0 0.0 set to FIRE", "2.0 64.0 0.0] powered");
		assertEquals(5, o.lines().count());
	}

	@Test
	void unknownSubcommand() {
		has(run("lt foo"), "CONSOLE: /lt [info|");
	}
}
