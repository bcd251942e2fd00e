// Stand-in for an AdColony video ad: none can be downloaded here.
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyVideoAd {
	public boolean isReady() {
		return false;
	}

	public void show() {
		Log.i("Ads", "AdColony video shown");
	}
}
