/*
 * Stand-in for the Rive animation runtime (a renderer; the served app.rive:rive-android holds its
 * core as native libraries for Android devices only, which this JVM host cannot load). A plain view that draws nothing, so the screens that show an animation run. Written from this project's callers.
 */
package app.rive.runtime.kotlin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.rive.runtime.kotlin.core.Fit;

public class RiveAnimationView extends View {
    private Fit fit = Fit.CONTAIN;

    public RiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No animation is loaded: nothing is drawn. */
    public void setRiveResource(int resId) {
    }

    public Fit getFit() {
        return fit;
    }

    public void setFit(Fit fit) {
        this.fit = fit;
    }

    /**
     * reset and play do nothing here, unlike Rive, where they reset and play the loaded animation.
     */
    public void reset() {
    }

    public void play() {
    }
}
