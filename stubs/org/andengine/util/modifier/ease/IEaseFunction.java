// Stand-in for AndEngine GLES2: maps elapsed time to a progress between 0 and 1.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
