// Stand-in for a Bukkit server, not the real one: it loads plugin jars, enables them, and reads console
// lines that play the players (see README). It is also the Server of the Bukkit API stand-in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private static final List<String> ARMOR = Arrays.asList("BOOTS", "LEGGINGS", "CHESTPLATE", "HELMET");

	final CommandSender console = message -> System.out.println(message);
	final List<ShapedRecipe> recipes = new ArrayList<>();
	final Map<String, Player> players = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<BukkitRunnable, long[]> tasks = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private long ticks;

	private Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public void schedule(BukkitRunnable task, long delay, long period) {
		// Bukkit's Server has no such method and schedules through getScheduler(); here the task
		// waits in a map until tick reaches ticks + delay.
		tasks.put(task, new long[] { ticks + delay, period });
	}

	public static void main(String[] jars) throws Exception {
		run(new InputStreamReader(System.in, "UTF-8"),
				new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"), jars);
	}

	public static void run(Reader input, PrintStream out, String... jars) throws Exception {
		PrintStream old = System.out;
		System.setOut(out);
		try {
			Server server = new Server();
			for (String jar : jars) {
				server.load(new File(jar));
			}
			BufferedReader in = new BufferedReader(input);
			for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
				server.handle(line);
			}
			for (JavaPlugin plugin : server.plugins) {
				plugin.onDisable();
			}
		} finally {
			System.setOut(old);
		}
	}

	/**
	 * Reads only main and commands from plugin.yml, unlike Bukkit, which also requires name and
	 * version.
	 */
	@SuppressWarnings("unchecked")
	private void load(File jar) throws Exception {
		// A loader of its own for each jar, as two plugins may hold classes of the same name.
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Object> declared = (Map<String, Object>) yml.get("commands");
		if (declared != null) {
			for (String name : declared.keySet()) {
				commands.put(name, new Command(name, plugin));
			}
		}
		plugins.add(plugin);
		plugin.onEnable();
	}

	private void handle(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "":
				break;
			case "join":
				players.computeIfAbsent(words[1], Player::new).setOnline(true);
				break;
			case "op":
				player(words[1]).setOp(true);
				break;
			case "quit":
				player(words[1]).setOnline(false);
				break;
			case "as":
				dispatch(player(words[1]), Arrays.copyOfRange(words, 2, words.length));
				break;
			case "tick":
				tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
				break;
			case "craft":
				craft(player(words[1]), words);
				break;
			case "wear":
				wear(player(words[1]), words);
				break;
			case "close":
				pluginManager.callEvent(new InventoryCloseEvent(player(words[1])));
				break;
			case "show":
				show(player(words[1]));
				break;
			default:
				dispatch(console, words);
			}
		} catch (NoSuchElementException e) {
			System.out.println(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new NoSuchElementException("Unknown player: " + name);
		}
		return player;
	}

	private static Material material(String name) {
		try {
			return Material.valueOf(name.toUpperCase());
		} catch (IllegalArgumentException e) {
			throw new NoSuchElementException("Unknown material: " + name);
		}
	}

	private void dispatch(CommandSender sender, String[] words) {
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			throw new NoSuchElementException("Unknown command: " + words[0]);
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * Time passes only on tick lines, unlike a Bukkit server, which ticks about twenty times a
	 * second on its own.
	 */
	private void tick(int count) {
		for (; count > 0; count--) {
			ticks++;
			tasks.forEach((task, due) -> {
				if (due[0] <= ticks) {
					due[0] += due[1];
					task.run();
				}
			});
		}
	}

	/**
	 * Needs the full three-row shape at fixed grid places, unlike Minecraft, which also matches
	 * smaller shapes placed anywhere in the grid.
	 */
	private void craft(Player player, String[] words) {
		Material[] grid = new Material[9];
		for (int i = 0; i < 9; i++) {
			grid[i] = material(words[i + 2]);
		}
		for (ShapedRecipe recipe : recipes) {
			boolean matches = true;
			for (int i = 0; i < 9; i++) {
				Material ingredient = recipe.getIngredientMap().get(recipe.getShape()[i / 3].charAt(i % 3));
				matches &= (ingredient == null ? Material.AIR : ingredient) == grid[i];
			}
			if (matches) {
				player.setItemInHand(recipe.getResult());
				System.out.println(player.getName() + " crafted " + player.getItemInHand());
				return;
			}
		}
		System.out.println("No recipe matches");
	}

	private void wear(Player player, String[] words) {
		ItemStack item = words.length > 2 ? new ItemStack(material(words[2])) : player.getItemInHand();
		int slot = item == null ? -1 : ARMOR.indexOf(item.getType().name().replaceAll(".*_", ""));
		if (slot < 0) {
			throw new NoSuchElementException("Not armour: " + item);
		}
		ItemStack[] armor = player.getInventory().getArmorContents();
		armor[slot] = item;
		player.getInventory().setArmorContents(armor);
		if (words.length == 2) {
			player.setItemInHand(null);
		}
	}

	private void show(Player player) {
		ItemStack[] armor = player.getInventory().getArmorContents();
		for (int i = 3; i >= 0; i--) {
			System.out.println(player.getName() + " " + ARMOR.get(i).toLowerCase() + ": "
					+ (armor[i] == null ? "empty" : armor[i]));
		}
		for (PotionEffect effect : player.getActivePotionEffects()) {
			System.out.println(player.getName() + " effect: " + effect);
		}
	}
}
