package com.bramefen.greenfields3dwallpapers;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;

public class MainWallpaperService extends AndroidLiveWallpaperService
{
	// Название файла настроек
	public static final String SHARED_PREFS_NAME = "adv_lwp_settings";

    // Экранные учетные данные
	public static Display display = null;
	
	// Связь с вышестоящим родителем
	public static MainWallpaperService instance = null;
	
	@Override
	public void onCreateApplication() 
	{
		super.onCreateApplication();
		
		// Инициализируем разрешение устройства
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);  
		display = wm.getDefaultDisplay();
		instance = this;

		// Инициализация контекста GL 
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// This requests a GLES 1.x context instead of 2.0.
		cfg.useGL20 = false;
		
		// Инициализация обработчиков событий
		ApplicationListener listener = new LWPListener(getApplicationContext());
		
		// initialize() will use accelerometer by default if you don't override the useAccelerometer flag in cfg (AndroidApplicationConfiguration)
		initialize(listener, cfg);
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	/**
	 * Rendering comes from WallpaperRenderEngine. Preview changes and home-screen scroll offsets
	 * are ignored.
	 */
	public static class LWPListener extends WallpaperRenderEngine implements AndroidWallpaperListener
	{
		public LWPListener(Context context)
		{
			super(context);
		}

		@Override
		public void previewStateChange(boolean isPreview) {}

		@Override
		public void offsetChange(float xOffset, float yOffset,
				float xOffsetStep, float yOffsetStep, int xPixelOffset,
				int yPixelOffset)
		{
		}
	}
}
