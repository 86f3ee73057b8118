// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import lombok.Getter;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
	@Getter
	private final FileConfiguration description = new FileConfiguration(getClass().getResourceAsStream("/plugin.yml"));
	/**
	 * Null until saveDefaultConfig loads it; Bukkit's getConfig loads the file lazily.
	 */
	@Getter
	private FileConfiguration config;

	public String getName()
	{
		return description.getString("name");
	}

	public void saveDefaultConfig()
	{
		File file = new File(Bukkit.getServer().getPluginsFolder(), getName() + "/config.yml");
		try
		{
			file.getParentFile().mkdirs();
			if (!file.exists())
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			config = new FileConfiguration(new ByteArrayInputStream(Files.readAllBytes(file.toPath())));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
