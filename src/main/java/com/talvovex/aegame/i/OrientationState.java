/*
 * Keeps orientation state in static fields shared by all callers: classifyRange turns a sensor
 * angle into a direction index from 0 to 3, and setOrientation records a new direction and sets
 * the matching display angle.
 */
package com.talvovex.aegame.i;

/*
 * Holds the current screen orientation and its rotation angle.
 */


public class OrientationState {
	public static int stage = 0;
	public static int angle = 0;

	// Maps an angle in degrees to a direction index; device type 3 uses shifted ranges.
	public static int classifyRange(int device, int mAngle){
		// For device 3, angles 70 to 110 give 0, 160 to 200 give 1, 250 to 325 give 2, and all
		// others give 3; for other devices, 180 gives 2.
		int dir = 0;
 		if(device == 3){
			if(mAngle < 70 || mAngle > 110){
				if(mAngle >= 160 && mAngle <= 200){
					dir = 1;
				}else if(mAngle >= 250 && mAngle <= 325){
					dir = 2;
				}else{
					dir = 3;
				}
			}
		}else{
			if(mAngle >= 70 && mAngle <= 110){
				dir = 1;
			}else if(mAngle >= 160 && mAngle <= 200){
				dir = 2;
			}else if(mAngle >= 250 && mAngle <= 325){
				dir = 3;
			}	
		}
		return dir;
	}
	
	public static boolean rotated = false;
	public static int orientation = 0;
	public static boolean setOrientation(int orient){
		boolean res = true;
		// After one accepted change, rotated stays true until some caller clears it, and until
		// then every call returns false.
		if(orientation != orient && rotated == false){
			orientation = orient;
			rotated = true;
			switch(orient){
			case 0:
				angle = 0;
				break;
			case 1:
				angle = -90;
				break;
			case 2:
				angle = -180;
				break;
			case 3:
				angle = 90;
				break;
			default:
				res = false;
				break;
			}
		}else {
			res = false;
		}
		return res;
	}
	
}
