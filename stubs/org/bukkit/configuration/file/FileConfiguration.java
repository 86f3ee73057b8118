// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Map<String, Object> values;

	public FileConfiguration(InputStream in)
	{
		values = new Yaml().load(in);
	}

	public String getString(String path)
	{
		// Non-strings throw here; Bukkit converts them with toString.
		return (String) values.get(path);
	}

	public String getFullName()
	{
		return getString("name") + " v" + getString("version");
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(values.get(path));
	}
}
