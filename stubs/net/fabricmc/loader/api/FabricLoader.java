// Stand-in for Fabric Loader; the game folder is the working directory.
package net.fabricmc.loader.api;

import java.io.File;
import java.nio.file.Path;

public interface FabricLoader {
	static FabricLoader getInstance() {
		new File("config").mkdirs();
		return () -> Path.of("config");
	}

	Path getConfigDir();
}
