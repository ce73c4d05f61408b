/*
 * Unit checks for TimeFormat's Czech word forms and for Lag's tick rate.
 */
package renraro.essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import Util.TimeFormat;

class RulesTest {
	@Test
	void timeFormatPicksTheWordFormForEachCount() {
		long second = 1000, minute = 60 * second, hour = 60 * minute, day = 24 * hour;
		assertEquals("1 den 2 hodiny 5 minut 1 vterina ", TimeFormat.getTime(day + 2 * hour + 5 * minute + second + 999));
		assertEquals("5 dnu 1 hodina 2 minuty ", TimeFormat.getTime(5 * day + hour + 2 * minute));
		assertEquals("2 dny 5 hodin 1 minuta 3 vteriny ", TimeFormat.getTime(2 * day + 5 * hour + minute + 3 * second));
		assertEquals("", TimeFormat.getTime(999));
	}

	@Test
	void lagMeasuresTicksPerSecondOverTheLastRuns() throws Exception {
		Lag lag = new Lag();
		for (int i = 0; i < 100; i++) {
			lag.run();
		}
		// These runs, each at least 10 ms apart, push out the first 100 back-to-back runs. The 99
		// gaps then span at least 0.99 s, so TPS is at most 99 / 0.99 = 100, and the lower bound
		// of 50 allows for slower gaps.
		for (int i = 0; i < 100; i++) {
			Thread.sleep(10);
			lag.run();
		}
		double tps = Lag.getTPS();
		assertTrue(tps > 50 && tps <= 100, "TPS " + tps);
	}
}
