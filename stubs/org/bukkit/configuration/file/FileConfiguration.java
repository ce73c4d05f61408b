/*
 * Stand-in for the Bukkit API, not the real one: settings in nested sections, reached by dotted paths
 * ("steve.reason"). Setting a path to null removes it, a whole section too. A value that is missing here
 * is taken from the defaults.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class FileConfiguration {
	protected Map<String, Object> root = new LinkedHashMap<>();
	private FileConfiguration defaults;

	protected abstract Map<String, Object> parse(Reader reader);

	protected abstract String dump();

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			Object next = section.get(keys[i]);
			if (!(next instanceof Map)) {
				if (value == null) {
					return;
				}
				next = new LinkedHashMap<String, Object>();
				section.put(keys[i], next);
			}
			section = (Map<String, Object>) next;
		}
		if (value == null) {
			section.remove(keys[keys.length - 1]);
		} else {
			section.put(keys[keys.length - 1], value);
		}
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null || value instanceof Map ? null : String.valueOf(value);
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List) {
			for (Object o : (List<?>) get(path)) {
				list.add(String.valueOf(o));
			}
		}
		return list;
	}

	public void load(File file) throws IOException {
		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			load(reader);
		}
	}

	public void load(Reader reader) throws IOException {
		Map<String, Object> loaded = parse(reader);
		root = loaded == null ? new LinkedHashMap<>() : loaded;
	}

	/**
	 * Unlike Bukkit, whose save first creates the file's missing parent folders, this stub writes
	 * straight to the file, so saving fails with an IOException when the folder does not exist
	 * yet.
	 */
	public void save(File file) throws IOException {
		Files.writeString(file.toPath(), dump(), StandardCharsets.UTF_8);
	}
}
