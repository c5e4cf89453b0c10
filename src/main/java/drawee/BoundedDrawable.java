/*
 * Pairs a drawable with the rectangle it occupies.
 */
package drawee;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public interface BoundedDrawable {
    Rect getBounds();

    Drawable getDrawable();
}
