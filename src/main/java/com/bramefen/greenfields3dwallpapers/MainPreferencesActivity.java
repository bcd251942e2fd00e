/*
 * Runs the wallpaper's settings screen. onCreate loads the preference layout, sets up several ad
 * libraries, and starts a Millennial Media interstitial that shows itself once it loads. It also
 * wires the sponsor button to a video ad, with an interstitial as the fallback. While the screen
 * is resumed, it listens for setting changes, copies every setting into static fields of
 * WallpaperRenderEngine, and then asks it to reset the background and particles; changes made
 * while paused are not pushed.
 */
package com.bramefen.greenfields3dwallpapers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.appbrain.AppBrain;
import com.ironsource.mobilcore.MobileCore;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.RequestListener;

public class MainPreferencesActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	/**
	 * Kept as a field so the request listener can call display() on the same object when the fetch
	 * completes.
	 */
	private MMInterstitial interstitial;
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before findPreference below, which would return null for btnSponsored if the
		// XML were not loaded yet.
		addPreferencesFromResource(R.xml.adv_lwp_settings);
		
		// AdColony
		AdColony.configure( this, "version:2.0,store:google,skippable", AppConstants.AC_APP_ID, AppConstants.AC_ZONE_ID );
		// IronSource MobileCore
		MobileCore.init( this, AppConstants.MC, MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.INTERSTITIAL );
		// AppBrain
		AppBrain.init(this);
		
		// Millenial Media
		interstitial = new MMInterstitial( this );
		MMRequest request = new MMRequest();
		interstitial.setMMRequest( request );
		interstitial.setApid( "YOUR_MM_APID" );

		// The listener shows the ad as soon as a fetch succeeds, so it is attached before fetch()
		// starts the request.
		interstitial.setListener(new RequestListener.RequestListenerImpl() {
			@Override
			public void requestCompleted(MMAd ad) {
				// This means we got a successful Ad.
				interstitial.display();
			}
		});
		interstitial.fetch();
		
		
		// Нажатие на кнопку "Спонсоры" покажет видеоролик.
		final Preference btnSponsored = findPreference("btnSponsored");
		btnSponsored.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				
				AdColonyVideoAd ad = new AdColonyVideoAd();
			 
				if(ad.isReady()) {
					ad.show();
				}
				else {
					// Video not available, fall back to a MobileCore interstitial.
					MobileCore.showInterstitial(MainPreferencesActivity.this, null);
				}
				 
				return true;
			}
		});
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// The listener fires for one changed key but rereads every setting; each default applies
		// only when that key has never been saved.
		WallpaperRenderEngine.acc_enable = sharedPreferences.getBoolean("acc_enable", true);
		// Water effect
		WallpaperRenderEngine.water_enable = sharedPreferences.getBoolean("water_enable", false);
		// The list value is stored as a string and doubled, e.g. choosing "3" gives 6, and the
		// default "2" gives 4; a non-numeric value throws NumberFormatException.
		WallpaperRenderEngine.ripple_size = Integer.parseInt(sharedPreferences.getString("ripple_size", "2")) * 2;
		// Flies effect
		WallpaperRenderEngine.fly_count = Integer.parseInt(sharedPreferences.getString("fly_count", "5"));
		WallpaperRenderEngine.fly_size = Integer.parseInt(sharedPreferences.getString("fly_size", "4"));
		// Sprinkler effect
		WallpaperRenderEngine.random_drops_enable = sharedPreferences.getBoolean("random_drops_enable", false);
		// Additional
		WallpaperRenderEngine.fly_soapbubble1 = sharedPreferences.getBoolean("fly_soapbubble1", false);
		WallpaperRenderEngine.fly_soapbubble2 = sharedPreferences.getBoolean("fly_soapbubble2", false);
		WallpaperRenderEngine.fly_star1 = sharedPreferences.getBoolean("fly_star1", true);
		WallpaperRenderEngine.fly_star2 = sharedPreferences.getBoolean("fly_star2", false);
		WallpaperRenderEngine.fly_star3 = sharedPreferences.getBoolean("fly_star3", false);
		// Flies are on when at least one particle kind is checked; with all five unchecked,
		// fly_enable is false whatever fly_count holds.
		WallpaperRenderEngine.fly_enable = WallpaperRenderEngine.fly_soapbubble1 || WallpaperRenderEngine.fly_soapbubble2 ||
										   WallpaperRenderEngine.fly_star1 || WallpaperRenderEngine.fly_star2 || WallpaperRenderEngine.fly_star3;
		
		// Background image
		int bg_type = Integer.parseInt(sharedPreferences.getString("background_img", "1"));
		WallpaperRenderEngine.setBackground(bg_type);

		// Called last, so the particle update sees all the new values assigned above.
		WallpaperRenderEngine.updateParticles();
	}

	@Override
	protected void onResume() { 
		super.onResume();
		// Set up a listener whenever a key changes 
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this); 
		AdColony.resume(this);
	}

	@Override
	protected void onPause() { 
		super.onPause();
		// Unregister the listener whenever a key changes 
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this); 
		AdColony.pause();
	}
}
