// Stand-in for an AppBrain banner: a placeholder with the word Ad.
package com.appbrain;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

public class AppBrainBanner extends TextView {
	public AppBrainBanner(Context context) {
		super(context);
	}

	public void requestAd() {
		setText("Ad");
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.YELLOW);
		Log.i("Ads", "AppBrain banner shown");
	}
}
