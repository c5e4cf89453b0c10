/*
 * Stand-in for MultiLamp (not served by any registry here): the rectangular cut-out that MultiLamp
 * leaves around a highlighted view. Written from this project's callers.
 */
package com.coderfolk.multilamp.shapes;

import android.graphics.Path;
import android.graphics.RectF;

public class Rectangle {
    /** Adds the cut-out for a target occupying bounds, with padding around it, to path. */
    public void addTo(Path path, RectF bounds, float padding) {
        path.addRect(bounds.left - padding, bounds.top - padding, bounds.right + padding,
                bounds.bottom + padding, Path.Direction.CW);
    }
}
