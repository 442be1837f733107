/*
 * Static dispatch point holding a single GoAbs target. Each view method forwards to that target
 * when one is set and otherwise does nothing. init replaces any earlier target, and release clears
 * it.
 */
package com.telnolin.helex;

public class Hovers {
	private static final boolean DEBUG = false;
	public static String TAG = null;
	/**
	 * Shared by all callers: the most recent init wins, and after release every forwarded call is
	 * a no-op.
	 */
	public static GoAbs absSDK = null;

	public static void init(GoAbs absSdk) {
		absSDK = absSdk;
	}
	
	public static void release() {
		absSDK = null;
	}
	
	public static void viewExit() {
		if (absSDK != null) absSDK.viewExit();
	}
	
	public static void viewRate() {
		if (absSDK != null) absSDK.viewRate();
	}
	
	public static void viewGamePause() {
		if (absSDK != null) absSDK.viewGamePause();
	}
	
	public static void viewShowInteristitial() {
		if (absSDK != null) absSDK.viewShowInteristitial();
	}
	
	public static void viewShowBanner() {
		if (absSDK != null) absSDK.viewShowBanner();
	}
	
	public static void viewHideBanner() {
		if (absSDK != null) absSDK.viewHideBanner();
	}

	public static void viewShowMore() {
		if (absSDK != null) absSDK.viewShowMore();
	}
	
	public static void viewShowAd(String msg) {
		if (absSDK != null) absSDK.viewShowAd(msg);
	}
	
	public static void viewShowVideo() {
		if (absSDK != null) absSDK.viewShowVideo();
	}
}
