package me.pririnix.thorsHammer;

import java.io.File;

import example.Host;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the plug-in in the host example with a server folder of its own, as a server would. */
abstract class HostTest {

	@TempDir
	File folder;

	Host host;

	/** What the console showed while the plug-in was enabled. */
	String enabled;

	@BeforeEach
	void start() throws Exception {
		host = new Host(folder);
		enabled = host.report();
	}

	/** Runs the actions in turn and answers all that followed them. */
	String run(String... actions) {
		StringBuilder out = new StringBuilder();
		for (String action : actions) {
			out.append(host.run(action));
		}
		return out.toString();
	}

	File configFile() {
		return new File(folder, "plugins/Thor/config.yml");
	}

	/** config.yml as it stands on disk. */
	FileConfiguration config() {
		return FileConfiguration.loadConfiguration(configFile());
	}

	/** Changes config.yml on disk, as an owner would by hand, and reloads it. */
	void edit(String path, Object value) throws Exception {
		FileConfiguration config = config();
		config.set(path, value);
		config.save(configFile());
		run("/thor reload");
	}
}
