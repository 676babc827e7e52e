/*
 * Thirty hex colour strings; the card screen test expects the swatch at toolbar index 1 to tint
 * with entry 9, so swatches and entries are not matched by index.
 */
package com.alrolix.funnyjoke;

/**
 * Tints for the card background, in the order applyColorFilter indexes them.
 */
public class ColorTable {
	public static final String[] colors = { "#ff8a80", "#ff80ab", "#ea80fc", "#b388ff",
			"#8c9eff", "#82b1ff", "#80d8ff", "#84ffff", "#a7ffeb", "#b9f6ca", "#ccff90",
			"#f4ff81", "#ffff8d", "#ffe57f", "#ffd180", "#ff9e80", "#e53935", "#d81b60",
			"#8e24aa", "#5e35b1", "#3949ab", "#1e88e5", "#039be5", "#00acc1", "#00897b",
			"#43a047", "#7cb342", "#c0ca33", "#fdd835", "#fb8c00" };
}
