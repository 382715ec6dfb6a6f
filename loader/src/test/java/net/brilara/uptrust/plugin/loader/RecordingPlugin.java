package net.brilara.uptrust.plugin.loader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.brilara.uptrust.plugin.IUptrustPlugin;
import net.brilara.uptrust.plugin.PluginConfig;

/**
 * Test plugin named by the JARs the tests build; records every initialized instance.
 */
public class RecordingPlugin implements IUptrustPlugin {

	static final List<RecordingPlugin> INITIALIZED = new ArrayList<>();

	Map<String, String> configuration;
	boolean shutDown;

	@Override
	public void initialize(PluginConfig config) {
		configuration = config.getConfiguration();
		INITIALIZED.add(this);
	}

	@Override
	public void shutdown() {
		shutDown = true;
	}
}
