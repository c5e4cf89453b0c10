/*
 * Stand-in for the Rive runtime's Fit (see RiveAnimationView): how an animation is scaled into
 * its view.
 */
package app.rive.runtime.kotlin.core;

public enum Fit {
    /**
     * Only two of Rive's Fit values exist here.
     */
    CONTAIN, FIT_WIDTH
}
