/*
 * Stand-in for the Rive runtime's Fit (see RiveAnimationView): how an animation is scaled into
 * its view.
 */
package app.rive.runtime.kotlin.core;

public enum Fit {
    FILL, CONTAIN, COVER, FIT_WIDTH, FIT_HEIGHT, NONE, SCALE_DOWN
}
