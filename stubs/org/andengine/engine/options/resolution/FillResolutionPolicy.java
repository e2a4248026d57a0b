// Stand-in for AndEngine GLES2: the camera fills the whole surface.
package org.andengine.engine.options.resolution;

public class FillResolutionPolicy implements IResolutionPolicy {
}
