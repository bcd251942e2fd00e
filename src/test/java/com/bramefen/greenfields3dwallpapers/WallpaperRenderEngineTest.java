/*
 * Plain JUnit checks of update's drop timing, ripple expiry, tilt offset and edge wrapping, with
 * no Android context.
 */
package com.bramefen.greenfields3dwallpapers;

import static org.junit.Assert.*;

import org.junit.Test;

public class WallpaperRenderEngineTest {
	WallpaperRenderEngine engine = new WallpaperRenderEngine(null);

	@Test
	public void dropsStartRipplesWhileWaterIsOn() {
		engine.update(2, 0, 0);
		assertEquals(0, engine.ripples.size());
		WallpaperRenderEngine.water_enable = true;
		engine.update(2, 0, 0);
		assertEquals(1, engine.ripples.size());
		WallpaperRenderEngine.random_drops_enable = true;
		engine.update(2, 0, 0);
		// The first ripple is aged to exactly 2 and kept, plus 8 drops at a .25 second interval:
		// 9.
		assertEquals(9, engine.ripples.size());
		WallpaperRenderEngine.water_enable = false;
		engine.update(2.5f, 0, 0);
		assertEquals(0, engine.ripples.size());
	}

	@Test
	public void tiltShiftsTheBackgroundAndParticlesWrap() {
		// Tilt is negated and scaled by 10: x 3 gives -30, y -2 gives 20.
		engine.update(100, 3, -2);
		assertEquals(-30, engine.bgX, 0);
		assertEquals(20, engine.bgY, 0);
		for (float[] p : WallpaperRenderEngine.particles)
			assertTrue(p[0] >= 0 && p[0] < 1 && p[1] >= 0 && p[1] < 1);
		WallpaperRenderEngine.acc_enable = false;
		engine.update(1, 3, -2);
		assertEquals(0, engine.bgX, 0);
	}
}
