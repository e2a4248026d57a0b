// Stand-in for AndEngine GLES2: the callbacks that chain a game's creation.
package org.andengine.ui;

import org.andengine.entity.scene.Scene;

public interface IGameInterface {
	public interface OnCreateResourcesCallback {
		void onCreateResourcesFinished();
	}

	public interface OnCreateSceneCallback {
		void onCreateSceneFinished(Scene pScene);
	}

	public interface OnPopulateSceneCallback {
		void onPopulateSceneFinished();
	}
}
