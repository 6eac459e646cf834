/*
 * A Bukkit plugin that gives players who toggle it with /rbarmor a full set of leather armour
 * whose dye colours cycle around the hue wheel. onEnable starts a task that runs every tick. On
 * each run, for every player in the hue map, the task advances that player's hue, then re-dyes and
 * re-equips all four pieces. The command adds a player at hue 0, or removes them and gives back
 * the armour they wore before. Offline players keep their entry but are skipped until they return.
 */
package de.drarivo.main;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class MainRBA extends JavaPlugin {

	/**
	 * Per-player current hue in the range 0 to about 1; having a key here is what switches the
	 * armour on.
	 */
	private HashMap<UUID, Float> hue = new HashMap<>();

	/** The armour each player wore before switching the rainbow armour on. */
	private HashMap<UUID, ItemStack[]> worn = new HashMap<>();

	@Override
	public void onEnable() {
		mainLoop().runTaskTimer(this, 1, 1);
		getCommand("rbarmor").setExecutor(this);
	}

	public BukkitRunnable mainLoop() {

		return new BukkitRunnable() {
			@Override
			public void run() {

				hue.forEach((uuid, h) -> {
					Player p = Bukkit.getPlayer(uuid);
					if (p != null && p.isOnline()) {
						// At 0.005 per tick, one full trip round the hue wheel takes about 200
						// ticks.
						h = handleColor(h, 0.005f);
						setArmor(p, h, 0.020f);
						// Stores the advanced hue so the next tick continues from it.
						hue.put(uuid, h);
					}
				});

			}
		};

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("rbarmor")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("rbarmor")) {
					if (args.length == 0) {
						if (hue.containsKey(p.getUniqueId())) {
							hue.remove(p.getUniqueId());
							// Gives back the armour worn before, because the task would otherwise
							// leave the last dyed set on the player.
							p.getInventory().setArmorContents(worn.remove(p.getUniqueId()));
							p.sendMessage("§1§l[RB-Armor] §6Armor entfernt!");
						} else {
							worn.put(p.getUniqueId(), p.getInventory().getArmorContents());
							hue.put(p.getUniqueId(), 0f);
							p.sendMessage("§1§l[RB-Armor] §6Armor hinzugefügt!");
						}
					} else {
						p.sendMessage("§aBitte benutze §6/rbarmor§a!");
					}
				} else {
					p.sendMessage("§cDazu hast du keine Rechte!");
				}
			} else {
				sender.sendMessage("Du musst ein Spieler sein!");
			}
		}
		// Always true, so Bukkit never shows the command's usage text.
		return true;
	}

	private void setArmor(Player p, float hue, float gradientSpeed) {
		ItemStack RBHelm = new ItemStack(Material.LEATHER_HELMET);
		ItemStack RBPlate = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemStack RBLeggings = new ItemStack(Material.LEATHER_LEGGINGS);
		ItemStack RBBoots = new ItemStack(Material.LEATHER_BOOTS);

		// Each lower piece is shifted by gradientSpeed from the piece above. For example, with hue
		// 0.5 and a step of 0.020, the pieces get 0.5, 0.52, 0.54 and 0.56, which forms a vertical
		// gradient.
		Color RBHelmColor = Color.fromRGB(getRGB(hue).getRed(), getRGB(hue).getGreen(), getRGB(hue).getBlue());
		hue = handleColor(hue, gradientSpeed);
		Color RBPlateColor = Color.fromRGB(getRGB(hue).getRed(), getRGB(hue).getGreen(), getRGB(hue).getBlue());
		hue = handleColor(hue, gradientSpeed);
		Color RBLeggingsColor = Color.fromRGB(getRGB(hue).getRed(), getRGB(hue).getGreen(), getRGB(hue).getBlue());
		hue = handleColor(hue, gradientSpeed);
		Color RBBootsColor = Color.fromRGB(getRGB(hue).getRed(), getRGB(hue).getGreen(), getRGB(hue).getBlue());

		LeatherArmorMeta RBHelmMeta = (LeatherArmorMeta) RBHelm.getItemMeta();
		RBHelmMeta.setColor(RBHelmColor);
		RBHelm.setItemMeta(RBHelmMeta);

		LeatherArmorMeta RBPlateMeta = (LeatherArmorMeta) RBPlate.getItemMeta();
		RBPlateMeta.setColor(RBPlateColor);
		RBPlate.setItemMeta(RBPlateMeta);

		LeatherArmorMeta RBLeggingsMeta = (LeatherArmorMeta) RBLeggings.getItemMeta();
		RBLeggingsMeta.setColor(RBLeggingsColor);
		RBLeggings.setItemMeta(RBLeggingsMeta);

		LeatherArmorMeta RBBootsMeta = (LeatherArmorMeta) RBBoots.getItemMeta();
		RBBootsMeta.setColor(RBBootsColor);
		RBBoots.setItemMeta(RBBootsMeta);

		p.getInventory().setHelmet(RBHelm);
		p.getInventory().setChestplate(RBPlate);
		p.getInventory().setLeggings(RBLeggings);
		p.getInventory().setBoots(RBBoots);
	}

	/**
	 * The hue wraps only once it passes 1. For example, 0.998 + 0.005 = 1.003, which becomes 0.
	 */
	private float handleColor(float hue, float speed) {
		hue += speed;
		if (hue > 1) {
			hue = 0;
		}
		return hue;
	}

	private java.awt.Color getRGB(float hue) {
		// Full saturation and brightness, so only the hue varies.
		return java.awt.Color.getHSBColor(hue, 1, 1);
	}
}
