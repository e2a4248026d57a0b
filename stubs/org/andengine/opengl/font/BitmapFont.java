// Stand-in for AndEngine GLES2: a BMFont text file (.fnt) asset; reads its line height and the
// advance of each character.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.util.SparseIntArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.andengine.opengl.texture.TextureManager;

public class BitmapFont implements IFont {
	private static final Pattern VALUE = Pattern.compile("(\\w+)=(-?\\d+)");
	private final SparseIntArray mAdvances = new SparseIntArray();
	private float mLineHeight;

	public BitmapFont(TextureManager pTextureManager, AssetManager pAssetManager, String pAssetPath) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(pAssetManager.open(pAssetPath), "UTF-8"))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				Matcher m = VALUE.matcher(line);
				int id = -1;
				while (m.find()) {
					int value = Integer.parseInt(m.group(2));
					if (line.startsWith("common") && m.group(1).equals("lineHeight")) {
						mLineHeight = value;
					} else if (line.startsWith("char ") && m.group(1).equals("id")) {
						id = value;
					} else if (id >= 0 && m.group(1).equals("xadvance")) {
						mAdvances.put(id, value);
					}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Failed to load BitmapFont: " + pAssetPath, e);
		}
	}

	/**
	 * Nothing is loaded here; AndEngine's BitmapFont loads its page textures.
	 */
	@Override
	public void load() {
	}

	@Override
	public float getLineHeight() {
		return mLineHeight;
	}

	@Override
	public float measureText(String pText) {
		float width = 0;
		for (int i = 0; i < pText.length(); i++) {
			// A character absent from the file adds 0 here, where AndEngine's BitmapFont throws
			// LetterNotFoundException.
			width += mAdvances.get(pText.charAt(i));
		}
		return width;
	}
}
