// Stand-in for a Millennial Media interstitial: each fetch is served a blank ad.
package com.millennialmedia.android;

import android.content.Context;
import android.util.Log;

public class MMInterstitial implements MMAd {
	private RequestListener listener;

	public MMInterstitial(Context context) {}

	public void setMMRequest(MMRequest request) {}

	public void setApid(String apid) {}

	public void setListener(RequestListener listener) {
		this.listener = listener;
	}

	public void fetch() {
		listener.requestCompleted(this);
	}

	public void display() {
		Log.i("Ads", "Millennial interstitial shown");
	}
}
