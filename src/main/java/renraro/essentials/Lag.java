/*
 * Scheduled every tick by onEnable. Each run records the time of a tick; getTPS gives the ticks per second
 * over the last 100 runs, or over fewer right after start.
 */
package renraro.essentials;

public class Lag implements Runnable {
	private static final long[] ticks = new long[100];
	private static long count;

	public void run() {
		ticks[(int) (count % ticks.length)] = System.nanoTime();
		count++;
	}

	/** 20, the rate the server aims at, until two ticks have been recorded. */
	public static double getTPS() {
		int n = (int) Math.min(count, ticks.length);
		if (n < 2) {
			return 20;
		}
		long newest = ticks[(int) ((count - 1) % ticks.length)];
		long oldest = ticks[(int) ((count - n) % ticks.length)];
		return newest > oldest ? (n - 1) * 1e9 / (newest - oldest) : 20;
	}
}
