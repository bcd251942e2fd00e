/*
 * Adds an AppBrain banner to a settings-screen entry. Each time the list builds this row's view, a
 * new banner is created, appended to the row and asked to load an ad.
 */
package com.bramefen.greenfields3dwallpapers;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.appbrain.AppBrainBanner;

public class BannerWrapper extends Preference {
	public BannerWrapper(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
		
	public BannerWrapper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BannerWrapper(Context context) {
		super(context);
	}

	@Override
	protected View onCreateView(ViewGroup parent) {
		View view = super.onCreateView(parent);

		// The cast below assumes the inherited row view is a LinearLayout; any other root would
		// throw ClassCastException.
		AppBrainBanner b = new AppBrainBanner(getContext());
		((LinearLayout)view).addView(b);
		b.requestAd();
		
		return view;
	}
}
