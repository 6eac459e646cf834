// Stand-in for the Bukkit API.
package org.bukkit;

public final class Color {
	private final int red, green, blue;

	private Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * No range check here, unlike Bukkit, which throws for values outside 0 to 255.
	 */
	public static Color fromRGB(int red, int green, int blue) {
		return new Color(red, green, blue);
	}

	@Override
	public String toString() {
		return "red " + red + " green " + green + " blue " + blue;
	}
}
