/*
 * Callback pair that ToolbarSetup wires each toolbar item to.
 */
package com.alrolix.funnyjoke;

/**
 * Receives the toolbar's choices: a swatch's drawable id, or a text background colour.
 */
public interface ColorSelectListener {
	void applyColorFilter(int drawableId);

	void applyTextColor(int color);
}
