/*
 * Robolectric tests for the tool menu's more tab and its sound toggle. They cover the canvas
 * colour, taking a background picture from a gallery provider or a thumbnail, saving and sharing
 * screen captures, the about panel, and keeping the sound setting across a restart. Each test
 * builds its own GameDriver and reaches the buttons by touching through the picker's tabs.
 */
package com.talvovex.kidcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.talvovex.aegame.audio.AudioHelper;
import com.talvovex.aegame.ui.button.ToggleButton;

import java.io.File;
import java.io.FileOutputStream;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {
	private final GameDriver game = new GameDriver();
	private final GameActivity activity = game.activity;

	/** Taps button j of the more tab (0 colour, 1 save, 2 picture, 3 share, 4 erase, 5 about). */
	private void more(int j) {
		game.openPicker();
		game.selectTab(7);
		// The more tab lays out its buttons two per row, so button j is child j % 2 of cell j / 2;
		// button 5, for example, is child 1 of cell 2.
		game.tap((RectangularShape) game.cell(7, j / 2).getChild(j % 2));
		game.idle(0.5);
	}

	private IBitmapTextureAtlasSource backgroundSource() {
		// The background is expected to be a SpriteBackground; its texture's first atlas source
		// shows which bitmap it was built from.
		SpriteBackground background = (SpriteBackground) activity.scene.getBackground();
		return background.getSprite().getTextureRegion().getTexture().getTextureAtlasSources().get(0);
	}

	@Test
	public void colourPickerSetsCanvasColour() {
		more(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Choosing item 0 and then cancelling applies nothing: canvasRect stays hidden, with red
		// 0.
		shadowOf(dialog).clickOnItem(0);
		game.click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.canvasRect.isVisible());
		assertEquals(0f, activity.canvasRect.getRed(), 0f);

		more(0);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Item 2, once confirmed, shows canvasRect in a colour with red 0 and blue 1.
		shadowOf(dialog).clickOnItem(2);
		game.click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.canvasRect.isVisible());
		assertEquals(0f, activity.canvasRect.getRed(), 0f);
		assertEquals(1f, activity.canvasRect.getBlue(), 0f);
	}

	private Intent pickImage() {
		more(2);
		// The picture button starts a chooser for a result, and the request it wraps must ask
		// ACTION_GET_CONTENT for any image type.
		Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
		Intent request = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
		assertEquals("image/*", request.getType());
		return chooser;
	}

	@Test
	public void pickedPictureBecomesTheBackground() throws Exception {
		Robolectric.setupContentProvider(ImageProvider.class, ImageProvider.AUTHORITY);
		File photo = new File(activity.getCacheDir(), "photo.png");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			// Writes a real 400 by 300 PNG into the cache directory for the provider to point at.
			Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// A colour is set first, so the test can show that the picture hides the colour rectangle.
		activity.setColor(Color.RED);
		Intent chooser = pickImage();
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
				new Intent().setData(ImageProvider.uriFor(photo.getPath())));
		game.idle(0.1);
		assertFalse(activity.canvasRect.isVisible());
		// The picture is fitted to the camera: canvasBitmap takes the camera width, the background
		// source is an OverlayBitmapDecorator that loads at the camera height, and the bitmap was
		// created at 800 by 600.
		assertEquals(activity.cameraWidth, activity.canvasBitmap.getWidth());
		IBitmapTextureAtlasSource source = backgroundSource();
		assertTrue(source instanceof OverlayBitmapDecorator);
		assertEquals(activity.cameraHeight, source.onLoadBitmap(Bitmap.Config.ARGB_8888).getHeight());
		assertTrue(shadowOf(activity.canvasBitmap).getDescription().contains("height=600 and width=800"));

		// Picking a picture a second time reuses the same background source instead of building a
		// new one.
		shadowOf(activity).receiveResult(pickImage(), Activity.RESULT_OK,
				new Intent().setData(ImageProvider.uriFor(photo.getPath())));
		assertSame(source, backgroundSource());
	}

	@Test
	public void unresolvedOrUnreadablePictureShowsToast() throws Exception {
		// No provider serves the nowhere authority, so the lookup fails and a toast reports it.
		shadowOf(activity).receiveResult(pickImage(), Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://nowhere/1")));
		assertEquals(activity.getString(R.string.failed_to_load_backgroundImage), ShadowToast.getTextOfLatestToast());

		Robolectric.setupContentProvider(ImageProvider.class, ImageProvider.AUTHORITY);
		File notes = new File(activity.getCacheDir(), "notes.txt");
		try (FileOutputStream out = new FileOutputStream(notes)) {
			out.write("not a picture".getBytes());
		}
		// Turns off Robolectric's lenient decoding, so a text file fails to decode.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		// Two failing cases: a gallery uri with an empty path, which the provider answers with a
		// null path, and a file that holds text rather than an image.
		for (Uri picked : new Uri[] { Uri.parse("content://" + ImageProvider.AUTHORITY), ImageProvider.uriFor(notes.getPath()) }) {
			// Resetting the toasts makes each case show its own toast.
			ShadowToast.reset();
			shadowOf(activity).receiveResult(pickImage(), Activity.RESULT_OK, new Intent().setData(picked));
			assertEquals(activity.getString(R.string.failed_to_load_backgroundImage), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void thumbnailSetsBackgroundPicture() {
		activity.setColor(Color.RED);
		game.openPicker();
		game.selectTab(6);
		// Cell 3 of tab 6 is taken as background thumbnail 3, whose source names gfx/bg/bg_3.png.
		game.tap(game.cell(6, 3));
		// Like a picked picture, the thumbnail hides the colour rectangle.
		assertFalse(activity.canvasRect.isVisible());
		assertTrue(backgroundSource().toString().contains("gfx/bg/bg_3.png"));
	}

	private File imagesDir() {
		// Captures are stored in KidCreationImages on external storage.
		return new File(Environment.getExternalStorageDirectory(), "KidCreationImages");
	}

	@Test
	public void saveCapturesPictureForTheGallery() {
		more(1);
		// Saving writes exactly one file, named Screen_ followed by digits and underscores, shows
		// two toasts and hands the file's path to the media scanner.
		File[] saved = imagesDir().listFiles(File::isFile);
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("Screen_[0-9_]+\\.png"));
		assertTrue(ShadowToast.showedToast("Capture... "));
		assertTrue(ShadowToast.showedToast("Screenshot: " + saved[0].getPath() + " taken!"));
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
	}

	@Test
	public void failedCaptureShowsToast() throws Exception {
		// A plain file placed where the images folder should be makes the capture fail.
		imagesDir().getParentFile().mkdirs();
		imagesDir().createNewFile();
		more(1);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("FAILED capturing Screenshot: "));
	}

	@Test
	public void shareCapturesIntoTempAndSendsIt() throws Exception {
		more(3);
		// Shared captures go into a temp folder inside the images folder, under the name
		// ScreenshotNamer remembers.
		File temp = new File(imagesDir(), "temp");
		String name = activity.screenshotNamer.getName();
		assertTrue(new File(temp, name).isFile());
		// The started activity is a chooser titled share_title that wraps an ACTION_SEND, with the
		// file's uri as the stream and message_text as sms_body.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(activity.getString(R.string.share_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(new File(temp, name)), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals(activity.getString(R.string.message_text), send.getStringExtra("sms_body"));

		// After a pause and resume, the older file in temp is removed while the last shared one
		// stays.
		File old = new File(temp, "Screen_old.png");
		old.createNewFile();
		game.controller.pause().resume();
		game.idle(0.1);
		assertFalse(old.exists());
		assertTrue(new File(temp, name).exists());
	}

	@Test
	public void aboutPanelSlidesInAndOutOnTouch() {
		// Button 5 opens the about panel as a child scene of the tool menu, and after a second it
		// has slid to y 0.
		more(5);
		game.idle(1);
		assertNotSame(null, activity.toolMenu.getChildScene());
		assertEquals(0f, activity.toolMenu.getChildScene().getY(), 0.01f);
		// A tap at (400, 240) slides the panel out and leaves the picker open.
		game.tap(400, 240);
		game.idle(1);
		assertFalse(activity.toolMenu.hasChildScene());
		assertSame(activity.toolMenu, activity.scene.getChildScene());
	}

	@Test
	public void soundToggleIsKeptAcrossRestart() {
		game.openPicker();
		// Board child 2 is taken as the sound toggle, which starts on.
		ToggleButton toggle = (ToggleButton) activity.toolMenu.background.getChild(2);
		assertTrue(toggle.isOn());
		// One toggle turns off both the sound and the music flags in the sndoptions preferences.
		game.tap(toggle);
		SharedPreferences prefs = activity.getSharedPreferences("sndoptions", 0);
		assertFalse(prefs.getBoolean("sound", true));
		assertFalse(prefs.getBoolean("music", true));

		// A second GameDriver stands for a restart; its constructor clears AudioHelper.settings,
		// so the off state has to come from the stored preferences.
		GameDriver restarted = new GameDriver();
		assertFalse(((ToggleButton) restarted.activity.toolMenu.background.getChild(2)).isOn());
		assertFalse(AudioHelper.isSoundEnabled());
		restarted.openPicker();
		// Tapping the toggle again turns both flags back on.
		restarted.tap((RectangularShape) restarted.activity.toolMenu.background.getChild(2));
		assertTrue(prefs.getBoolean("sound", false));
		assertTrue(prefs.getBoolean("music", false));
	}
}
