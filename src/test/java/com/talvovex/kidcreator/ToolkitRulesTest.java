/*
 * Tests aegame toolkit logic that runs without an activity. These are OrientationState's mapping
 * from angle to range, its setOrientation latch, and how far and how fast SlideModifiers move a
 * bare Entity. OrientationState keeps its state in static fields, so the test sets rotated and
 * orientation by hand before each step it relies on.
 */
package com.talvovex.kidcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talvovex.aegame.i.OrientationState;
import com.talvovex.aegame.modifier.SlideModifiers;

import org.andengine.entity.Entity;
import org.junit.Test;

/** Toolkit rules that need no Android: orientation ranges and slide modifiers. */
public class ToolkitRulesTest {

	@Test
	public void orientationRangesForNormalAndDeviceThree() {
		int[] angles = { 10, 90, 180, 300, 340 };
		int[] normal = { 0, 1, 2, 3, 0 };
		// With device code 3 each result is one below the normal one, wrapping round, so 10 gives
		// 3 and 90 gives 0, while with code 0 both 10 and 340 give 0.
		int[] device3 = { 3, 0, 1, 2, 3 };
		for (int i = 0; i < angles.length; i++) {
			assertEquals(normal[i], OrientationState.classifyRange(0, angles[i]));
			assertEquals(device3[i], OrientationState.classifyRange(3, angles[i]));
		}
	}

	@Test
	public void setOrientationSetsAngleOnceUntilReleased() {
		OrientationState.rotated = false;
		OrientationState.orientation = 0;
		// Asking for the orientation that is already set reports no change.
		assertFalse(OrientationState.setOrientation(0));
		assertTrue(OrientationState.setOrientation(1));
		assertEquals(-90, OrientationState.angle);
		// Once a change has set rotated, later calls return false and leave the angle at -90 until
		// rotated is cleared again.
		assertFalse(OrientationState.setOrientation(3));
		assertEquals(-90, OrientationState.angle);
		// Indexed by orientation: 0 gives 0, 1 gives -90, 2 gives -180 and 3 gives 90.
		int[] angles = { 0, -90, -180, 90 };
		for (int orient : new int[] { 2, 3, 0 }) {
			OrientationState.rotated = false;
			assertTrue(OrientationState.setOrientation(orient));
			assertEquals(angles[orient], OrientationState.angle);
		}
		OrientationState.rotated = false;
		// Orientation 4 is out of range, so the call returns false even though the latch is clear.
		assertFalse(OrientationState.setOrientation(4));
	}

	@Test
	public void slideModifiersMoveByTheCameraSize() {
		Entity entity = new Entity();
		entity.registerEntityModifier(SlideModifiers.slideXInFromRight(1));
		entity.onUpdate(0.5f);
		// Halfway through the one-second slide x is 400, so the slide starts at 800, the camera
		// width, and ends at 0.
		assertEquals(400f, entity.getX(), 0f);
		entity.onUpdate(0.5f);
		assertEquals(0f, entity.getX(), 0f);
		entity.registerEntityModifier(SlideModifiers.slideYOutToTop(1));
		entity.onUpdate(1f);
		// Sliding out to the top ends at -480, the camera height.
		assertEquals(-480f, entity.getY(), 0f);
		entity.registerEntityModifier(SlideModifiers.slideXOutToLeft(0.5f));
		entity.registerEntityModifier(SlideModifiers.slideYInFromBottom(0.5f));
		// Both modifiers run in the same update, so after 0.25 of their 0.5 seconds x is halfway
		// from 0 to -800 and y is halfway from 480 to 0.
		entity.onUpdate(0.25f);
		assertEquals(-400f, entity.getX(), 0f);
		assertEquals(240f, entity.getY(), 0f);
	}
}
