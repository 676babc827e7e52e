/*
 * Static fields carry the card's data between screens: other activities write the form values and
 * photo, and the card screen reads them when it builds the card. randomInt gives random values in
 * an inclusive range, and isNetworkAvailable asks the system connectivity service whether a
 * network is connected.
 */
package com.alrolix.funnyjoke;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Random;

/**
 * Shared state of the card being made: the form's values, the picked photo, screen metrics and
 * the groups the random card number is drawn from.
 */
public class CardInfo {
	/** The maker's web pages are not part of this project, so this points at this machine. */
	public static String baseUrl = "http://localhost:8080/";
	public static int screenWidth;
	public static int screenHeight;
	public static float density;
	/** Name of the next saved card, DCIM/<app name>/<fileCounter>.png. */
	public static int fileCounter = 0;
	public static int sourceType = 0;
	public static Bitmap photo;
	public static String name = "";
	public static String surname = "";
	public static String birthDate = "";
	public static String gender = "";
	public static String expiryDate = "";
	public static String height = "";
	public static String eyeColor = "";
	/**
	 * Each group holds nine four-digit strings; the card screen test checks that the number's
	 * first and last groups come from numberPart1 and numberPart4.
	 */
	public static String[] numberPart1 = { "4125", "4387", "4512", "4690", "4738", "4861", "4903", "4275", "4346" };
	public static String[] numberPart2 = { "1048", "2391", "3572", "4816", "5263", "6734", "7105", "8459", "9620" };
	public static String[] numberPart3 = { "0937", "1824", "2756", "3618", "4401", "5293", "6180", "7062", "8945" };
	public static String[] numberPart4 = { "1357", "2468", "3579", "4680", "5791", "6802", "7913", "8024", "9135" };
	private static final Random random = new Random();

	/** A random number from min to max, both included. */
	public static int randomInt(int min, int max) {
		// nextInt's bound is exclusive, hence the +1: randomInt(0, 8) draws from nine values, 0 to
		// 8. max must not be below min, or nextInt gets a bound of zero or less and throws.
		return min + random.nextInt(max - min + 1);
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo is null when no network is active, so the null check must come
		// before isConnected.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
