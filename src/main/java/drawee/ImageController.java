/*
 * Contract for an image controller: it takes a BoundedDrawable hierarchy, receives attach,
 * visibility and touch events, exposes an Animatable and a content description, and can be
 * released.
 */
package drawee;

import android.graphics.drawable.Animatable;
import android.view.MotionEvent;

public interface ImageController {
    void setVisible(boolean visible);

    void setHierarchy(BoundedDrawable hierarchy);

    void setContentDescription(String description);

    void onAttach();

    boolean onTouchEvent(MotionEvent motionEvent);

    Animatable getAnimatable();

    BoundedDrawable getHierarchy();

    String getContentDescription();

    void release();

    boolean isSameController(ImageController controller);
}
