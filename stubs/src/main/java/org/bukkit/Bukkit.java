// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;

/**
 * The server is a bare package field with no setter, unlike Bukkit's setServer, which refuses a
 * second server.
 */
public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public static boolean addRecipe(ShapedRecipe recipe) {
		return server.recipes.add(recipe);
	}

	public static Player getPlayer(UUID id) {
		for (Player player : server.players.values()) {
			if (player.isOnline() && player.getUniqueId().equals(id)) {
				return player;
			}
		}
		return null;
	}
}
