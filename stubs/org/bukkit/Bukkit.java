// Bukkit stand-in: the server and its plug-in manager.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import lombok.Getter;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.Plugin;

public final class Bukkit
{
	@Getter
	private static Bukkit server;
	@Getter
	private final File pluginsFolder;
	@Getter
	private final Player[] onlinePlayers;
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Bukkit(File pluginsFolder, Player... onlinePlayers)
	{
		this.pluginsFolder = pluginsFolder;
		this.onlinePlayers = onlinePlayers;
		server = this;
	}

	/**
	 * Returns the server itself; Bukkit returns a separate PluginManager.
	 */
	public static Bukkit getPluginManager()
	{
		return server;
	}

	public Plugin getPlugin(String name)
	{
		return plugins.get(name);
	}

	public void enablePlugin(Plugin plugin)
	{
		plugins.put(plugin.getName(), plugin);
		plugin.onEnable();
	}

	public void registerEvents(Listener listener, Plugin plugin)
	{
		listeners.add(listener);
	}

	public void callEvent(Object event)
	{
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				{
					// Handler exceptions are rethrown here, wrapped; Bukkit logs them and goes on.
					try
					{
						method.setAccessible(true);
						method.invoke(listener, event);
					}
					catch (ReflectiveOperationException e)
					{
						throw new IllegalStateException(e);
					}
				}
	}
}
