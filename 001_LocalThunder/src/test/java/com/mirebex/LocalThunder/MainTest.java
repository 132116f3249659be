/*
 * Tests the info text, console use of lt strike and Main.parseDouble.
 */
package com.mirebex.LocalThunder;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MainTest extends LocalThunderTest {
	@Test
	void info() {
		// Each of the four commands must print the credit once, since four matches split the
		// output into five pieces.
		assertEquals(5, run("lt", "lt pl", "lt Plugin", "localthunder info").split("V1.0 by exampledev").length);
	}

	@Test
	void consoleStrike() {
		String o = run("lt strike", "lt smite nether 1 2 3", "lt strike world 1 2x z", "lt strike world 1 2 3");
		has(o, "Usage: /lt strike", "nether is not a valid", "z is not a number", "x: 1.0, y: 2.0, z: 3.0");
		assertEquals(2, o.split("strikes").length);
	}

	@Test
	void parseDouble() {
		assertEquals(12.5, Main.parseDouble("12.5abc"));
		assertNull(Main.parseDouble("1.2.3"));
	}
}
