/* Stand-in for the Bukkit API, not the real one: a FileConfiguration read and written as YAML by SnakeYAML. */
package org.bukkit.configuration.file;

import java.io.Reader;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	@Override
	protected Map<String, Object> parse(Reader reader) {
		return new Yaml().load(reader);
	}

	@Override
	protected String dump() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(root);
	}
}
