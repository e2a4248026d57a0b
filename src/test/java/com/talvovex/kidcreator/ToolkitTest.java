/*
 * Builds aegame toolkit widgets inside a running GameActivity and checks their positions,
 * visibility and state. Touches are fed through GameDriver's tap and drag helpers, and idle
 * advances the frames. The widgets tested are the paged grid in its slide and fade modes with its
 * page indicator, sprite text, fonts, FPS text, radio-style blocks, composite and toggle buttons,
 * texture regions and bitmap loading. The grid tests share the touched array with the anonymous
 * PageView, which writes to it when a cell is tapped.
 */
package com.talvovex.kidcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.talvovex.aegame.font.FontLoader;
import com.talvovex.aegame.h.c.Block;
import com.talvovex.aegame.h.c.BlockList;
import com.talvovex.aegame.i.BitmapLoader;
import com.talvovex.aegame.i.FpsText;
import com.talvovex.aegame.i.a.FadeInSpriteText;
import com.talvovex.aegame.i.a.SpriteFont;
import com.talvovex.aegame.i.a.SpriteText;
import com.talvovex.aegame.pager.PageIndicator;
import com.talvovex.aegame.pager.PageScene;
import com.talvovex.aegame.pager.PageView;
import com.talvovex.aegame.texture.TextureRegions;
import com.talvovex.aegame.ui.button.CompositeButton;
import com.talvovex.aegame.ui.button.ToggleButton;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSCounter;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The aegame toolkit called by a game, here Kid Creator's activity, on the stand-in engine. */
@RunWith(RobolectricTestRunner.class)
public class ToolkitTest {
	/**
	 * JUnit creates a new instance for each test, so every test starts with a fresh driver and
	 * activity.
	 */
	private final GameDriver game = new GameDriver();
	private final GameActivity activity = game.activity;
	/**
	 * Holds the cell index within the page and the absolute item index from the last tap the grid
	 * reported; the tests reset an entry to -1 to detect that no tap was reported.
	 */
	private final int[] touched = { -1, -1 };

	/** Five page images, two a page, in a PageScene that is the engine's scene, with an indicator. */
	private PageView showGrid(final int mode) {
		PageView grid = new PageView(activity) {
			@Override
			public void clearState() {
				// The superclass runs first, so the assignments below come after whatever it
				// resets.
				super.clearState();
				itemCount = 5;
				imagePrefix = "page/p";
				rows = 1;
				// Five items with one row of two cells per page give three pages, the last one
				// holding only item 4.
				columns = 2;
				marginBottom = 80;
				// Mode 1 slides the container between pages and mode 0 fades it, as the two grid
				// tests show.
				layoutMode = mode;
			}

			@Override
			public void onSwipeComplete() {
				touched[0] = getTouchedCellIndex();
				touched[1] = getAbsoluteIndex();
			}
		};
		PageScene scene = new PageScene(grid);
		PageIndicator indicator = new PageIndicator(activity, grid.getPageCount(), 300, 20);
		indicator.setRegions(null, TextureRegions.getOrCreateRegion(activity, "page/dot", 10, 10),
				TextureRegions.getOrCreateRegion(activity, "page/cursor", 14, 14));
		indicator.attachTo(scene);
		grid.indicator = indicator;
		activity.getEngine().setScene(scene);
		// The HUD is removed so that the activity's own HUD does not take the drags and taps meant
		// for the page scene.
		activity.getEngine().getCamera().setHUD(null);
		return grid;
	}

	private void swipe(float fromX, float toX) {
		// The drag runs along y 200 in three steps, and idling 2.5 seconds lets the slide or fade
		// settle before the checks.
		game.drag(fromX, 200, toX, 200, 3);
		game.idle(2.5);
	}

	private float cursorX(PageView grid) {
		// The child at index pageCount is the cursor sprite.
		return ((Sprite) grid.indicator.getChild(grid.getPageCount())).getX();
	}

	@Test
	public void pageGridSlidesBouncesAndReportsTaps() {
		PageView grid = showGrid(1);
		assertEquals(3, grid.getPageCount());
		// Swiping right on the first page bounces back: the page stays 0 and the container returns
		// to x 0.
		swipe(300, 600);
		assertEquals(0, grid.getCurrentPage());
		assertEquals(0f, grid.getContainer().getX(), 0f);

		swipe(600, 300);
		assertEquals(1, grid.getCurrentPage());
		assertEquals(0f, grid.getContainer().getX(), 0f);
		// The cursor moves 100 units for each page, from 143 on page 1 to 243 on page 2.
		assertEquals(143f, cursorX(grid), 0.01f);
		// x 600 hits the right-hand cell of page 1, so the cell index is 1 and the absolute index
		// is 1 * 2 + 1 = 3.
		game.tap(600, 200);
		assertEquals(1, touched[0]);
		assertEquals(3, touched[1]);

		swipe(600, 300);
		// The second swipe starts on the last page, so the page stays at 2.
		swipe(600, 300);
		assertEquals(2, grid.getCurrentPage());
		assertEquals(243f, cursorX(grid), 0.01f);
		touched[0] = -1;
		// Page 2 has no item in its right-hand cell, so the tap is not reported, while the left
		// cell at x 200 gives item 4.
		game.tap(600, 200);
		assertEquals(-1, touched[0]);
		game.tap(200, 200);
		assertEquals(4, touched[1]);

		touched[1] = -1;
		// y 450 lies within the 80-unit bottom margin below y 400 of the 480-high camera; neither
		// this drag nor the tap changes the page or reports a cell.
		game.drag(600, 450, 100, 450, 1);
		game.tap(200, 450);
		game.idle(2.5);
		assertEquals(2, grid.getCurrentPage());
		assertEquals(-1, touched[1]);
	}

	@Test
	public void pageGridFadesBetweenPages() {
		PageView grid = showGrid(0);
		game.drag(600, 200, 300, 200, 1);
		game.idle(0.9);
		// 0.9 seconds into the fade the container is dimmed and the page has not yet switched; it
		// switches only after further idle time.
		assertTrue(grid.getContainer().getAlpha() < 0.6f);
		assertEquals(0, grid.getCurrentPage());
		game.idle(2);
		assertEquals(1, grid.getCurrentPage());
		assertEquals(1f, grid.getContainer().getAlpha(), 0f);
		swipe(300, 600);
		assertEquals(0, grid.getCurrentPage());
		// Swiping right from page 0 leaves the page at 0 and restores full alpha.
		swipe(300, 600);
		assertEquals(0, grid.getCurrentPage());
		assertEquals(1f, grid.getContainer().getAlpha(), 0f);

		grid = showGrid(1);
		// Switching to fade mode after construction still ends on page 1 with full alpha.
		grid.layoutMode = 0;
		swipe(600, 300);
		assertEquals(1, grid.getCurrentPage());
		assertEquals(1f, grid.getContainer().getAlpha(), 0f);
	}

	private AnimatedSprite letter(SpriteText text, int i) {
		return (AnimatedSprite) text.getChild(i);
	}

	@Test
	public void spriteTextLaysOutAlignsColoursAndPools() throws Exception {
		SpriteFont font = new SpriteFont(activity, "kidfont");
		// The space and the newline make no sprites, only shifts: A, B and C are tiles 0, 1 and 2,
		// the space pushes C to x 46, and the second line sits 21 lower.
		SpriteText text = new SpriteText(10, 20, "AB C\nCA", font);
		assertEquals(10f, text.getX(), 0f);
		assertEquals(20f, text.getY(), 0f);
		float[][] places = { { 0, 0 }, { 17, 0 }, { 46, 0 }, { 0, 21 }, { 15, 21 } };
		int[] tiles = { 0, 1, 2, 2, 0 };
		assertEquals(5, text.getChildCount());
		for (int i = 0; i < 5; i++) {
			assertEquals(places[i][0], letter(text, i).getX(), 0f);
			assertEquals(places[i][1], letter(text, i).getY(), 0f);
			assertEquals(tiles[i], letter(text, i).getCurrentTileIndex());
		}
		assertEquals(29f, text.getWidth(), 0f);
		text.alignTo(SpriteText.ALIGN_RIGHT, 200);
		// Right alignment in a width of 200 gives 200 - 29 = 171, and centring gives (200 - 29) /
		// 2 = 85.5.
		assertEquals(171f, text.getX(), 0f);
		text.alignTo(SpriteText.ALIGN_CENTER, 200);
		assertEquals(85.5f, text.getX(), 0f);

		text.setColor(Color.RED);
		// The five letter sprites stay as a pool: "B" reuses the first one with tile 1 and hides
		// the rest.
		text.setText("B");
		assertEquals(5, text.getChildCount());
		assertEquals(1, letter(text, 0).getCurrentTileIndex());
		assertFalse(letter(text, 1).isVisible());
		text.setText("CAB");
		assertEquals(5, text.getChildCount());
		int shown = 0;
		for (int i = 0; i < 5; i++) {
			if (letter(text, i).isVisible()) {
				shown++;
				// Red was set before the last two setText calls, and every reused visible letter
				// still has green 0.
				assertEquals(0f, letter(text, i).getGreen(), 0f);
			}
		}
		assertEquals(3, shown);
	}

	@Test
	public void fadeInSpriteTextRevealsLettersInTurn() throws Exception {
		FadeInSpriteText text = new FadeInSpriteText("AB", new SpriteFont(activity, "kidfont"));
		activity.scene.attachChild(text);
		// Letters shown by setText start hidden and appear one after another: the first within 0.1
		// seconds, then one more about every 0.3 seconds.
		game.idle(0.1);
		text.setText("ABC");
		for (int i = 0; i < 3; i++) {
			assertFalse(text.getChild(i).isVisible());
		}
		game.idle(0.1);
		assertTrue(text.getChild(0).isVisible());
		assertFalse(text.getChild(1).isVisible());
		game.idle(0.3);
		assertTrue(text.getChild(1).isVisible());
		assertFalse(text.getChild(2).isVisible());
		game.idle(0.3);
		assertTrue(text.getChild(2).isVisible());
	}

	@Test
	public void fontLoaderMakesAndCachesFonts() {
		IFont bold = FontLoader.getFont(activity, R.string.font_default);
		assertTrue(bold instanceof Font);
		// Asking again with the same resource id returns the same font object.
		assertSame(bold, FontLoader.getFont(activity, R.string.font_default));
		assertNotNull(FontLoader.getFont(activity, R.string.font_asset));
		IFont bitmap = FontLoader.getFont(activity, R.string.font_bitmap);
		assertEquals(18f, bitmap.getLineHeight(), 0f);
		// The bitmap font reports a line height of 18 and measures "AB" as 21 wide.
		assertEquals(21f, bitmap.measureText("AB"), 0f);
		assertSame(bitmap, FontLoader.getFont(activity, R.string.font_bitmap));
	}

	@Test
	public void fpsTextShowsFramesPerSecond() {
		FPSCounter counter = new FPSCounter();
		activity.getEngine().registerUpdateHandler(counter);
		// The text reads "FPS:" until the counter has run; after one second it shows a whole
		// number within 3 of 62.
		Text text = FpsText.createFpsText(activity, activity.scene, counter);
		assertEquals("FPS:", text.getText().toString());
		game.idle(1);
		String shown = text.getText().toString();
		assertTrue(shown, shown.matches("FPS: \\d+"));
		assertEquals(62, Integer.parseInt(shown.substring(5)), 3);
	}

	@Test
	public void blocksActAsRadioGroup() {
		BlockList blocks = new BlockList();
		Scene scene = activity.scene;
		for (int i = 0; i < 3; i++) {
			Block block = new Block(activity, R.string.btn_toggleSound);
			block.setPosition(100 + i * 100, 100);
			block.joinGroup(blocks);
			// The blocks sit at x 100, 200 and 300 and are attached to the scene's third layer.
			block.attachTo(scene, scene.getChild(2));
		}
		game.tap(blocks.get(1));
		assertTrue(blocks.get(1).isOn());
		assertFalse(blocks.get(0).isOn());
		game.tap(blocks.get(2));
		// Tapping a block that is already on leaves it on, so the group acts as radio buttons
		// rather than toggles.
		game.tap(blocks.get(2));
		assertTrue(blocks.get(2).isOn());
		assertFalse(blocks.get(1).isOn());
		// A block's index is the order in which it joined the group.
		assertEquals(2, blocks.get(2).getIndex());

		// Index 7 is past the three blocks, yet turnOn still switches on block 0.
		blocks.turnOn(7);
		assertTrue(blocks.get(0).isOn());
	}

	@Test
	public void compositeButtonShowsOverlayWhilePressed() {
		final int[] clicks = { 0 };
		CompositeButton button = new CompositeButton(activity, R.string.iconMenu, Integer.valueOf(R.string.iconMove)) {
			@Override
			public void onClicked() {
				clicks[0]++;
			}
		};
		button.attachTo(activity.scene, activity.scene.getChild(2));
		button.setPosition(100, 100);
		assertEquals(50f, button.getWidth(), 0f);
		IEntity face = button.getChild(0), overlay = button.getChild(1);
		// While the button is pressed the overlay replaces the face, and onClicked runs only after
		// 0.4 seconds of idle have restored the face.
		game.tap(button);
		assertFalse(face.isVisible());
		assertTrue(overlay.isVisible());
		assertEquals(0, clicks[0]);
		game.idle(0.4);
		assertTrue(face.isVisible());
		assertFalse(overlay.isVisible());
		assertEquals(1, clicks[0]);
	}

	@Test
	public void toggleButtonLaysOutIconInFourWays() {
		// Each row gives icon x and y, face x and y, width and height. A 20-unit star with a gap
		// of 6 beside a 60 by 50 face gives 86 wide when the icon is to the left or right, and 76
		// high when it is above or below. The icon is centred across the face, at (50 - 20) / 2 =
		// 15 or (60 - 20) / 2 = 20.
		float[][] expected = { { 0, 15, 26, 0, 86, 50 }, { 66, 15, 0, 0, 86, 50 }, { 20, 0, 0, 26, 60, 76 },
				{ 20, 56, 0, 0, 60, 76 } };
		for (int layout = 0; layout < 4; layout++) {
			ToggleButton button = new ToggleButton(activity, R.string.btn_toggleSound, true);
			button.setIconWithLayout(R.string.star, 6, layout);
			IEntity face = button.getChild(0), icon = button.getChild(1);
			float[] e = expected[layout];
			assertEquals(e[0], icon.getX(), 0f);
			assertEquals(e[1], icon.getY(), 0f);
			assertEquals(e[2], face.getX(), 0f);
			assertEquals(e[3], face.getY(), 0f);
			assertEquals(e[4], button.getWidth(), 0f);
			assertEquals(e[5], button.getHeight(), 0f);
		}
		ToggleButton button = new ToggleButton(activity, R.string.btn_toggleSound, false);
		button.setIcon(R.string.star, 9);
		// With a gap of 9 the face starts at 20 + 9 = 29, and the width is 20 + 9 + 60 = 89.
		assertEquals(29f, button.getChild(0).getX(), 0f);
		assertEquals(89f, button.getWidth(), 0f);
	}

	@Test
	public void textureRegionsLoadIntoAtlasAndSetBackgrounds() {
		BuildableBitmapTextureAtlas atlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);
		ITextureRegion page = TextureRegions.loadRegion(activity, R.string.region_page, atlas);
		assertEquals(100f, page.getWidth(), 0f);
		// Loading the same resource id again returns the cached region, so the atlas ends up with
		// only the two sources.
		assertSame(page, TextureRegions.loadRegion(activity, R.string.region_page, atlas));
		TiledTextureRegion tiles = TextureRegions.loadTiledRegion(activity, R.string.tiles_font, atlas);
		assertEquals(16f, tiles.getWidth(), 0f);
		assertEquals(16f, tiles.getHeight(), 0f);
		assertSame(tiles, TextureRegions.loadTiledRegion(activity, R.string.tiles_font, atlas));
		assertEquals(2, atlas.getTextureAtlasSources().size());
		TextureRegions.buildAndLoadAtlas(activity, atlas);
		game.idle(0.1);

		Scene scene = new Scene();
		TextureRegions.setSceneBackgroundRegion(activity, scene, page);
		Sprite sprite = ((SpriteBackground) scene.getBackground()).getSprite();
		assertSame(page, sprite.getTextureRegion());
		// The background sprite is stretched to the 800 by 480 camera, whatever the region's own
		// 100-unit width.
		assertEquals(800f, sprite.getWidth(), 0f);
		assertEquals(480f, sprite.getHeight(), 0f);
		Sprite own = new Sprite(0, 0, page, activity.getVertexBufferObjectManager());
		TextureRegions.setSceneBackgroundSprite(scene, own);
		assertSame(own, ((SpriteBackground) scene.getBackground()).getSprite());
	}

	@Test
	public void bitmapLoaderReadsAssetsOrGivesNull() {
		Bitmap bitmap = BitmapLoader.loadBitmap(activity.getAssets(), "gfx/ui/star.png");
		assertEquals(20, bitmap.getWidth());
		// A missing asset gives null rather than an exception.
		assertNull(BitmapLoader.loadBitmap(activity.getAssets(), "gfx/ui/none.png"));
	}
}
