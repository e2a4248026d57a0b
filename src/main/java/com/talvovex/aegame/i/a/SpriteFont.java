/*
 * Reads a bitmap font from a one-line text asset and places glyphs on AnimatedSprites cut from its
 * tiled region. The constructor parses the glyph characters and numbers and builds the region.
 * charAdvance then selects a sprite's tile and returns the pen advance, using the shared spacing
 * fields.
 */
package com.talvovex.aegame.i.a;

import android.content.res.AssetManager;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.texture.TextureRegions;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class SpriteFont {

	private final MGame context;
	private TiledTextureRegion tiles;
	private String chars;
	private int[] widths;
	public float spaceWidth;
	public int charGap;
	public float lineHeight;

	public SpriteFont(MGame context, String name) throws Exception {
		this.spaceWidth = 5;
		this.charGap = 3;
		this.lineHeight = 15;
		this.context = context;
		AssetManager assets = context.getAssets();
		InputStreamReader isr = new InputStreamReader(
				assets.open("gfx/" + name + ".txt"), "UTF-8");
		BufferedReader br = new BufferedReader(isr);
		String line = br.readLine();
		br.close();
		// Everything before the last '|' is the character set, so '|' may itself be a glyph; the
		// first four numbers after it go to the tiled region, and the rest are per-glyph widths.
		int partition = line.lastIndexOf('|');
		chars = line.substring(0, partition);
		String[] w = line.substring(partition + 1).split(",");
		// For example, "AB|32,32,8,4,10,12" gives chars "AB" and widths {10,12}.
		widths = new int[w.length - 4];
		for (int i = 0; i < widths.length; ++i) {
			widths[i] = Integer.parseInt(w[i + 4]);
		}
		int width = Integer.parseInt(w[0]), height = Integer.parseInt(w[1]);
		tiles = TextureRegions.getOrCreateTiledRegion(context, name,
				Integer.parseInt(w[2]), Integer.parseInt(w[3]), width, height);
		// The defaults set above are replaced by the first tile's size; lineHeight gets 5 extra
		// pixels, which adjustLineHeight subtracts.
		spaceWidth = tiles.getWidth(0);
		lineHeight = tiles.getHeight(0) + 5;

	}

	public float charAdvance(AnimatedSprite s, char c) {
		int index;
		float advance;
		if (c == ' ' || s == null) {
			advance = spaceWidth;
		} else {
			// Unknown characters advance by 0 and leave the sprite's tile unchanged, while a space
			// or a null sprite advances by spaceWidth with no gap.
			if ((index = chars.indexOf(c)) == -1) {
				advance = 0;
			} else {
				s.setCurrentTileIndex(index);
				// A glyph with no listed width falls back to spaceWidth plus charGap; a listed
				// width of 10 with charGap 3 advances 13.
				if ((index < 0) | (index > widths.length - 1)) {
					advance = spaceWidth + charGap;
				} else {
					int w = widths[index];
					advance = w + charGap;
				}
			}
		}
		return advance;
	}

	public AnimatedSprite createSprite() {
		return new AnimatedSprite(0, 0, tiles.deepCopy(),
				context.getVertexBufferObjectManager());
	}

	public void setCharGap(int charGap) {
		this.charGap = charGap;
	}

	public void adjustLineHeight(int delta) {
		// Each call removes another 5, so on the first call a tile height of 20 with delta 2 gives
		// 22.
		this.lineHeight += delta - 5;
	}

}
