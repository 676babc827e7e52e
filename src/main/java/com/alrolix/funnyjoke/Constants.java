/*
 * Shared constant, read wherever the sticker assets are listed.
 */
package com.alrolix.funnyjoke;

public class Constants {
	/** Folder under assets/ that holds the sticker images. */
	public static final String templatePath = "stickers";
}
