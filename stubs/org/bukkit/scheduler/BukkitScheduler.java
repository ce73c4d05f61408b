/*
 * Stand-in for the Bukkit API, not the real one: runs tasks on the server's ticks, after their delay and
 * then every period ticks if they repeat. A task's exception is printed and the server goes on.
 */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private static class Task {
		final Plugin plugin;
		final Runnable runnable;
		final long period;
		long next;

		Task(Plugin plugin, Runnable runnable, long next, long period) {
			this.plugin = plugin;
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<>();
	private long tick;

	public void scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(plugin, task, tick + delay, period));
	}

	public void runTaskLater(Plugin plugin, Runnable task, long delay) {
		tasks.add(new Task(plugin, task, tick + delay, 0));
	}

	public void cancelTasks(Plugin plugin) {
		tasks.removeIf(t -> t.plugin == plugin);
	}

	/** Whether a runTaskLater task still waits. */
	public boolean isWaiting() {
		return tasks.stream().anyMatch(t -> t.period == 0);
	}

	public void tick() {
		tick++;
		for (Task t : new ArrayList<>(tasks)) {
			if (t.next > tick) {
				continue;
			}
			if (t.period > 0) {
				t.next += t.period;
			} else {
				tasks.remove(t);
			}
			try {
				t.runnable.run();
			} catch (RuntimeException e) {
				Bukkit.getServer().report("Task", e);
			}
		}
	}
}
