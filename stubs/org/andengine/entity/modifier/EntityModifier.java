// Stand-in for AndEngine GLES2: a timed entity modifier that tells its listener when it starts and ends.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier implements IEntityModifier {
	protected final float mDuration;
	private final IEntityModifierListener mListener;
	private final IEaseFunction mEaseFunction;
	protected float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(float pDuration, IEntityModifierListener pListener, IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mListener = pListener;
		mEaseFunction = pEaseFunction;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
		float used = onStep(Math.max(0, pSecondsElapsed), pItem);
		if (mFinished && mListener != null) {
			mListener.onModifierFinished(this, pItem);
		}
		return used;
	}

	// Advances by up to the given time and returns the time used; calls finish() at the end.
	protected float onStep(float pSecondsElapsed, IEntity pItem) {
		float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		float p = mDuration <= 0 ? 1 : mSecondsElapsed / mDuration;
		if (mEaseFunction != null) {
			p = mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		}
		onSetValue(pItem, p);
		if (mSecondsElapsed >= mDuration) {
			finish();
		}
		return used;
	}

	protected void onSetValue(IEntity pItem, float pPercentage) {
	}

	protected final void finish() {
		mFinished = true;
	}

	protected static float span(float pFrom, float pTo, float pPercentage) {
		return pFrom + (pTo - pFrom) * pPercentage;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}
