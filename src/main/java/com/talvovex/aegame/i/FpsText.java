/*
 * Builds an FPS readout. A bold 20-pixel font is created and loaded, a Text is attached to the
 * given entity, and a repeating timer rewrites it from the FPS counter. The short overload places
 * it at 10, 10.
 */
package com.talvovex.aegame.i;

import android.graphics.Typeface;

import com.talvovex.aegame.activity.MGame;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSCounter;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;

public class FpsText {

	public static Text createFpsText(MGame game, Entity entity, float x, float y, FPSCounter fpsChecker) {
		int fontSize = 20;		
		final Font font = FontFactory.create(game.getFontManager(), game.getTextureManager(), 256, 256, TextureOptions.BILINEAR, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), fontSize);
		font.load();
		
		// Capacity is sized for "FPS: " plus ten characters, the longest text this can later be
		// set to.
		final Text text = new Text(x, y, font, "FPS:", "FPS: XXXXXXXXXX".length(), game.getVertexBufferObjectManager());
		entity.attachChild(text);
		
		// Fires every 0.05 seconds, about twenty refreshes a second, for as long as the text
		// itself is updated.
		text.registerUpdateHandler(new TimerHandler(0.05f, true, new FpsUpdater(text, fpsChecker)));
		
		return text;
	}
	
	public static Text createFpsText(MGame game, Entity entity, FPSCounter fpsChecker)  {
		return createFpsText(game, entity, 10, 10, fpsChecker);
	}
}
