/*
 * Stand-in for MultiLamp (not served by any registry here): one view to highlight, the message
 * shown beside it, the side the message goes ('l' left, 'r' right, 't' above, 'b' below) and the
 * cut-out shape. Written from this project's callers.
 */
package com.coderfolk.multilamp.model;

import android.view.View;

import com.coderfolk.multilamp.shapes.Rectangle;

public class Target {
    private final View view;
    private final String message;
    private final char direction;
    private final Rectangle shape;

    public Target(View view, String message, char direction, Rectangle shape) {
        this.view = view;
        this.message = message;
        this.direction = direction;
        this.shape = shape;
    }

    public View getView() {
        return view;
    }

    public String getMessage() {
        return message;
    }

    public char getDirection() {
        return direction;
    }

    public Rectangle getShape() {
        return shape;
    }
}
