package net.brilara.uptrust.plugin.loader;

import net.brilara.uptrust.plugin.IUptrustPlugin;

/**
 * Represents a successfully loaded and initialized plugin.
 *
 * <p>Pairs the plugin ID with its live {@link IUptrustPlugin} instance
 * after successful initialization.
 *
 * @param id     unique plugin identifier from the descriptor
 * @param plugin the initialized plugin instance
 */
public record LoadedPlugin(
	String id,
	IUptrustPlugin plugin
) {}
