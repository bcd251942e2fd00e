/*
 * Robolectric tests on the settings activity: preference edits must reach WallpaperRenderEngine's
 * static fields until the activity pauses, the sponsors button must log a MobileCore interstitial,
 * and the last preference row must hold an AppBrainBanner. JUnit builds a new instance for each
 * test, so each test gets its own activity and editor.
 */
package com.bramefen.greenfields3dwallpapers;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.ViewGroup;

import com.appbrain.AppBrainBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainPreferencesActivityTest {
	ActivityController<MainPreferencesActivity> controller = Robolectric.buildActivity(MainPreferencesActivity.class).setup();
	MainPreferencesActivity activity = controller.get();
	SharedPreferences.Editor editor = activity.getPreferenceScreen().getSharedPreferences().edit();

	@Test
	public void settingsReachTheWallpaperUntilPaused() {
		// Only star3 stays ticked, and it is index 4 in TYPES, so every particle must have type 4.
		editor.putString("ripple_size", "3").putString("fly_count", "7").putString("fly_size", "6").putBoolean("fly_star1", false).putBoolean("fly_star3", true).putString("background_img", "2").commit();
		assertEquals(6, WallpaperRenderEngine.ripple_size);
		assertEquals(2, WallpaperRenderEngine.background);
		assertEquals(7, WallpaperRenderEngine.particles.size());
		for (float[] p : WallpaperRenderEngine.particles) {
			assertEquals(4, p[4], 0);
			assertEquals(6, p[5], 0);
		}
		// Unticking the last type must switch particles off entirely.
		editor.putBoolean("fly_star3", false).commit();
		assertFalse(WallpaperRenderEngine.fly_enable);
		assertTrue(WallpaperRenderEngine.particles.isEmpty());

		// Once paused, commits no longer reach the engine, so ripple_size keeps 6.
		controller.pause();
		editor.putString("ripple_size", "1").commit();
		assertEquals(6, WallpaperRenderEngine.ripple_size);
	}

	@Test
	public void sponsorsFallBackToMobileCore() {
		Preference sponsors = activity.findPreference("btnSponsored");
		sponsors.getOnPreferenceClickListener().onPreferenceClick(sponsors);
		// Index 1 skips the interstitial logged while the activity was set up.
		assertEquals("MobileCore interstitial shown", ShadowLog.getLogsForTag("Ads").get(1).msg);
	}

	@Test
	public void bannerRowHoldsAnAppBrainBanner() {
		PreferenceScreen screen = activity.getPreferenceScreen();
		ViewGroup row = (ViewGroup)screen.getPreference(screen.getPreferenceCount() - 1).getView(null, activity.getListView());
		assertTrue(row.getChildAt(row.getChildCount() - 1) instanceof AppBrainBanner);
	}
}
