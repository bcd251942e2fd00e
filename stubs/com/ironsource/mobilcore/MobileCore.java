// Stand-in for the MobileCore ad service.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {
	public enum LOG_TYPE { PRODUCTION }
	public enum AD_UNITS { INTERSTITIAL }

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... units) {}

	/**
	 * Here it only logs the line the tests look for and ignores the callback; the real MobileCore
	 * shows an interstitial ad.
	 */
	public static void showInterstitial(Activity activity, Object callback) {
		Log.i("Ads", "MobileCore interstitial shown");
	}
}
