// Stand-in for AndEngine GLES2: no vertex buffers are made without GL.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
