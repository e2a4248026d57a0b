package com.talvovex.aegame.activity;

import android.app.Dialog;
import android.os.Handler;
import android.view.WindowManager;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.resolution.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;

/**
 * Game activity that builds its scene behind a loading dialog. Subclasses set the
 * options in onBeforeEngineCreate and build the game in the hooks, called in order:
 * onCreateCamera, onCreateResources, onLoadResources, onCreateScene, onPopulateScene.
 * The scene left in {@link #scene} becomes the engine's scene.
 */
public abstract class MAsyncGame extends MGame {
	public Dialog loadingDialog;
	public EngineOptions.ScreenOrientation screenOrientation = EngineOptions.ScreenOrientation.LANDSCAPE_FIXED;
	public boolean fullscreen;
	public boolean keepScreenOn;
	public int renderMode;

	public abstract void onBeforeEngineCreate();

	public abstract Camera onCreateCamera();

	public abstract void onCreateResources();

	public abstract void onLoadResources();

	public abstract void onCreateScene();

	public abstract void onPopulateScene();

	@Override
	public EngineOptions onCreateEngineOptions() {
		onBeforeEngineCreate();
		return new EngineOptions(fullscreen, screenOrientation, new FillResolutionPolicy(), onCreateCamera());
	}

	@Override
	protected void onSetContentView() {
		super.onSetContentView();
		mRenderSurfaceView.setRenderMode(renderMode);
		if (keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public void onCreateResources(final OnCreateResourcesCallback callback) {
		if (loadingDialog != null) {
			loadingDialog.show();
		}
		// Let the dialog show before the resources are made
		new Handler(getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				onCreateResources();
				onLoadResources();
				callback.onCreateResourcesFinished();
			}
		});
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback callback) {
		onCreateScene();
		callback.onCreateSceneFinished(scene);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback callback) {
		onPopulateScene();
		mEngine.setScene(scene);
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		callback.onPopulateSceneFinished();
	}
}
