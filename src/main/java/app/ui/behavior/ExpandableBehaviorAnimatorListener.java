/*
 * Resets field b of an ExpandableTransformationBehavior to null once an animation it is attached
 * to ends.
 */
package app.ui.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandableBehaviorAnimatorListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public ExpandableBehaviorAnimatorListener(ExpandableTransformationBehavior expandableTransformationBehavior) {
        this.behavior = expandableTransformationBehavior;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ExpandableTransformationBehavior expandableTransformationBehavior = this.behavior;
        // Android calls onAnimationEnd after onAnimationCancel as well, so b is cleared whether
        // the animation completes or is cancelled.
        expandableTransformationBehavior.b = null;
    }
}
