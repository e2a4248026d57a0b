package com.talvovex.aegame.pager;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class PageScene extends Scene {

	private boolean touchEnabled = true;

	protected PageView pageView;

	public PageScene(PageView pageView) {
		this.pageView = pageView;

		for (int i = 0; i < 2; i++) {
			attachChild(new Entity());
		}

		getChild(1).attachChild(pageView);
	}

	public void refreshPage() {
		pageView.layoutCells();
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pEvent) {

		// Disable any more touches while a touched cell is handled
		if (touchEnabled) {

			// Let pager take a crack at it first
			boolean touchHandled = pageView.handleTouch(pEvent);

			if (!touchHandled) {
				// See if this prompted a touched cell
				if (pageView.hasTouchedCell()) {
					touchEnabled = false;
					pageView.onSwipeComplete();
					touchEnabled = true;
				}
			}
		}

		return super.onSceneTouchEvent(pEvent);
	}
}
