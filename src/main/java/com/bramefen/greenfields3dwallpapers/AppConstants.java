/*
 * Holds fixed key and identifier strings passed to the analytics and ad libraries the app sets up.
 */
package com.bramefen.greenfields3dwallpapers;

public class AppConstants
{
	// Flurry
	public static final String FLURRY_ID = "YOUR_FLURRY_API_KEY";

	// IronSource MobileCore
	public static final String MC = "YOUR_MOBILECORE_DEV_HASH";

	// AdColony
	public static final String AC_APP_ID = "YOUR_ADCOLONY_APP_ID";
	public static final String AC_ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";
}
