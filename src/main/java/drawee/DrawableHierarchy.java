/*
 * Adds calls on top of BoundedDrawable that show a placeholder, an image with progress, progress
 * alone, or a failure, plus reset.
 */
package drawee;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public interface DrawableHierarchy extends BoundedDrawable {
    void setProgress(float progress, boolean immediate);

    void setFailure(Throwable throwable);

    @Override
    Rect getBounds();

    void reset();

    void setImage(Drawable drawable, float progress, boolean immediate);

    void setPlaceholder(Drawable placeholder);

    void onFailure(Throwable throwable);

    @Override
    Drawable getDrawable();
}
