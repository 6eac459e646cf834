// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin implements CommandExecutor {
	private final Server server = Bukkit.getServer();

	public Server getServer() {
		return server;
	}

	/** The command that this plugin's plugin.yml declares, else null. */
	public Command getCommand(String name) {
		// The name is looked up exactly as given, while Bukkit lowercases it and also tries the
		// plugin-prefixed name.
		Command command = server.getPluginCommand(name);
		return command != null && command.getPlugin() == this ? command : null;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
