/*
 * Static factories that build AndEngine move modifiers for sliding an entity along one axis by a
 * full camera width or height. Each call returns a new modifier, so each can be given to a
 * separate entity. The "In" variants move from an off-screen offset to 0, and the "Out" variants
 * move from 0 to that offset.
 */
package com.talvovex.aegame.modifier;

import com.talvovex.aegame.config.GameConstants;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;

/**
 * Modifiers that slide an entity horizontally or vertically by a full screen size.
 */

public class SlideModifiers {

    /**
     * Starts at x = cameraWidth and ends at x = 0; with a camera width of 800, x goes from 800 to
     * 0 over the given duration.
     */
    public static final MoveXModifier slideXInFromRight(float duration) {
        return new MoveXModifier(duration, GameConstants.cameraWidth, 0);
    }

    public static final MoveXModifier slideXOutToRight(float duration) {
        return new MoveXModifier(duration, 0, GameConstants.cameraWidth);
    }

    public static final MoveXModifier slideXInFromLeft(float duration) {
        // The negative width puts the entity one screen to the left, so it ends at 0 from there.
        return new MoveXModifier(duration, -GameConstants.cameraWidth, 0);
    }

    
    public static final MoveXModifier slideXOutToLeft(float duration) {
        return new MoveXModifier(duration, 0, -GameConstants.cameraWidth);
    }

    public static final MoveYModifier slideYInFromTop(float duration) {
        return new MoveYModifier(duration, -GameConstants.cameraHeight, 0);
    }
    
    public static final MoveYModifier slideYOutToTop(float duration) {
        return new MoveYModifier(duration, 0, -GameConstants.cameraHeight);
    }

    public static final MoveYModifier slideYInFromBottom(float duration) {
        return new MoveYModifier(duration, GameConstants.cameraHeight, 0);
    }
    
    public static final MoveYModifier slideYOutToBottom(float duration) {
        return new MoveYModifier(duration, 0, GameConstants.cameraHeight);
    }

}
