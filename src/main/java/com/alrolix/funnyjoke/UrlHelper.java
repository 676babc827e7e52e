/*
 * One static helper; the maker's page link is built with it.
 */
package com.alrolix.funnyjoke;

public class UrlHelper {
	/** The base with exactly one "/" at its end, so paths can be appended to it. */
	public static String buildUrl(String base) {
		// The regex strips every trailing slash before one is added back, so "a//" and "a" both
		// give "a/".
		return base.replaceAll("/+$", "") + "/";
	}
}
