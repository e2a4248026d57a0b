// Stand-in for AndEngine GLES2's game activity. The engine is made in onCreate; when the surface
// view is attached (where a device would create the GL surface) the game is created through the
// callbacks, resources, scene, populate, then resumed. A pause stops the engine; the next surface
// or window focus resumes it.
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;
	protected RenderSurfaceView mRenderSurfaceView;
	private boolean mGamePaused = true;
	private boolean mGameCreated;
	private boolean mCreateGameCalled;

	public abstract EngineOptions onCreateEngineOptions();

	public abstract void onCreateResources(OnCreateResourcesCallback pCallback) throws Exception;

	public abstract void onCreateScene(OnCreateSceneCallback pCallback) throws Exception;

	public abstract void onPopulateScene(Scene pScene, OnPopulateSceneCallback pCallback) throws Exception;

	public Engine onCreateEngine(EngineOptions pEngineOptions) {
		return new Engine(pEngineOptions);
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		EngineOptions options = onCreateEngineOptions();
		mEngine = onCreateEngine(options);
		if (options.isFullscreen()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		setRequestedOrientation(options.getScreenOrientation() == EngineOptions.ScreenOrientation.LANDSCAPE_FIXED
				? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		onSetContentView();
	}

	protected void onSetContentView() {
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setOnTouchListener(mEngine);
		setContentView(mRenderSurfaceView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mRenderSurfaceView.post(new Runnable() {
			@Override
			public void run() {
				onSurfaceCreated();
			}
		});
	}

	/**
	 * This runs from a post in onResume, not from a GL renderer when the surface is made as in
	 * AndEngine. A game that is already created is not reloaded here, whereas AndEngine reloads
	 * its resources first. A second call before creation finishes is dropped, whereas AndEngine
	 * schedules a reload.
	 */
	private void onSurfaceCreated() {
		if (mGameCreated) {
			if (mGamePaused) {
				onResumeGame();
			}
		} else if (!mCreateGameCalled) {
			mCreateGameCalled = true;
			onCreateGame();
		}
	}

	private void onCreateGame() {
		try {
			onCreateResources(new OnCreateResourcesCallback() {
				@Override
				public void onCreateResourcesFinished() {
					try {
						onCreateScene(new OnCreateSceneCallback() {
							@Override
							public void onCreateSceneFinished(Scene pScene) {
								mEngine.setScene(pScene);
								try {
									onPopulateScene(pScene, new OnPopulateSceneCallback() {
										@Override
										public void onPopulateSceneFinished() {
											mGameCreated = true;
											onResumeGame();
										}
									});
								} catch (Exception e) {
									throw new RuntimeException("onPopulateScene failed", e);
								}
							}
						});
					} catch (Exception e) {
						throw new RuntimeException("onCreateScene failed", e);
					}
				}
			});
		} catch (Exception e) {
			throw new RuntimeException("onCreateGame failed", e);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean pHasWindowFocus) {
		super.onWindowFocusChanged(pHasWindowFocus);
		if (pHasWindowFocus && mGamePaused && mGameCreated) {
			onResumeGame();
		}
	}

	@Override
	protected void onPause() {
		// Only the engine is paused here; unlike AndEngine, no GL surface is paused.
		super.onPause();
		if (!mGamePaused) {
			onPauseGame();
		}
	}

	public void onResumeGame() {
		mEngine.start();
		mGamePaused = false;
	}

	public void onPauseGame() {
		mGamePaused = true;
		mEngine.stop();
	}

	public Engine getEngine() { return mEngine; }

	public TextureManager getTextureManager() { return mEngine.getTextureManager(); }

	public FontManager getFontManager() { return mEngine.getFontManager(); }

	public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }

	public SoundManager getSoundManager() { return mEngine.getSoundManager(); }

	public MusicManager getMusicManager() { return mEngine.getMusicManager(); }

	public void runOnUpdateThread(Runnable pRunnable) {
		mEngine.runOnUpdateThread(pRunnable);
	}
}
