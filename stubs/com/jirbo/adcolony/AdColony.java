// Stand-in for the AdColony ad service.
package com.jirbo.adcolony;

import android.app.Activity;

public class AdColony {
	public static void configure(Activity activity, String options, String appId, String... zoneIds) {}

	public static void resume(Activity activity) {}

	public static void pause() {}
}
