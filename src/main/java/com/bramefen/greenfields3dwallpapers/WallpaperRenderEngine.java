/*
 * Draws a libGDX live wallpaper: a background nudged against the device tilt, rings that grow and
 * fade where drops land, and textures that drift and wrap at the screen edges. Other code writes
 * the settings into public static fields, and updateParticles turns them into the shared particle
 * list. Each render advances everything through update, swaps in a changed background, then draws
 * one batch.
 */
package com.bramefen.greenfields3dwallpapers;

import java.util.ArrayList;

import android.content.Context;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;

public class WallpaperRenderEngine implements ApplicationListener {
	public static boolean acc_enable = true, water_enable = false, random_drops_enable = false;
	public static int ripple_size = 4, fly_count = 5, fly_size = 4;
	public static boolean fly_soapbubble1 = false, fly_soapbubble2 = false, fly_star1 = true, fly_star2 = false, fly_star3 = false;
	public static boolean fly_enable = true;

	static final String[] TYPES = { "soapbubble1", "soapbubble2", "star1", "star2", "star3" };
	static volatile int background = 1;
	// Particles: x, y (0..1 of the screen), dx, dy (per second), type, size
	static volatile ArrayList<float[]> particles = new ArrayList<float[]>();

	// Ripples: x, y, age (each lives two seconds)
	final ArrayList<float[]> ripples = new ArrayList<float[]>();
	float dropTimer, bgX, bgY;
	SpriteBatch batch;
	Texture bg, ring;
	final Texture[] flies = new Texture[TYPES.length];
	int shown;

	public WallpaperRenderEngine(Context context) {
		updateParticles();
	}

	public static void setBackground(int type) {
		background = type;
	}

	public static void updateParticles() {
		boolean[] ticked = { fly_soapbubble1, fly_soapbubble2, fly_star1, fly_star2, fly_star3 };
		ArrayList<float[]> list = new ArrayList<float[]>();
		for (int i = 0; fly_enable && i < fly_count; i++) {
			int type;
			// Redraws until it lands on a ticked type; the int bound of MathUtils.random is
			// inclusive, so 0 to 4 index TYPES.
			do type = MathUtils.random(TYPES.length - 1); while (!ticked[type]);
			list.add(new float[] { MathUtils.random(), MathUtils.random(), MathUtils.random(-.05f, .05f), MathUtils.random(-.05f, .05f), type, fly_size });
		}
		// The list is filled before it is assigned, so readers of the volatile field never see it
		// half built.
		particles = list;
	}

	// The frame after dt seconds, with the accelerometer's x and y
	void update(float dt, float ax, float ay) {
		for (float[] p : particles) {
			// Java's % keeps the sign of the left side, so adding 1 and taking % again wraps both
			// ways: -0.02 becomes 0.98 and 1.03 becomes 0.03.
			p[0] = ((p[0] + p[2] * dt) % 1 + 1) % 1;
			p[1] = ((p[1] + p[3] * dt) % 1 + 1) % 1;
		}
		for (int i = ripples.size() - 1; i >= 0; i--)
			if ((ripples.get(i)[2] += dt) > 2)
				ripples.remove(i);
		if (water_enable) {
			float interval = random_drops_enable ? .25f : 2;
			// Leftover time carries over, so one long frame adds several drops: 2 seconds at a .25
			// interval adds 8.
			for (dropTimer += dt; dropTimer >= interval; dropTimer -= interval)
				ripples.add(new float[] { MathUtils.random(), MathUtils.random(), 0 });
		}
		bgX = acc_enable ? -ax * 10 : 0;
		bgY = acc_enable ? -ay * 10 : 0;
	}

	@Override
	public void create() {
		batch = new SpriteBatch();
		ring = new Texture("ripple.png");
		for (int i = 0; i < TYPES.length; i++)
			flies[i] = new Texture(TYPES[i] + ".png");
	}

	@Override
	public void resize(int width, int height) {
		batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
	}

	@Override
	public void render() {
		update(Gdx.graphics.getDeltaTime(), Gdx.input.getAccelerometerX(), Gdx.input.getAccelerometerY());
		// Creating a Texture needs the GL context that render runs in, so setBackground only
		// stores the number and the swap happens here.
		if (shown != background) {
			if (bg != null)
				bg.dispose();
			bg = new Texture("bg" + background + ".png");
			shown = background;
		}
		float w = Gdx.graphics.getWidth(), h = Gdx.graphics.getHeight(), m = 100;
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		batch.begin();
		// The 100 pixel margin on each side keeps the screen covered while the tilt offset moves
		// the image.
		batch.draw(bg, bgX - m, bgY - m, w + 2 * m, h + 2 * m);
		for (float[] r : ripples) {
			// A ripple_size of 4 grows a ring by 100 pixels per second, to 200 at age two, when
			// its alpha reaches 0.
			float size = ripple_size * 25 * r[2];
			batch.setColor(1, 1, 1, 1 - r[2] / 2);
			batch.draw(ring, r[0] * w - size / 2, r[1] * h - size / 2, size, size);
		}
		batch.setColor(1, 1, 1, 1);
		for (float[] p : particles)
			batch.draw(flies[(int)p[4]], p[0] * w, p[1] * h, p[5] * 8, p[5] * 8);
		batch.end();
	}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void dispose() {
		batch.dispose();
		ring.dispose();
		for (Texture t : flies)
			t.dispose();
		if (bg != null)
			bg.dispose();
	}
}
