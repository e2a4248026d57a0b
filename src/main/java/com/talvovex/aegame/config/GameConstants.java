/*
 * Fixed 800 by 480 camera size plus changeable static copies that start from it.
 */
package com.talvovex.aegame.config;

public class GameConstants {

	public static final int CAMERA_WIDTH = 800;
	public static final int CAMERA_HEIGHT = 480;

	public static int cameraWidth = CAMERA_WIDTH;
	public static int cameraHeight = CAMERA_HEIGHT;

}
