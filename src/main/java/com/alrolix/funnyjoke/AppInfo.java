/*
 * Static holder read by the save and saved-cards code; it stays null until assigned.
 */
package com.alrolix.funnyjoke;

public class AppInfo {
	/** Set by MainAct from R.string.app_name; names the folder cards are saved in. */
	public static String appName;
}
