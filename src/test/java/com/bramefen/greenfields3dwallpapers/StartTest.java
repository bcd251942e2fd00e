/*
 * Runs the wallpaper service under Robolectric through the calls Android makes, checks that libGDX
 * got the app's listener, then builds the settings activity and checks its preference count and
 * first ad log. The printed lines give a readable trace of what started.
 */
package com.bramefen.greenfields3dwallpapers;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import android.preference.PreferenceScreen;
import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import sun.misc.Unsafe;

// The start: the wallpaper as Android starts it, then its settings screen
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	static {
		// Set in a static block so libGDX skips loading native libraries before any test code
		// touches it.
		GdxNativesLoader.disableNativesLoading = true;
	}

	@Test
	public void start() throws Exception {
		WallpaperService.Engine engine = Robolectric.buildService(MainWallpaperService.class).create().get().onCreateEngine();
		// The host attaches the engine before its surface is created
		Field f = Unsafe.class.getDeclaredField("theUnsafe");
		f.setAccessible(true);
		Field host = WallpaperService.Engine.class.getDeclaredField("mIWallpaperEngine");
		host.setAccessible(true);
		// allocateInstance makes an object of the field's type without running any constructor, so
		// the engine gets a host without a real one existing.
		host.set(engine, ((Unsafe)f.get(null)).allocateInstance(host.getType()));
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		Object listener = ((AndroidLiveWallpaper)Gdx.app).getApplicationListener();
		System.out.println("Listener: " + listener.getClass().getName());
		System.out.println("Display: " + MainWallpaperService.display.getWidth() + "x" + MainWallpaperService.display.getHeight());
		assertTrue(listener instanceof MainWallpaperService.LWPListener);

		PreferenceScreen screen = Robolectric.buildActivity(MainPreferencesActivity.class).setup().get().getPreferenceScreen();
		for (int i = 0; i < screen.getPreferenceCount(); i++)
			System.out.println("Setting: " + screen.getPreference(i).getTitle());
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads"))
			System.out.println("Ad: " + item.msg);
		assertEquals(14, screen.getPreferenceCount());
		// The MMInterstitial stub completes each fetch at once, so its display log can already be
		// first after setup.
		assertEquals("Millennial interstitial shown", ShadowLog.getLogsForTag("Ads").get(0).msg);
	}
}
