/*
 * Shows a fixed grid of rows by columns sprite cells as one page of a larger item list and turns
 * pages on horizontal swipes. Each cell slot owns a texture atlas that is refilled from the asset
 * named prefix plus item number plus ".png" when its page loads. A swipe sets busy and registers
 * an exit, bounce or blink modifier on the container; its listener later calls changePage, which
 * for a page turn loads the new page and starts the matching enter modifier, and in every case
 * clears busy. A tap instead records the touched cell, which PageScene reads through
 * hasTouchedCell.
 */
package com.talvovex.aegame.pager;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.texture.TextureRegions;
import com.talvovex.aegame.i.EntityUtils;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Basic paging widget, basically supports swipe left and swipe right.
 * 
 */
public class PageView extends Entity {

	/**
	 * Compared with the squared horizontal travel, so a swipe needs more than about 15.8 pixels: a
	 * 16-pixel move gives 256 and counts, while 15 gives 225 and is a tap.
	 */
	private static final int SWIPE_DELTA = 250;

	// Keep track to of the currently selected cell
	private int touchedIndex;
	// Touches below this y coord are ignored by the pager
	private float touchLimitY;
	// Keeps track of x, y coordinates when touch starts
	private float touchStartX, touchStartY;

	// Layout data to support card positions
	private String layoutData[];

	private String[] assetNames;
	public int itemCount;
	/**
	 * Cells filled on the current page; with 10 items, 4 per page and page 2, it is min(10 - 8, 4)
	 * = 2.
	 */
	private int visibleCount;

	public String imagePrefix;
	public int assetIndex;

	public int rows, columns;

	private int pageCount;
	private int perPage;

	private MGame game;

	private BuildableBitmapTextureAtlas[] atlases;
	private ITextureRegion[] regions;

	protected Sprite[] cells;
	private int width, height;

	public float marginTop, marginBottom, marginLeft, marginRight;
	public float slideDistance;

	private Rectangle container;
	/**
	 * Set when a swipe is recognised and cleared only in changePage, so touches are ignored from
	 * the swipe until its animation's listener finishes.
	 */
	private boolean busy;

	// 1 slides pages horizontally, any other value fades them
	public int layoutMode;

	public int getCurrentPage() {
		return currentPage;
	}

	public PageIndicator indicator;

	private int currentPage;

	private SequenceEntityModifier swipeLeftModifier, swipeRightModifier;

	private SequenceEntityModifier fadeOutPrevModifier, fadeOutNextModifier,
			fadeBlinkModifier;

	AlphaModifier fadeInModifier;
	MoveXModifier enterRightModifier, enterLeftModifier;
	private MoveXModifier exitLeftModifier, exitRightModifier;

	private Sprite leftArrow, rightArrow;

	public ITextureRegion arrowRegion;

	/**
	 * Empty hook; PageScene calls it after a tap lands on a cell, with its own touch handling
	 * switched off for the duration of the call.
	 */
	public void onSwipeComplete() {

	}

	public RectangularShape getContainer() {
		return container;
	}

	public void clearState() {
		itemCount = 0;
		imagePrefix = "";
		layoutMode = 1;

		rows = 1;
		columns = 1;

		marginTop = 0;
		marginBottom = 0;
		marginLeft = 0;
		marginRight = 0;

		assetIndex = 0;
		indicator = null;
	}

	private void initDefaults() {
		layoutMode = 1;

		rows = 1;
		columns = 1;

		marginTop = 0;
		marginBottom = 0;
		marginLeft = 0;
		marginRight = 0;

		assetIndex = 0;

		// Calculated based on width
		slideDistance = width;
	}

	/**
	 * Order matters here: width and height feed initDefaults, the container must exist before
	 * initAtlases attaches cells to it, and buildAssetNames loads page 0 through the atlases and
	 * cells that initAtlases creates.
	 */
	public PageView(MGame game) {

		this.game = game;

		// Screen dimensions
		width = game.screenWidth;
		height = game.screenHeight;

		container = new PageBounds(this, 0, 0, 0.1f, 0.1f,
				game.getVertexBufferObjectManager());

		attachChild(container);

		busy = false;

		initDefaults();
		clearState();

		// Arrows
		if (arrowRegion != null) {
			leftArrow = new Sprite(0, 0, arrowRegion,
					game.getVertexBufferObjectManager());
			rightArrow = new Sprite(0, 0, arrowRegion,
					game.getVertexBufferObjectManager());
			rightArrow.setFlippedHorizontal(true);
			attachChild(leftArrow);
			attachChild(rightArrow);
			leftArrow.setPosition(0, (height - leftArrow.getHeight()) * 0.5f);
			rightArrow.setPosition(width - rightArrow.getWidth(),
					(height - rightArrow.getHeight()) * 0.5f);
		}

		initAtlases();
		buildAssetNames(imagePrefix, assetIndex);
	}

	/**
	 * Fills the cell atlases for a page after layoutCells has reset the cells to their layout
	 * positions. page must be 0 or more, because a negative page makes the asset index perPage *
	 * page + i negative; a page past the end only disables every cell.
	 */
	private void loadPageImages(int page, int itemCount, String[] assetNames) {

		layoutCells();

		visibleCount = Math.min(itemCount - page * perPage, this.perPage);

		// Reload all cell images
		for (int i = 0; i < visibleCount; i++) {
			atlases[i].clearTextureAtlasSources();
			BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(atlases[i], game, assetNames[this.perPage
							* page + i]
							+ ".png");
			TextureRegions.buildAtlas(atlases[i]);
		}

		// Only make the atlas textures visible
		for (int i = 0; i < cells.length; i++) {
			if (i < visibleCount) {
				EntityUtils.enable(cells[i]);
			} else {
				EntityUtils.disable(cells[i]);
			}
		}

		// First page, no more backward movement
		if (leftArrow != null) {
			if (page <= 0) {
				EntityUtils.disable(leftArrow);
			} else {
				EntityUtils.enable(leftArrow);
			}

			if (page >= pageCount - 1) {
				EntityUtils.disable(rightArrow);
			} else {
				EntityUtils.enable(rightArrow);
			}
		}

	}

	/**
	 * Called by the modifier listeners when an animation ends, and delta 0 only clears busy.
	 * Otherwise the new page is loaded while the container sits at the end of its exit move or
	 * fade, then modifier, which must be non-null here, brings it back, and only after that are
	 * currentPage and the indicator advanced.
	 */
	void changePage(int delta, IEntityModifier modifier) {
		busy = false;

		if (delta != 0) {

			loadPageImages(currentPage + delta, itemCount, assetNames);

			container.registerEntityModifier(modifier);

			currentPage += delta;

			if (indicator != null) {
				indicator.moveCursorTo(currentPage);
			}
		}
	}

	private void buildAssetNames(String prefix, int index) {

		assetNames = new String[itemCount];

		for (int i = 0; i < assetNames.length; i++) {
			assetNames[i] = prefix + (i + index);
		}

		setAssetNames(assetNames);
	}

	private void setAssetNames(String[] assetNames) {
		this.assetNames = assetNames;
		loadPageImages(0, itemCount, assetNames);
	}

	/**
	 * Used for a rightward swipe on the first page: in slide mode the container moves right by 30%
	 * of the width and back over 0.5 seconds; otherwise it blinks from alpha 1 to 0.5 and back
	 * over 1 second.
	 */
	private void bounceRight() {
		switch (layoutMode) {
		case 1:
			container.registerEntityModifier(swipeRightModifier);
			break;
		default:
			container.registerEntityModifier(fadeBlinkModifier);
			break;
		}
	}

	private void bounceLeft() {
		switch (layoutMode) {
		case 1:
			container.registerEntityModifier(swipeLeftModifier);
			break;
		default:
			container.registerEntityModifier(fadeBlinkModifier);
			break;
		}
	}

	/**
	 * Slide mode moves the container right by width over 0.3 seconds; fade mode waits 0.3 seconds,
	 * then fades it out over 1 second, and either listener then calls changePage with -1.
	 */
	private void goToPrevious() {
		switch (layoutMode) {
		case 1:
			container.registerEntityModifier(exitRightModifier);
			break;
		default:
			container.registerEntityModifier(fadeOutPrevModifier);
			break;
		}
	}

	private void goToNext() {
		switch (layoutMode) {
		case 1:
			container.registerEntityModifier(exitLeftModifier);
			break;
		default:
			container.registerEntityModifier(fadeOutNextModifier);
			break;
		}
	}

	/**
	 * Rebuilt on every recognised swipe so each registration gets a modifier that has not yet run;
	 * only the set for the current layoutMode is created, so the other mode's fields keep whatever
	 * they held before.
	 */
	private void initModifiers() {
		switch (layoutMode) {
		case 1:
			swipeRightModifier = new SequenceEntityModifier(new SwipeRightListener(
					this), new MoveXModifier(0.25f, 0, width * 0.3f), new MoveXModifier(
					0.25f, width
							* 0.3f, 0));

			swipeLeftModifier = new SequenceEntityModifier(new SwipeLeftListener(this),
					new MoveXModifier(0.25f, 0, -width * 0.3f), new MoveXModifier(0.25f,
							-width * 0.3f, 0));

			enterRightModifier = new MoveXModifier(0.3f, width, 0);
			enterLeftModifier = new MoveXModifier(0.3f, -slideDistance, 0);
			exitLeftModifier = new MoveXModifier(0.3f, 0, -slideDistance,
					new SlideLeftListener(this));
			exitRightModifier = new MoveXModifier(0.3f, 0, width, new SlideRightListener(
					this));
			break;
		default:
			fadeBlinkModifier =
					new SequenceEntityModifier(
							new FadeBlinkListener(this),
							new AlphaModifier(0.5f, 1, 0.5f),
							new AlphaModifier(0.5f, 0.5f, 1)
							);

			fadeInModifier = new AlphaModifier(1.0f, 0, 1, new FadeInListener(this));
			fadeOutNextModifier = new SequenceEntityModifier(new DelayModifier(
					0.3f), new AlphaModifier(1.0f, 1, 0, new FadeNextListener(this)));
			fadeOutPrevModifier = new SequenceEntityModifier(new DelayModifier(
					0.3f), new AlphaModifier(1.0f, 1, 0, new FadePrevListener(this)));

			break;
		}

	}

	private void initAtlases() {

		currentPage = 0;

		perPage = rows * columns;

		// Ceiling division: 10 items at 4 per page give 2 full pages plus 1 partial, so pageCount
		// is 3; perPage must be positive, as a rows or columns value of 0 divides by zero.
		int fullPages = (itemCount - (itemCount % perPage)) / perPage;
		pageCount = fullPages + ((itemCount % perPage) == 0 ? 0 : 1);

		// Save off the boundary for paging, touches below this boundary
		// are ignored, anything else will be handled
		touchLimitY = height - marginBottom;

		atlases = new BuildableBitmapTextureAtlas[perPage];

		for (int i = 0; i < atlases.length; i++) {
			atlases[i] = new BuildableBitmapTextureAtlas(game.getTextureManager(),
					512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			TextureRegions.buildAndLoadAtlas(game, atlases[i]);
		}

		regions = new ITextureRegion[atlases.length];
		cells = new Sprite[regions.length];

		for (int i = 0; i < atlases.length; i++) {
			regions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
					atlases[i], game, imagePrefix + assetIndex + ".png");
			cells[i] = new Sprite(10, 10, regions[i],
					game.getVertexBufferObjectManager());
			cells[i].setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			container.attachChild(cells[i]);
		}

		layoutCells();
	}

	public void findTouchedCell(float x, float y) {
		touchedIndex = -1;
		// Find the lucky cell that has been touched first
		for (int i = 0; i < visibleCount; i++) {
			if (cells[i].contains(x, y)) {
				touchedIndex = i;
				break;
			}
		}
	}

	/**
	 * Returns the touched cell of the current page, or null if none.
	 */
	public RectangularShape getTouchedCell() {

		RectangularShape cell = null;

		if (hasTouchedCell()) {
			try {
				// Return found cell
				cell = cells[getTouchedCellIndex()];
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		return cell;
	}

	/**
	 * Converts the slot to an item index: slot 1 on page 2 with 4 per page is item 9; check
	 * hasTouchedCell first, since a touchedIndex of -1 yields currentPage * perPage - 1.
	 */
	public int getAbsoluteIndex() {
		return touchedIndex + currentPage * perPage;
	}

	public int getTouchedCellIndex() {
		return touchedIndex;
	}

	public boolean hasTouchedCell() {
		return getTouchedCellIndex() >= 0;
	}

	public int getPageCount() {
		return pageCount;
	}

	// Each entry is "x,y,rotation" for the cell at that index
	public void applyLayout(String[] data) {
		// Kept so later layoutCells calls reuse it instead of the grid; positions are set only
		// when there is exactly one entry per cell, and a value such as "10.5" makes
		// Integer.parseInt throw.
		layoutData = data;
		if (data.length == cells.length) {
			for (int i = 0; i < data.length; i++) {
				String[] segments = data[i].split(",");
				cells[i].setPosition(Integer.parseInt(segments[0]),
						Integer.parseInt(segments[1]));
				cells[i].setRotation(Integer.parseInt(segments[2]));
			}
		}
	}

	public void layoutCells() {

		// Clear position and rotation
		for (int index = 0; index < cells.length; index++) {
			if (cells[index].isVisible()) {
				cells[index].reset();
			}
		}

		// Position cards
		if (layoutData != null) {
			applyLayout(layoutData);
		} else {
			for (int i = 0; i < cells.length; ++i) {
				// Grid fallback: width 800, no margins and 2 columns give 400-wide cells, a
				// 300-wide image is inset by 50, so cell 3 (column 1, row 1) lands at x = 450; the
				// first cell's size is used for every slot.
				float horizontalMargin = width - marginLeft - marginRight;
				float verticalMargin = height - marginTop - marginBottom;

				float cellWidth = horizontalMargin / columns;
				float cellHeight = verticalMargin / rows;

				float initialX = (cellWidth - cells[0].getWidth()) * 0.5f;
				float initialY = (cellHeight - cells[0].getHeight()) * 0.5f;

				cells[i].setPosition(marginLeft + cellWidth * (i % columns) + initialX,
						marginTop + cellHeight * (i / columns) + initialY);
			}
		}

	}

	// Returns false only for a tap that was not a swipe
	public boolean handleTouch(TouchEvent event) {

		boolean stopDispatch = true;

		if (event.getY() > touchLimitY || busy) {
			return stopDispatch;
		}

		switch (event.getAction()) {
		case TouchEvent.ACTION_DOWN:
			touchStartX = event.getX();
			touchStartY = event.getY();
			break;
		case TouchEvent.ACTION_UP:
			float deltaX = event.getX() - touchStartX;
			float deltaY = event.getY() - touchStartY;

			if (deltaX * deltaX > SWIPE_DELTA) {

				busy = true;

				initModifiers();

				// A finger moving right asks for the previous page; at either end a bounce or
				// blink plays instead.
				if (deltaX > 0) {
					if (currentPage <= 0) {
						bounceRight();
					} else {
						goToPrevious();
					}
				} else {
					if (currentPage >= pageCount - 1) {
						bounceLeft();
					} else {
						goToNext();
					}
				}

			} else {
				// A short move counts as a tap; returning false tells PageScene to check
				// hasTouchedCell.
				findTouchedCell(event.getX(), event.getY());
				stopDispatch = false;
			}
			break;
		}

		return stopDispatch;

	}

}
