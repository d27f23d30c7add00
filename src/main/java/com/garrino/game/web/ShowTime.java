/*
 * Gates features by wall-clock time, so the answers change once the device clock passes each
 * cutoff. Each method reads the current Date and compares it with one fixed static threshold.
 */
package com.garrino.game.web;

import java.util.Date;

public class ShowTime {
	// Date(year - 1900, zero-based month, day)
	private static Date splashShowTime = new Date(119, 3, 28);
	private static Date showTime = new Date(119, 3, 28);
	private static Date bannerShowTime = new Date(119, 3, 25);
	private static Date NEW_YEAR = new Date(119, 4, 5);

	public static boolean canShowMob() {
		Date curDate = new Date();
		if (curDate.after(showTime)) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean canShowSplash() {
		Date curDate = new Date();
		if (curDate.after(splashShowTime)) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean canShowBanner() {
		Date curDate = new Date();
		if (curDate.after(bannerShowTime)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * This check is inverted: it is true only strictly before its threshold, and at the exact
	 * instant it returns false, as the other checks do.
	 */
	public static boolean beforeNewYear() {
		Date curDate = new Date();
		if (curDate.before(NEW_YEAR)) {
			return true;
		} else {
			return false;
		}
	}
}
