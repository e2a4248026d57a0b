// Stand-in for AndEngine GLES2: how the surface maps to the camera.
package org.andengine.engine.options.resolution;

public interface IResolutionPolicy {
}
