/*
 * Rectangle that passes each alpha change on to every cell of its owning PageView, so fading these
 * bounds fades the cells too.
 */
package com.talvovex.aegame.pager;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PageBounds extends Rectangle {

	// Keep reference to parent
	final PageView owner;

	PageBounds(PageView owner, float pX, float pY, float pWidth,
			float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public void setAlpha(float pAlpha) {
		super.setAlpha(pAlpha);

		// The owner's cells array and every entry in it must be non-null here, or setAlpha throws.
		for (int i = 0; i < owner.cells.length; i++) {
			owner.cells[i].setAlpha(pAlpha);
		}
	}

}
