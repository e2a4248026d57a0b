/*
 * Listens to a modifier running on a CompositeFace and, when the modifier finishes, shows the
 * owning button's face again, then calls its onClicked hook. Starting the modifier triggers
 * nothing.
 */
package com.talvovex.aegame.ui.button;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class CompositeFaceListener implements IEntityModifier.IEntityModifierListener {

	final CompositeFace compositeFace;

	CompositeFaceListener(CompositeFace compositeFace) {
		this.compositeFace = compositeFace;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
		// The face is restored before onClicked runs, so a click handler sees the button in its
		// normal state.
		compositeFace.compositeButton.showFace();
		compositeFace.compositeButton.onClicked();
	}
}
