/*
 * Runs a landscape AndEngine activity where a child places images and text on a canvas, moves
 * them, scales and rotates them, restacks them, and saves or shares screenshots. onCreateScene
 * fills the tool menu with tabs of SVG shape buttons, background thumbnails and action rows.
 * onPopulateScene then builds the scene's three layers, the HUD controls and the popup menu. The
 * helper classes call back into this activity to add shapes, change background color or image,
 * capture the screen and open dialogs. The shared state includes the scene's layer 1,
 * zIndexCounter, selectedItem and the background atlas, which is reused between background
 * changes.
 */
package com.talvovex.kidcreator;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.talvovex.aegame.activity.MAsyncGame;
import com.talvovex.aegame.i.EntityUtils;
import com.talvovex.kidcreator.palette.ItemSelector;
import com.talvovex.kidcreator.widget.Flippable;
import com.talvovex.kidcreator.capture.ScreenshotNamer;
import com.talvovex.kidcreator.dialog.LoadingDialog;
import com.talvovex.kidcreator.panel.ShapeRow;
import com.talvovex.kidcreator.panel.PopupMenu;
import com.talvovex.kidcreator.panel.menu.ToolMenu;
import com.talvovex.kidcreator.palette.NamedItem;
import com.talvovex.kidcreator.widget.FlippableSprite;
import com.talvovex.aegame.audio.AudioHelper;
import com.talvovex.aegame.texture.TextureRegions;
import com.talvovex.aegame.sprite.GameSprite;
import com.talvovex.aegame.scene.BaseScene;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.extension.svg.opengl.texture.atlas.bitmap.SVGBitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.EmptyBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.ease.EaseElasticOut;

import yuku.ambilwarna.AmbilWarnaDialog;

public class GameActivity extends MAsyncGame {

	private static final int REQUEST_PICK_IMAGE = 1;
	private static final String IMAGES_DIR = "KidCreationImages";
	private static final String TEMP_DIR = "temp";

	private static final int MODE_NONE = 0;
	private static final int MODE_MOVE = 1;
	private static final int MODE_SCALE = 2;
	private static final int MODE_ROTATE = 3;

	private static final int MAX_TEXTURE_SIZE = 500;
	private static final int MAX_TEXTURE_HEIGHT = 500;

	private static final int MARGIN_X = 10;
	private static final int MARGIN_Y = 10;

	/**
	 * Order matters: index 0 is move, 1 scale and 2 rotation, and both the HUD selector and the
	 * popup mode buttons pick names by these indexes.
	 */
	static final String[] TOOL_NAMES = new String[] { "move", "scale",
		"rotation" };

	/**
	 * Grows as buildToolTabs runs; each shape button stores the index of its region here as user
	 * data.
	 */
	ArrayList<ITextureRegion> textureRegions;

	// ===========================================================
	// Fields
	// ===========================================================

	private Scene panelScene;

	/**
	 * Z-index for the next shape added to layer 1; resetZIndices sets it to the shape count.
	 */
	int zIndexCounter = 0;

	Rectangle canvasRect;

	Bitmap canvasBitmap;

	private BitmapTextureAtlas backgroundAtlas;

	private Bitmap backgroundBitmap;

	private Canvas canvas;

	private Camera camera;

	private Sprite backgroundSprite;

	private String backgroundPath;

	private Font font;

	ScreenCapture screenCapture;

	Sprite menuButton;

	Flippable selectedItem;

	ItemSelector itemSelector;

	/**
	 * Last color picked; the color picker opens on it and onPopulateScene starts it at red.
	 */
	private int color;

	ToolMenu toolMenu;

	ScreenshotNamer screenshotNamer;

	Sound clickSound;

	PopupMenu popupMenu;

	// ===========================================================
	// Methods
	// ===========================================================

	void slidePanelIn() {
		// Starts the panel one screen-height below the view so the modifier can slide it up to y =
		// 0 over 0.75 s with an elastic ease.
		panelScene.setPosition(0, this.cameraHeight);
		BaseScene.setChildSceneOf(toolMenu, panelScene, false);
		panelScene.registerEntityModifier(new MoveYModifier(0.75f, cameraHeight,
				0f, EaseElasticOut.getInstance()));
	}

	void clearScene() {
		// Scene children are changed on the update thread so the engine never sees the entity tree
		// mid-change.
		runOnUpdateThread(new ClearSceneChildrenRunnable(this));
	}

	void detachScreenCapture() {
		runOnUpdateThread(new DetachScreenCaptureRunnable(this));
	}

	void openColorPicker() {
		new AmbilWarnaDialog(this, color, new ColorPickerListener(this)).show();
	}

	void pickImage() {
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		startActivityForResult(Intent.createChooser(intent, "Select Picture"),
				REQUEST_PICK_IMAGE);
	}

	void showTextInput() {

		// Without window focus no dialog is built, so a call made while another window is in front
		// does nothing.
		if (!hasWindowFocus()) {
			return;
		}

		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle("Text");
		alert.setMessage("Type something");

		// Set an EditText view to get user input
		final LinearLayout layout = new LinearLayout(this);

		final EditText edtInput = new EditText(this);
		edtInput.setText("Sunbeam");
		// Caps the typed text at 30 characters; the field starts with a sample word the child can
		// overwrite.
		edtInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				30) });
		edtInput.setSingleLine();
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		edtInput.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		layout.setPadding(20, 0, 20, 0);
		layout.addView(edtInput);

		alert.setView(layout);

		alert.setPositiveButton("Ok", new TextInputConfirmListener(this, edtInput));

		alert.setNegativeButton("Cancel", new DismissDialogListener(this));

		alert.show();
	}

	void setColor(int color) {
		this.color = color;
		// canvasRect stays disabled until the first color is chosen, so enabling it here is what
		// makes the color visible.
		EntityUtils.enable(canvasRect);
		EntityUtils.setColor(canvasRect, color);
	}

	// Moves the selector next to the given item and keeps the menu button
	// aligned with the bottom of the selected item, inside the screen.
	void positionControls(Flippable item) {
		// Keeps the selector inside the right edge. For example, with cameraWidth 800, selector
		// width 60 and an item at x 700 with width 80, min(740, 780) gives 740.
		float x = Math.min(cameraWidth - itemSelector.getWidth(),
				item.getX() + item.getWidth());
		float y = Math.max(0.0f, item.getY());
		itemSelector.setPosition(x, y);
		if (selectedItem != null) {
			// The button's bottom is aligned with the selected item's bottom but capped at the
			// screen's bottom edge; the next check then caps it at the top edge.
			menuButton.setPosition(x, Math.min(cameraHeight - menuButton.getHeight(),
					selectedItem.getY() + selectedItem.getHeight() - menuButton.getHeight()));
		}
		if (menuButton.getY() < 0.0f) {
			menuButton.setPosition(menuButton.getX(), 0.0f);
		}
	}

	private void attachToScene(Entity shape, Scene scene, int layerIndex) {
		// layerIndex must be 0, 1 or 2, the three layers created in onPopulateScene.
		scene.getChild(layerIndex).attachChild(shape);
	}

	private void addShape(RectangularShape shape) {
		// Every new shape goes to layer 1 at x 572, vertically centred, and takes the next z-index
		// so it draws above earlier shapes.
		attachToScene(shape, this.scene, 1);
		shape.setPosition(572.0f, cameraHeight * 0.5f);
		shape.setZIndex(zIndexCounter);
		// Registering the shape lets the scene's front-to-back touch traversal reach it.
		scene.registerTouchArea(shape);
		zIndexCounter++;
	}

	void captureScreen(boolean share) {
		// The capture entity must be in the scene before capture is called; detachScreenCapture
		// removes it later on the update thread.
		scene.attachChild(screenCapture);

		// Shared images go to the temp subfolder, which deleteOldFiles prunes; saved images stay
		// in the main folder.
		File folder = new File(Environment.getExternalStorageDirectory(), IMAGES_DIR
				+ (share ? "/" + TEMP_DIR : ""));
		if (!folder.exists()) {
			folder.mkdirs();
		}
		StringBuilder toastMessage = new StringBuilder();
		if (share) {
			toastMessage.append("Loading");
		} else {
			toastMessage.append("Capture");
		}

		this.runOnUiThread(new ShowToastRunnable(this, toastMessage));
		int width = mRenderSurfaceView.getWidth();
		int height = mRenderSurfaceView.getHeight();

		final Calendar c = Calendar.getInstance();
		// Name pattern is Screen_year_month_day_ followed by hour, minute and second run together,
		// as in 14, 3 and 9 giving 1439. Calendar.MONTH is zero-based.
		String fileName = "Screen" + "_"
				+ new StringBuilder().append(c.get(Calendar.YEAR))
						.append("_").append(c.get(Calendar.MONTH)).append("_")
						.append(c.get(Calendar.DATE)).append("_")
						.append(c.get(Calendar.HOUR_OF_DAY))
						.append(c.get(Calendar.MINUTE))
						.append(c.get(Calendar.SECOND)).toString() + ".png";

		// Built from the same parts as folder and fileName, so the file lands in the folder
		// created above.
		String filePath = Environment.getExternalStorageDirectory().toString() + "/"
				+ IMAGES_DIR + "/" + (share ? TEMP_DIR + "/" : "") + fileName;

		// The callback gets share, fileName and filePath so it can act once the asynchronous
		// capture finishes.
		screenCapture.capture(width, height, filePath, new com.talvovex.kidcreator.ScreenCaptureCallback(
				this, share, fileName, filePath));
	}

	void setBackgroundImage(int index) {
		if (index < 0) {
			// A negative index picks a random value from 0 to 4, the same range the background tab
			// offers.
			index = MathUtils.random(0, 4);
		}

		if (backgroundAtlas == null) {
			// The atlas is created and loaded once, at camera size; later calls clear it and place
			// the new region at 0,0, sharing it with onActivityResult.
			backgroundAtlas = new BitmapTextureAtlas(this.getTextureManager(), this.cameraWidth,
					this.cameraHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			backgroundAtlas.load();
		} else {
			backgroundAtlas.clearTextureAtlasSources();
		}
		ITextureRegion textureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(backgroundAtlas, this, "bg/bg_" + index + ".png", 0, 0);
		// A new sprite is built on every call, sized to fill the camera, and replaces the scene
		// background.
		backgroundSprite = GameSprite.createSizedSprite(this, textureRegion,
				this.cameraWidth, this.cameraHeight);
		this.scene.setBackground(new SpriteBackground(backgroundSprite));
	}

	void shareImage(String path) {

		// path is only a file name; it is resolved inside the temp folder that captureScreen uses
		// when share is true.
		File imageFileToShare = new File(Environment.getExternalStorageDirectory(),
				IMAGES_DIR + "/" + TEMP_DIR + "/" + path);

		Intent shareIntent = new Intent(Intent.ACTION_SEND);

		shareIntent.putExtra("sms_body", this.getString(R.string.message_text));
		shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFileToShare));
		shareIntent.setType("image/*");
		this.startActivity(Intent.createChooser(shareIntent,
				getString(R.string.share_title)));

	}

	private void buildToolTabs() {
		final float width = 96;
		final float height = 82;

		// Buttons are 82-pixel squares centred in 96 x 82 cells, four per row. For example, item j
		// = 5 lands at x = 7 + 96 = 103 and y = 82.
		final float btnSize = Math.min(width, height);

		// Each of the six groups reads its item names from the array resource group_i and its tab
		// title from tabgroup_i.
		for (int i = 0; i < 6; i++) {
			int arrayId = getResources().getIdentifier("group_" + i, "array",
					getPackageName());
			String[] srcList = getResources().getStringArray(arrayId);

			// A tiny rectangle serves only as the parent of all buttons in the tab, which addSlot
			// then places.
			Rectangle wrapper = new Rectangle(0, 0, 0.1f, 0.1f,
					getVertexBufferObjectManager());
			for (int j = 0; j < srcList.length; j++) {
				String src = srcList[j];

				ITextureRegion tmpRegion = getOrCreateRegion(src, 512, 512);
				textureRegions.add(tmpRegion);

				Sprite button;

				// The last item of group 5 becomes the text tool; every other item becomes a
				// texture button.
				if (i == 5 && j == srcList.length - 1) {
					button = new TextToolSprite(this, 0.0f, 0.0f, btnSize,
							btnSize,
							TextureRegions.getRegion(this, R.string.objectTiled),
							getVertexBufferObjectManager());
				} else {
					button = new TextureSelectSprite(this, 0.0f, 0.0f, btnSize,
							btnSize, TextureRegions.getRegion(this, R.string.objectTiled),
							getVertexBufferObjectManager());
				}
				// size() - 1 is the index of tmpRegion, added just above, so a touch can find its
				// region in textureRegions.
				button.setUserData(textureRegions.size() - 1);
				button.setPosition((width - btnSize) * 0.5f + (j % 4) * width, (j / 4)
						* height + (height - btnSize) * 0.5f);

				toolMenu.registerTouchArea(button);
				wrapper.attachChild(button);

				FlippableSprite innerSprite = new FlippableSprite(this, 0.0f, 0.0f,
						btnSize, btnSize, tmpRegion);
				innerSprite.setScale(0.9f);
				EntityUtils.centerIn(innerSprite, button.getWidth(), button.getHeight());
				button.attachChild(innerSprite);
			}

			int stringId = getResources().getIdentifier("tabgroup_" + i, "string",
					getPackageName());
			toolMenu.addSlot(stringId, wrapper, 167.0f, 50.0f);
		}

		// Tab order follows the addSlot calls: the six shape groups, then backgrounds, then the
		// More tab, with the first shape tab selected.
		buildBackgroundTab();
		buildMoreTab();

		toolMenu.select(0);

	}

	private void buildPopupMenu() {
		this.popupMenu = new ItemOptionsMenu(this, this,
				TextureRegions.getRegion(this, R.string.opt_menu_dialog));

		// popupMenu.setLayout(20, 23, 2) is given before the items are added below.
		popupMenu.setLayout(20, 23, 2);

		// Instantiate every menu item
		BringToFrontButton bringToFront = new BringToFrontButton(this, this,
				R.string.btn_bringtofront);
		SendToBackButton sendToBack = new SendToBackButton(this, this,
				R.string.btn_sendtoback);
		DeleteButton deleteItem = new DeleteButton(this, this,
				R.string.btn_delete);
		FlipHorizontalButton flipHorizontally = new FlipHorizontalButton(this, this,
				R.string.btn_fliphorinzontal);
		FlipVerticalButton flipVertically = new FlipVerticalButton(this, this,
				R.string.btn_flipvertical);
		ResetButton resetItem = new ResetButton(this, this,
				R.string.btn_reset);
		// Holds the three mode buttons side by side at x 7, 58 and 110.
		ShapeRow modeBox = new ShapeRow(this, 58 * 3, 55);

		// Mode buttons shown in the mode box
		MoveModeButton moveBtn = new MoveModeButton(this, this, TOOL_NAMES[0], 7, 0,
				TextureRegions.getRegion(this, R.string.iconMove));
		ScaleModeButton scaleBtn = new ScaleModeButton(this, this, TOOL_NAMES[1], 7 + 51, 0,
				TextureRegions.getRegion(this, R.string.iconScale));
		RotateModeButton rotateBtn = new RotateModeButton(this, this, TOOL_NAMES[2],
				7 + 51 + 52, 0, TextureRegions.getRegion(this, R.string.iconRotation));

		modeBox.layoutShapes(moveBtn, scaleBtn, rotateBtn);

		// Finally, add all the items into the popup
		popupMenu.addItems(modeBox, bringToFront, sendToBack, flipHorizontally,
				flipVertically, resetItem, deleteItem);
	}

	void bringToFront() {
		// Layer 1 holds the shapes added through addShape, so z-index changes here only restack
		// those shapes.
		IEntity shapeLayer = this.scene.getChild(1);

		int currentZIndex = selectedItem.getZIndex();
		for (int i = 0; i < shapeLayer.getChildCount(); i++) {
			if (shapeLayer.getChild(i).getZIndex() > currentZIndex) {
				shapeLayer.getChild(i).setZIndex(i - 1);
			}
		}
		// zIndexCounter - 1 is the highest index given out so far, so the selected item ends on
		// top once the layer is re-sorted.
		selectedItem.setZIndex(zIndexCounter - 1);
		// Setting z-indices alone does not change drawing order; sortChildren applies them.
		shapeLayer.sortChildren();
	}

	void sendToBack() {
		IEntity shapeLayer = this.scene.getChild(1);

		int currentZIndex = selectedItem.getZIndex();
		for (int i = 0; i < shapeLayer.getChildCount(); i++) {
			if (shapeLayer.getChild(i).getZIndex() < currentZIndex) {
				shapeLayer.getChild(i).setZIndex(i + 1);
			}
		}
		// Index 0 puts the selected item beneath all others after the sort.
		selectedItem.setZIndex(0);
		shapeLayer.sortChildren();
	}

	void resetZIndices() {
		IEntity shapeLayer = this.scene.getChild(1);
		// Renumbers shapes 0..n-1 in current child order and sets the counter to n, so the next
		// shape added stacks on top.
		zIndexCounter = shapeLayer.getChildCount();
		for (int i = 0; i < zIndexCounter; i++) {
			shapeLayer.getChild(i).setZIndex(i);
		}
	}

	void hideControls() {
		EntityUtils.hide(this.itemSelector);
		EntityUtils.hide(this.menuButton);
	}

	void showControls() {
		EntityUtils.show(this.itemSelector);
		EntityUtils.show(this.menuButton);
	}

	private void buildBackgroundTab() {
		final float btnWidth = 193;
		final float btnHeight = 137;

		Rectangle wrapper = new Rectangle(0, 0, 0.1f, 0.1f,
				getVertexBufferObjectManager());

		for (int j = 0; j < 5; j++) {

			ITextureRegion tmpRegion = TextureRegions.getOrCreateRegion(this,
					"ui/thumb_" + j, 183, 125);

			Sprite button = new BackgroundThumbnail(this, this, 0.0f, 0.0f,
					tmpRegion);
			button.setUserData(j);
			// Five thumbnails sit in two columns of 193 x 137 cells, each centred in its cell. For
			// example, j = 3 goes to column 1, row 1.
			button.setPosition((btnWidth - button.getWidth()) * 0.5f + (j % 2)
					* btnWidth, (j / 2) * btnHeight + (btnHeight - button.getHeight())
					* 0.5f);
			toolMenu.registerTouchArea(button);
			wrapper.attachChild(button);
		}
		toolMenu.addSlot(R.string.tabgroup_background, wrapper, 175.0f, 44.0f);
	}

	private void buildMoreTab() {
		final float width = toolMenu.getWidthLimit();
		final float height = 60;
		final float margin = 20;
		ShapeRow buttonBar0 = new ShapeRow(this, width, height);
		buttonBar0.layoutShapes(
				new BackgroundColorButton(this, this,
						R.string.btn_setbgcolor),
				new SaveButton(this, this,
						R.string.btn_save));
		ShapeRow buttonBar1 = new ShapeRow(this, width, height);
		buttonBar1.layoutShapes(new BackgroundImageButton(this, this,
				R.string.btn_setbgimage),
				new ShareButton(this, this,
						R.string.btn_share));
		ShapeRow buttonBar2 = new ShapeRow(this, width, height);
		buttonBar2.layoutShapes(
				new EraseCanvasButton(this, this,
						R.string.btn_easecanvas),
				new AboutButton(this, this,
						R.string.btn_about));

		Rectangle wrapper = new Rectangle(0, 0, 0.1f, 0.1f,
				getVertexBufferObjectManager());
		wrapper.attachChild(buttonBar0);
		wrapper.attachChild(buttonBar1);
		wrapper.attachChild(buttonBar2);
		// Rows stack downward, each placed below the previous row's bottom plus the 20-pixel
		// margin.
		buttonBar1.setPosition(0, buttonBar0.getHeight() + margin);
		buttonBar2.setPosition(0, buttonBar1.getY() + buttonBar1.getHeight() + margin);
		toolMenu.addSlot(R.string.tabgroup_more, wrapper, 170.0f, 80.0f);
	}

	/**
	 * Keeps only the temp file named by screenshotNamer and deletes the rest of the temp folder.
	 * Returns false when the folder or that file is missing, and true once the listing succeeds.
	 */
	private boolean deleteOldFiles() {
		final File folder = new File(Environment.getExternalStorageDirectory(),
				IMAGES_DIR + "/" + TEMP_DIR);
		final File selectFile = new File(Environment.getExternalStorageDirectory(),
				IMAGES_DIR + "/" + TEMP_DIR + "/" + screenshotNamer.getName());
		boolean result = false;
		if (!folder.exists() || !selectFile.exists()) {
			return false;
		} else {
			File[] files = folder.listFiles();
			if (files != null) {
				result = true;
				// delete all other files
				for (int i = 0; i < files.length; i++) {
					// File.equals compares abstract paths, so the kept file must be built the same
					// way as the listed ones.
					if (!files[i].equals(selectFile)) {
						files[i].delete();
					}
				}
			}
			return result;
		}
	}

	private void createAboutScene() {
		// The About panel is only built here; slidePanelIn animates whatever panelScene holds.
		panelScene = new AboutScene(this);
		panelScene.setBackgroundEnabled(false);

		Sprite sprite = GameSprite.createSprite(this, R.string.aboutDialog);
		EntityUtils.centerIn(sprite, cameraWidth, cameraHeight);

		panelScene.attachChild(sprite);
	}

	public String getPathFromUri(Uri uri) throws Exception {
		String path = null;
		String[] proj = { MediaStore.Images.Media.DATA };
		// Reads the DATA column of the first row. getColumnIndexOrThrow throws when the column is
		// absent, and the caller catches any Exception.
		Cursor cursor = managedQuery(uri, proj, null, null, null);
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		path = cursor.getString(column_index);
		return path;
	}

	public ITextureRegion getOrCreateRegion(String src, int width, int height) {

		// A new atlas is created on every call, and the SVG asset gfx/svg/src.svg is rendered at
		// the requested size into its top-left corner.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(this.getTextureManager(), width,
				height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ITextureRegion region = SVGBitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, this, "gfx/svg/" + src + ".svg", width, height,
						0, 0);
		TextureRegions.loadAtlas(atlas);
		return region;
	}

	// ===========================================================
	// Callbacks
	// ===========================================================
	@Override
	public void onBeforeEngineCreate() {
		this.loadingDialog = new LoadingDialog(this);
		this.screenOrientation = EngineOptions.ScreenOrientation.LANDSCAPE_FIXED;
		this.fullscreen = true;
		this.keepScreenOn = true;
		// The surface renders when a frame is requested rather than continuously.
		this.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY;
	}

	public void addText(String text) {
		// Empty text adds no shape.
		if (text.length() < 1) {
			return;
		}
		RectangularShape shape = new TextShape(this, 0.0f, 0.0f, font, text,
				getVertexBufferObjectManager());
		addShape(shape);
	}

	public void addImage(ITextureRegion textureRegion) {
		// Image shapes start at 128 x 128, then addShape places them.
		RectangularShape shape = new ImageShape(this, this, 0.0f, 0.0f, 128, 128,
				textureRegion);
		addShape(shape);
	}

	@Override
	public Camera onCreateCamera() {
		// Created once and reused; onPopulateScene needs this camera to set the HUD.
		if (this.camera == null) {
			this.camera = new Camera(0, 0, this.cameraWidth, this.cameraHeight);
		}
		return this.camera;
	}

	@Override
	public void onCreateResources() {
		// Bold 20-pixel black font on a 256 x 256 atlas; addText uses it for every text shape.
		this.font = FontFactory.create(this.getFontManager(), this.getTextureManager(),
				256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 20f,
				Color.BLACK);
		this.font.load();
	}

	@Override
	public void onCreateScene() {
		this.zoom = 1.0f;
		// toolMenu and textureRegions must exist before buildToolTabs, which fills both.
		toolMenu = new ToolMenuTab(this, this, TextureRegions.getRegion(this,
				R.string.tabcategorydialog));

		textureRegions = new ArrayList<ITextureRegion>();

		buildToolTabs();

	}

	@Override
	public void onLoadResources() {
		// Not use currently
	}

	@Override
	public void onPopulateScene() {

		try {
			// If the click sound fails to load, the error is printed and clickSound stays null.
			clickSound = AudioHelper.loadSound(this, "btn.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}

		this.scene = new Scene();
		this.screenshotNamer = new ScreenshotNamer(this);

		this.color = Color.RED;
		this.canvasRect = new CanvasRect(this, 0f, 0f, cameraWidth, cameraHeight,
				getVertexBufferObjectManager());
		this.screenCapture = new ScreenCapture();
		this.zIndexCounter = 0;

		// Create three layers: layer 0 holds the canvas, layer 1 the added shapes
		IEntity shapeLayer = null;
		// The scene gets three empty layers; layer 0 holds the canvas and layer 1 the shapes.
		for (int i = 0; i < 3; i++) {
			shapeLayer = new Entity();
			this.scene.attachChild(shapeLayer);
		}

		this.scene.setBackground(new Background(0, 0, 0));
		// Binding on action down keeps a touch with the entity first hit. Front-to-back traversal
		// means the top-drawn shape gets the touch first.
		this.scene.setTouchAreaBindingOnActionDownEnabled(true);
		this.scene.setOnAreaTouchTraversalFrontToBack();
		final HUD hud = new HUD();
		hud.setTouchAreaBindingOnActionDownEnabled(true);

		// Shape selector focus border
		ITextureRegion itemSelectorRegion = TextureRegions.getRegion(this,
				R.string.iconBorder);
		itemSelector = new TransformTouchArea(this, this, cameraWidth, cameraHeight,
				itemSelectorRegion);
		hud.registerTouchArea(itemSelector);
		hud.attachChild(itemSelector);

		// Shape selector items (move, scale & rotate icons)
		ITextureRegion moveIconRegion = TextureRegions.getRegion(this, R.string.iconMove);
		ITextureRegion scaleIconRegion = TextureRegions.getRegion(this, R.string.iconScale);
		ITextureRegion rotateIconRegion = TextureRegions.getRegion(this,
				R.string.iconRotation);
		NamedItem moveItem = new NamedItem(this, TOOL_NAMES[0], moveIconRegion);
		NamedItem scaleItem = new NamedItem(this, TOOL_NAMES[1], scaleIconRegion);
		NamedItem rotateItem = new NamedItem(this, TOOL_NAMES[2], rotateIconRegion);

		itemSelector.addItems(moveItem, scaleItem, rotateItem);
		// Scale is the mode selected when the scene opens.
		itemSelector.select(scaleItem);

		// Popup menu display button
		ITextureRegion menuRegion = TextureRegions.getRegion(this, R.string.iconMenu);
		menuButton = new MenuButton(this, this, cameraWidth, cameraHeight, menuRegion);
		hud.registerTouchArea(menuButton);
		hud.attachChild(menuButton);

		Sprite arrowSprite = GameSprite.createSprite(this, R.string.hintArrow);

		Sprite btnAdd = new AddButton(this, this, cameraWidth - 58, 3.0f,
				TextureRegions.getRegion(this, R.string.btn_add),
				arrowSprite);

		arrowSprite.setPosition(btnAdd.getX() - arrowSprite.getWidth() - MARGIN_X,
				btnAdd.getY() + 5);
		// Loops the hint arrow 20 pixels left and back, 0.3 s each way, starting 10 pixels left of
		// the add button.
		arrowSprite.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(
						new MoveXModifier(
								0.3f,
								btnAdd.getX() - arrowSprite.getWidth() - MARGIN_X,
								btnAdd.getX() - arrowSprite.getWidth() - MARGIN_X
										- MARGIN_X * 2), new MoveXModifier(0.3f,
								btnAdd.getX() - arrowSprite.getWidth() - MARGIN_X
										- MARGIN_X * 2, btnAdd.getX() - arrowSprite.getWidth()
										- MARGIN_X))));

		this.scene.attachChild(arrowSprite);
		hud.registerTouchArea(btnAdd);
		hud.attachChild(btnAdd);

		camera.setHUD(hud);
		this.buildPopupMenu();
		// Needs this.scene set above, since it sets the scene background.
		this.setBackgroundImage(-1);
		this.attachToScene(canvasRect, scene, 0);
		// canvasRect starts black and disabled, so the random background shows until setColor
		// enables it.
		EntityUtils.setColor(canvasRect, Color.BLACK);
		this.scene.registerTouchArea(canvasRect);
		EntityUtils.disable(canvasRect);

		this.createAboutScene();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_IMAGE) {
			final String path;
			try {
				// Any failure resolving the URI shows the load-failure toast and leaves the
				// current background unchanged.
				path = getPathFromUri(data.getData());
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(this,
						getString(R.string.failed_to_load_backgroundImage),
						Toast.LENGTH_LONG).show();
				return;
			}
			// Picking the same path as last time does nothing.
			if (path != null && path.equals(backgroundPath))
				return;
			backgroundPath = path;
			// The previous decoded bitmap is recycled before decoding a new one. The canvas and
			// its bitmap are created only on the first pick, when no bitmap exists yet.
			if (backgroundBitmap != null) {
				backgroundBitmap.recycle();
				backgroundBitmap = null;
				System.gc();
			} else {
				canvasBitmap = Bitmap.createBitmap(this.cameraWidth, this.cameraHeight,
						Bitmap.Config.ARGB_8888);
				canvas = new Canvas(canvasBitmap);
			}

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPurgeable = true;
			backgroundBitmap = BitmapFactory.decodeFile(path, options);
			if (backgroundBitmap == null) {
				// Clearing the path lets the same file be picked again after a failed decode.
				backgroundPath = null;
				Toast.makeText(this,
						getString(R.string.failed_to_load_backgroundImage),
						Toast.LENGTH_LONG).show();
				return;
			}
			// get width and height
			float scale = Math.max(this.cameraWidth / (float) backgroundBitmap.getWidth(),
					this.cameraHeight / (float) backgroundBitmap.getHeight());

			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setFilterBitmap(true);

			// Scale image
			canvas.drawBitmap(
					backgroundBitmap,
					new Rect(0, 0, backgroundBitmap.getWidth(), backgroundBitmap
							.getHeight()),
					new Rect(0, 0, (int) (backgroundBitmap.getWidth() * scale),
							(int) (backgroundBitmap.getHeight() * scale)), paint);

			EmptyBitmapTextureAtlasSource source = new EmptyBitmapTextureAtlasSource(
					this.cameraWidth, this.cameraHeight);

			OverlayBitmapDecorator decorator = new OverlayBitmapDecorator(this, source);
			if (backgroundAtlas == null) {
				backgroundAtlas = new BitmapTextureAtlas(this.getTextureManager(),
						this.cameraWidth, this.cameraHeight,
						TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				backgroundAtlas.load();
			} else {
				backgroundAtlas.clearTextureAtlasSources();
			}
			ITextureRegion textureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromSource(backgroundAtlas, decorator, 0, 0);
			// Disabling canvasRect hides any solid color so the picked image shows.
			EntityUtils.disable(canvasRect);
			// A new sprite and background are set only when none exist yet; otherwise the existing
			// sprite stays on the same atlas, which was cleared and refilled above.
			if (backgroundSprite == null) {
				backgroundSprite = GameSprite.createSizedSprite(this, textureRegion,
						this.cameraWidth, this.cameraHeight);
				mEngine.getScene().setBackground(new SpriteBackground(backgroundSprite));
			}
		}
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Get a Tracker
		Tracker t = ((AnalyticsSampleApp) getApplication())
				.getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);

		// Set screen name.
		t.setScreenName("Home");

		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onResumeGame() {
		super.onResumeGame();
		// Prunes old temp share images whenever the game resumes; the result is ignored.
		this.deleteOldFiles();
	}

}
