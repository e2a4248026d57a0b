/*
 * Robolectric tests that drive the activity through GameDriver with real touches and check the
 * canvas layer. They cover adding clip art and text from the tool menu, selecting and dragging
 * items, the selector's move, scale and rotate modes, and the popup's z-order, flip, reset and
 * delete actions, as well as erasing. Scene child 1 is treated as the layer that holds the added
 * items. Its child order must always match each item's z index.
 */
package com.talvovex.kidcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.talvovex.kidcreator.widget.Flippable;
import com.talvovex.kidcreator.widget.FlippableSprite;

import org.andengine.entity.IEntity;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CanvasTest {
	/**
	 * Built afresh for each test method, since JUnit creates a new instance per test; the
	 * constructor already waits until loading has finished.
	 */
	private final GameDriver game = new GameDriver();
	private final GameActivity activity = game.activity;

	/**
	 * Scene child 1 is taken as the canvas layer, so this relies on the order in which the
	 * activity attaches its children.
	 */
	private IEntity layer() {
		return activity.scene.getChild(1);
	}

	private Flippable item(int i) {
		return (Flippable) layer().getChild(i);
	}

	/**
	 * Checks both child order and z index, because the two must stay in step; for example,
	 * assertZOrder(c, a, b) requires c at child 0 with z index 0.
	 */
	private void assertZOrder(IEntity... items) {
		for (int i = 0; i < items.length; i++) {
			assertSame(items[i], layer().getChild(i));
			assertEquals(i, items[i].getZIndex());
		}
	}

	@Test
	public void addButtonOpensPickerAndTabsSwitchSlots() {
		// Scene child 3 is taken as the hint arrow.
		IEntity arrow = activity.scene.getChild(3);
		game.openPicker();
		assertFalse(arrow.isVisible());
		// If the arrow's animation were still running, half a second of idle time would move it,
		// so an unchanged x shows its modifiers were cleared.
		float arrowX = arrow.getX();
		game.idle(0.5);
		assertEquals(arrowX, arrow.getX(), 0f);
		assertSame(activity.toolMenu, activity.scene.getChildScene());
		// The picker board is expected to come to rest at x -5 after sliding in.
		assertEquals(-5f, activity.toolMenu.background.getX(), 0f);
		assertFalse(activity.itemSelector.isVisible());
		assertFalse(activity.menuButton.isVisible());
		assertTrue(game.cell(0, 0).isVisible());

		// Switching to tab 2 shows slot 2's cells and hides slot 0's cells.
		game.selectTab(2);
		assertTrue(game.cell(2, 0).isVisible());
		assertFalse(game.cell(0, 0).isVisible());
		// Board child 1 is taken as the tab selector; its vertical centre must match the chosen
		// tab's centre to within 0.01.
		IEntity selector = activity.toolMenu.background.getChild(1);
		RectangularShape tab = (RectangularShape) game.tabs().get(2);
		assertEquals(tab.getY() + tab.getHeight() / 2, selector.getY() + ((Sprite) selector).getHeight() / 2, 0.01f);
	}

	@Test
	public void clipArtCellsAddImagesWithTheNextZIndex() {
		game.openPicker();
		// The two-second idle lets the first tap's effects settle before the second cell is
		// tapped.
		game.tap(game.cell(0, 1));
		game.idle(2);
		RectangularShape cell = game.cell(0, 2);
		game.tap(cell);
		assertEquals(2, layer().getChildCount());
		for (int i = 0; i < 2; i++) {
			ImageShape shape = (ImageShape) item(i);
			// Every new image lands at x 572 and half the camera height, and its z index equals
			// its position in the layer, 0 and then 1.
			assertEquals(572f, shape.getX(), 0f);
			assertEquals(activity.cameraHeight * 0.5f, shape.getY(), 0f);
			assertEquals(i, shape.getZIndex());
			assertTrue(activity.scene.getTouchAreas().contains(shape));
		}
		// The second image uses texture region 2, the same index as the tapped cell 2.
		assertSame(activity.textureRegions.get(2), ((ImageShape) item(1)).getTextureRegion());
		// Menu child 1 is taken as a star that appears after a tap, hides within two seconds and
		// ends about 50 units, give or take 3, from the tapped cell's centre.
		Sprite star = (Sprite) activity.toolMenu.getChild(1);
		assertTrue(star.isVisible());
		game.idle(2);
		assertFalse(star.isVisible());
		float[] centre = cell.convertLocalToSceneCoordinates(cell.getWidth() / 2, cell.getHeight() / 2);
		assertEquals(50, Math.hypot(star.getX() - centre[0], star.getY() - centre[1]), 3);
	}

	/**
	 * Opens tab 5, taps the last child of slot 5, which is taken as the text tool, and returns the
	 * newest alert dialog.
	 */
	private AlertDialog openTextDialog() {
		game.openPicker();
		game.selectTab(5);
		IEntity slot = activity.toolMenu.background.getChild(0).getChild(5);
		game.tap((RectangularShape) slot.getChild(slot.getChildCount() - 1));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * The dialog's custom view is expected to be a LinearLayout whose first child is the text
	 * field.
	 */
	private EditText input(AlertDialog dialog) {
		return (EditText) ((LinearLayout) ((ShadowAlertDialog) org.robolectric.shadow.api.Shadow.extract(dialog))
				.getView()).getChildAt(0);
	}

	@Test
	public void textToolAddsTypedText() {
		AlertDialog dialog = openTextDialog();
		EditText input = input(dialog);
		// The field starts filled with a default word.
		assertEquals("Sunbeam", input.getText().toString());
		input.setText("Once upon a time there was a dragon");
		// The sentence has 35 characters but only 30 remain, so the field caps input at 30.
		assertEquals(30, input.getText().length());
		input.setText("Hello");
		game.click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, layer().getChildCount());
		assertEquals("Hello", ((TextShape) item(0)).getText().toString());
		// The first added item takes z index 0.
		assertEquals(0, item(0).getZIndex());
	}

	@Test
	public void textToolAddsNothingForEmptyTextCancelOrNoFocus() {
		AlertDialog dialog = openTextDialog();
		// Empty text confirmed with the positive button adds nothing, and neither does cancelling.
		input(dialog).setText("");
		game.click(dialog, DialogInterface.BUTTON_POSITIVE);
		dialog = openTextDialog();
		game.click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertEquals(0, layer().getChildCount());

		// Once window focus is lost, tapping the text tool opens no new dialog, so the latest
		// dialog is still the cancelled one.
		game.controller.windowFocusChanged(false);
		IEntity slot = activity.toolMenu.background.getChild(0).getChild(5);
		game.tap((RectangularShape) slot.getChild(slot.getChildCount() - 1));
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void touchOutsidePickerClosesItUnlessAboutPanelIsOpen() {
		game.addImages(1);
		// Tapping 10 units inside the image selects it, so the controls are visible before the
		// picker opens.
		game.tap(item(0).getX() + 10, item(0).getY() + 10);
		game.openPicker();
		assertFalse(activity.itemSelector.isVisible());
		// (750, 300) lies outside the picker board. The tap restores the controls at once, while
		// the child scene leaves only after the 0.5 s slide.
		game.tap(750, 300);
		assertTrue(activity.itemSelector.isVisible());
		assertTrue(activity.menuButton.isVisible());
		game.idle(0.5);
		assertFalse(activity.scene.hasChildScene());

		// Cell 2, child 1 of the more tab is taken as the about button. While its panel is open,
		// the same outside tap leaves the picker in place.
		game.openPicker();
		game.selectTab(7);
		game.tap((RectangularShape) game.cell(7, 2).getChild(1));
		game.idle(1);
		assertTrue(activity.toolMenu.hasChildScene());
		game.tap(750, 300);
		assertSame(activity.toolMenu, activity.scene.getChildScene());
	}

	@Test
	public void dragMovesShapeAndControlsFollowInsideScreen() {
		game.addImages(1);
		Flippable shape = item(0);
		// A touch down at (600, 300) falls inside the new image, which selects it and shows the
		// controls.
		game.touch(android.view.MotionEvent.ACTION_DOWN, 600, 300);
		assertSame(shape, activity.selectedItem);
		assertTrue(activity.itemSelector.isVisible());
		assertTrue(activity.menuButton.isVisible());
		// Moving the finger by (-100, -50) moves the shape by the same amount, so x goes from 572
		// to 472.
		game.touch(android.view.MotionEvent.ACTION_MOVE, 500, 250);
		assertEquals(472f, shape.getX(), 1f);
		assertEquals(190f, shape.getY(), 1f);
		// The selector sits to the right of the shape with the tops aligned, and the menu button's
		// bottom lines up with the shape's bottom.
		assertEquals(shape.getX() + shape.getWidth(), activity.itemSelector.getX(), 1f);
		assertEquals(shape.getY(), activity.itemSelector.getY(), 1f);
		assertEquals(shape.getY() + shape.getHeight() - activity.menuButton.getHeight(), activity.menuButton.getY(), 1f);
		// Near the right and bottom edges the controls are clamped inside the camera: the
		// selector's right edge stops at the camera width and the menu button's bottom at the
		// camera height.
		game.touch(android.view.MotionEvent.ACTION_MOVE, 700, 460);
		assertEquals(activity.cameraWidth - activity.itemSelector.getWidth(), activity.itemSelector.getX(), 1f);
		assertEquals(activity.cameraHeight - activity.menuButton.getHeight(), activity.menuButton.getY(), 0f);
		// The shape itself may leave the screen, reaching y -40, while the selector is clamped at
		// y 0.
		game.touch(android.view.MotionEvent.ACTION_MOVE, 700, 20);
		game.touch(android.view.MotionEvent.ACTION_UP, 700, 20);
		assertEquals(-40f, shape.getY(), 1f);
		assertEquals(0f, activity.itemSelector.getY(), 0f);

		// A tap on empty canvas clears the selection and hides both controls.
		game.tap(100, 400);
		assertFalse(activity.itemSelector.isVisible());
		assertFalse(activity.menuButton.isVisible());
	}

	/** Selects the only item, places the controls beside it and picks a selector mode in the popup. */
	private void selectWithMode(int mode) {
		// The drag starts just inside the item's top-left corner, so the touch lands on the item.
		game.drag(item(0).getX() + 1, item(0).getY() + 5, 200, 200, 2);
		game.tapMenuButton();
		game.idle(0.5);
		// Popup board child 0 is taken as the mode box, and its child number mode is that mode's
		// entry.
		RectangularShape modeBox = (RectangularShape) activity.popupMenu.background.getChild(0);
		game.tap((RectangularShape) modeBox.getChild(mode));
		game.idle(0.5);
		// A tap at the corner (5, 5) falls outside the popup and closes it.
		game.tap(5, 5);
		game.idle(0.5);
		// assertSame needs the selected entry's name to be the very String object from TOOL_NAMES,
		// not just an equal string.
		assertSame(GameActivity.TOOL_NAMES[mode], activity.itemSelector.selected.getName());
	}

	/**
	 * Starts 20 units inside the selector's top-left corner so the touch lands on it, then drags
	 * by (dx, dy) in the given number of move steps.
	 */
	private void dragSelector(float dx, float dy, int steps) {
		float x = activity.itemSelector.getX() + 20;
		float y = activity.itemSelector.getY() + 20;
		game.drag(x, y, x + dx, y + dy, steps);
	}

	@Test
	public void selectorModesMoveScaleAndRotate() {
		game.addImages(1);
		Flippable shape = item(0);
		selectWithMode(0);
		float x = shape.getX();
		// Mode 0 moves the shape: a drag of -50 in x moves it 50 units left, and the selector
		// follows.
		dragSelector(-50, 30, 5);
		assertEquals(x - 50, shape.getX(), 0.5f);
		assertEquals(shape.getX() + shape.getWidth(), activity.itemSelector.getX(), 0.5f);

		selectWithMode(1);
		// Mode 1 resizes by the drag: (40, -20) turns 128 by 128 into 168 by 148, so an upward
		// drag increases the height.
		dragSelector(40, -20, 4);
		assertEquals(168f, shape.getWidth(), 0.5f);
		assertEquals(148f, shape.getHeight(), 0.5f);
		// A drag of (-160, 140) would give 8 by 8, but the size stops at a minimum of 10.
		dragSelector(-160, 140, 1);
		assertEquals(10f, shape.getWidth(), 0f);
		assertEquals(10f, shape.getHeight(), 0f);
		// Starting from 10, a drag of 790 would give a width of 800, but the width stops at a
		// maximum of 500.
		dragSelector(790, -790, 2);
		assertEquals(500f, shape.getWidth(), 0f);

		// Mode 2 rotates: a (30, 30) drag gives 8 degrees, and the opposite drag brings the
		// rotation back to 0.
		selectWithMode(2);
		dragSelector(30, 30, 3);
		assertEquals(8f, shape.getRotation(), 0f);
		dragSelector(-30, -30, 3);
		assertEquals(0f, shape.getRotation(), 0f);
	}

	@Test
	public void scaleModeScalesTextBetweenLimits() {
		// Accepting the default text adds a text item, and the outside tap closes the picker.
		AlertDialog dialog = openTextDialog();
		game.click(dialog, DialogInterface.BUTTON_POSITIVE);
		game.tap(750, 300);
		game.idle(0.5);
		Flippable text = item(0);
		selectWithMode(1);
		// For text, mode 1 changes the scale rather than the size: a (30, -30) drag gives scale
		// 1.6 on both axes.
		dragSelector(30, -30, 3);
		assertEquals(1.6f, text.getScaleX(), 0.01f);
		assertEquals(1.6f, text.getScaleY(), 0.01f);
		// The scale is kept between 0.3 and 5 on both axes, however far the drag goes.
		dragSelector(300, -300, 30);
		assertEquals(5f, text.getScaleX(), 0.01f);
		dragSelector(-300, 300, 30);
		assertEquals(0.3f, text.getScaleX(), 0.01f);
		assertEquals(0.3f, text.getScaleY(), 0.01f);
	}

	@Test
	public void menuButtonOpensPopupBesideItAndOutsideTouchClosesIt() {
		game.addImages(1);
		// The image is dragged left of centre so the popup can open to the right of the menu
		// button.
		game.drag(600, 300, 300, 200, 1);
		game.tapMenuButton();
		// Opening the popup hides the menu button and makes the popup the scene's child scene.
		assertFalse(activity.menuButton.isVisible());
		assertSame(activity.popupMenu, activity.scene.getChildScene());
		game.idle(0.5);
		Sprite board = activity.popupMenu.background;
		// After the 0.5 s animation, the board starts at the menu button's right edge, sits on the
		// bottom of the screen and is at full vertical scale.
		assertEquals(activity.menuButton.getX() + activity.menuButton.getWidth(), board.getX(), 0f);
		assertEquals(activity.cameraHeight - board.getHeight(), board.getY(), 0f);
		assertEquals(1f, board.getScaleY(), 0f);

		// A tap on the board keeps the popup open; only a tap outside it, at (20, 20), closes it
		// and brings the menu button back.
		game.tap(board.getX() + 10, board.getY() + 10);
		assertSame(activity.popupMenu, activity.scene.getChildScene());
		game.tap(20, 20);
		assertTrue(activity.menuButton.isVisible());
		game.idle(0.5);
		assertFalse(activity.scene.hasChildScene());
	}

	/** Adds three images and drags the top two apart: a stays, c goes to (122, 90), b to (322, 90). */
	private IEntity[] addThreeApart() {
		game.addImages(3);
		IEntity[] items = { item(0), item(1), item(2) };
		// Each drag starts at (600, 300), where the topmost item is picked, so the first drag
		// moves the newest image and the second moves the middle one.
		game.drag(600, 300, 150, 150, 1);
		game.drag(600, 300, 350, 150, 1);
		return items;
	}

	@Test
	public void bringToFrontAndSendToBackReorderTheLayer() {
		IEntity[] items = addThreeApart();
		IEntity a = items[0], b = items[1], c = items[2];
		// (150, 150) lies only on c.
		game.tap(150, 150);
		assertSame(c, activity.selectedItem);
		// Popup item 2 sends the selection to the back and item 1 brings it to the front, and each
		// renumbers every z index to match the new order.
		game.popup(2);
		assertZOrder(c, a, b);
		game.popup(1);
		assertZOrder(a, b, c);
		// a is now the only item left at (600, 300), and bringing it to the front puts it last.
		game.tap(600, 300);
		assertSame(a, activity.selectedItem);
		game.popup(1);
		assertZOrder(b, c, a);
	}

	@Test
	public void flipsToggleAndShowRightAfterReset() {
		game.addImages(1);
		FlippableSprite shape = (FlippableSprite) item(0);
		game.drag(600, 300, 300, 200, 1);
		// Popup items 3 and 4 flip horizontally and vertically, and each one toggles when
		// repeated.
		game.popup(3);
		game.popup(4);
		assertTrue(shape.isFlippedHorizontal());
		assertTrue(shape.isFlippedVertical());
		game.popup(3);
		game.popup(4);
		assertFalse(shape.isFlippedHorizontal());
		assertFalse(shape.isFlippedVertical());

		// Item 5 resets the shape and clears the flip, so the next horizontal flip shows as
		// flipped instead of toggling back.
		game.popup(3);
		game.popup(5);
		assertFalse(shape.isFlippedHorizontal());
		game.popup(3);
		assertTrue(shape.isFlippedHorizontal());
	}

	@Test
	public void resetRestoresImageAndText() {
		game.addImages(1);
		Flippable image = item(0);
		selectWithMode(1);
		// Resizing the image to 168 by 148 first gives the reset something to undo.
		dragSelector(40, -20, 4);
		image.setRotation(30);
		image.flipVertical();
		game.popup(5);
		// Reset restores 128 by 128, zero rotation and no flip.
		assertEquals(128f, image.getWidth(), 0f);
		assertEquals(128f, image.getHeight(), 0f);
		assertEquals(0f, image.getRotation(), 0f);
		assertFalse(((FlippableSprite) image).isFlippedVertical());

		// The image is moved away so that the tap on the text cannot hit it.
		game.drag(600, 300, 100, 100, 1);
		// addText is called directly, without going through the dialog.
		activity.addText("Hi");
		Flippable text = item(1);
		game.tap(text.getX() + 1, text.getY() + 5);
		assertSame(text, activity.selectedItem);
		// For text, reset restores scale 1 on both axes, even from a negative scale, and zero
		// rotation.
		text.setScale(2f, -3f);
		text.setRotation(45);
		game.popup(5);
		assertEquals(1f, text.getScaleX(), 0f);
		assertEquals(1f, text.getScaleY(), 0f);
		assertEquals(0f, text.getRotation(), 0f);
	}

	@Test
	public void deleteRemovesItemAndRenumbers() {
		IEntity[] items = addThreeApart();
		IEntity a = items[0], b = items[1], c = items[2];
		// (350, 150) selects b.
		game.tap(350, 150);
		// Popup item 6 deletes the selection; the removal runs on the update thread, hence the
		// short idle.
		game.popup(6);
		game.idle(0.1);
		// Deletion takes b out of the layer and the touch areas, clears the selection, hides the
		// controls and renumbers, so a and c hold z indexes 0 and 1.
		assertEquals(2, layer().getChildCount());
		assertFalse(activity.scene.getTouchAreas().contains(b));
		assertNull(activity.selectedItem);
		assertFalse(activity.itemSelector.isVisible());
		assertFalse(activity.menuButton.isVisible());
		assertZOrder(a, c);
		// The next added image takes z index 2, one past the remaining items.
		activity.addImage(activity.textureRegions.get(0));
		assertEquals(2, item(2).getZIndex());
	}

	@Test
	public void eraseCanvasRemovesEveryItem() {
		game.addImages(3);
		game.openPicker();
		game.selectTab(7);
		// Cell 2, child 0 of the more tab is taken as the erase button.
		game.tap((RectangularShape) game.cell(7, 2).getChild(0));
		game.idle(0.5);
		// Erasing empties the layer, sets zIndexCounter back to 0 and leaves canvasRect as the
		// only touch area.
		assertEquals(0, layer().getChildCount());
		assertEquals(0, activity.zIndexCounter);
		assertTrue(activity.scene.getTouchAreas().contains(activity.canvasRect));
		assertEquals(1, activity.scene.getTouchAreas().size());
	}
}
