// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

/** A shape character with no ingredient is an empty slot. */
public class ShapedRecipe {
	private final ItemStack result;
	private final Map<Character, Material> ingredients = new HashMap<>();
	private String[] shape;

	public ShapedRecipe(ItemStack result) {
		this.result = result.clone();
	}

	public ItemStack getResult() {
		return result.clone();
	}

	public void shape(String... rows) {
		shape = rows.clone();
	}

	public String[] getShape() {
		return shape.clone();
	}

	public void setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
	}

	public Map<Character, Material> getIngredientMap() {
		return ingredients;
	}
}
