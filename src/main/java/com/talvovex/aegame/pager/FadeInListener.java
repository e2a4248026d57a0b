/*
 * Listens to the fade-in that brings a new page back to full opacity in fade mode; once the 0-to-1
 * alpha change finishes it calls changePage with delta 0 and no modifier, which only clears the
 * owner's busy flag.
 */
package com.talvovex.aegame.pager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class FadeInListener implements IEntityModifier.IEntityModifierListener {

	// Keep reference to parent
	final PageView owner;

	FadeInListener(PageView owner) {
		this.owner = owner;
	}

	public void handleStart(IModifier<IEntity> pModifier, IEntity pItem) {
		// Nothing
	}

	public void handleFinish(IModifier<IEntity> pModifier, IEntity pItem) {
		owner.changePage(0, null);
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		handleFinish(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		handleStart(pModifier, pItem);
	}

}
