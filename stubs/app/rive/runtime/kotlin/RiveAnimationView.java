/*
 * Stand-in for the Rive animation runtime (a renderer with a native core; not served by any
 * registry here). A plain view that keeps the animation it is given and whether it plays, and
 * draws nothing, so the screens that show an animation run. Written from this project's callers.
 */
package app.rive.runtime.kotlin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.rive.runtime.kotlin.core.Fit;

public class RiveAnimationView extends View {
    private int riveResource;
    private Fit fit = Fit.CONTAIN;
    private boolean playing;

    public RiveAnimationView(Context context) {
        super(context);
    }

    public RiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRiveResource(int resId) {
        riveResource = resId;
        playing = false;
    }

    public int getRiveResource() {
        return riveResource;
    }

    public Fit getFit() {
        return fit;
    }

    public void setFit(Fit fit) {
        this.fit = fit;
    }

    /** Back to the first frame, stopped. */
    public void reset() {
        playing = false;
    }

    public void play() {
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }
}
