/*
 * Stand-in for the Bukkit API, not the real one: hands each event to the registered @EventHandler methods
 * that take it, in EventPriority order. A handler's exception is printed and the others still run. A plug-in
 * that is disabled loses its handlers and tasks.
 */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private record Handler(Plugin plugin, Listener listener, Method method, EventPriority priority) {
	}

	private final List<Handler> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler handler = method.getAnnotation(EventHandler.class);
			if (handler != null && method.getParameterCount() == 1) {
				handlers.add(new Handler(plugin, listener, method, handler.priority()));
			}
		}
		handlers.sort(Comparator.comparing(Handler::priority));
	}

	public void disablePlugin(Plugin plugin) {
		if (plugin.isEnabled()) {
			Bukkit.getServer().show("console", "Disabling the plug-in");
			handlers.removeIf(h -> h.plugin() == plugin);
			Bukkit.getScheduler().cancelTasks(plugin);
			((JavaPlugin) plugin).setEnabled(false);
		}
	}

	public void callEvent(Event event) {
		for (Handler h : handlers) {
			if (h.method().getParameterTypes()[0].isInstance(event)) {
				try {
					h.method().invoke(h.listener(), event);
				} catch (ReflectiveOperationException e) {
					Bukkit.getServer().report(event.getClass().getSimpleName(), e.getCause() != null ? e.getCause() : e);
				}
			}
		}
	}
}
