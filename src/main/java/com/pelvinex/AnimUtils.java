/*
 * Builds preconfigured Android view animations. Each factory creates one animation type, sets it
 * to keep its end state, sets its length and returns it unstarted, so the caller must still start
 * it on a view.
 */
package com.pelvinex;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Simple helper class for running common animations.
 */
class AnimUtils {

    /**
     * Alpha runs from 0 (transparent) to 1 (opaque); for example 1f to 0f fades a view out over
     * the given time.
     */
    public static Animation alphaAnimation(float fromAlpha, float toAlpha, long duration) {
        Animation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);

        // Without fill-after the view would snap back to its starting look once the animation
        // ends.
        alphaAnimation.setFillAfter(true);

        // The duration is in milliseconds.
        alphaAnimation.setDuration(duration);

        return alphaAnimation;
    }

    /**
     * Each pivot type is an Animation constant such as RELATIVE_TO_SELF; with that type, a value
     * of 0.5f scales about the view's centre.
     */
    public static Animation scaleAnimation(float fromX, float toX, float fromY, float toY, int pivotXType, float pivotXVal, int pivotYType, float pivotYVal, long duration) {
        Animation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXVal, pivotYType, pivotYVal);

        scaleAnimation.setFillAfter(true);

        scaleAnimation.setDuration(duration);

        return scaleAnimation;
    }

    /**
     * Angles are in degrees, and the pivot follows the same type and value rules as in
     * scaleAnimation.
     */
    public static Animation rotateAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue, long duration) {
        Animation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);

        rotateAnimation.setFillAfter(true);

        rotateAnimation.setDuration(duration);

        return rotateAnimation;
    }

    /**
     * Each of the four positions is read according to its own type, so absolute pixels and
     * fractions of the view or parent can be mixed.
     */
    public static Animation translateAnimation(int fromXType, float fromXValue, int toXType, float toXValue, int fromYType, float fromYValue, int toYType, float toYValue, long duration) {
        Animation translateAnimation = new TranslateAnimation(fromXType, fromXValue, toXType, toXValue, fromYType, fromYValue, toYType, toYValue);

        translateAnimation.setFillAfter(true);

        translateAnimation.setDuration(duration);

        return translateAnimation;
    }

}
