/*
 * Checks the info credit and that the console is refused lt strike.
 */
package com.mirebex.LocalThunder;

import org.junit.jupiter.api.Test;

class MainTest extends LocalThunderTest {
	@Test
	void info() {
		has(run("lt"), "V1.0 by plugindev");
	}

	@Test
	void consoleStrike() {
		has(run("lt strike"), "Only players can use /lt strike");
	}
}
