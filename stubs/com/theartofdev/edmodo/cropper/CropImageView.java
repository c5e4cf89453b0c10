/*
 * Stand-in for the edmodo image cropper (not served by any registry here): a frame that holds the
 * served canhub cropper (com.canhub.cropper.CropImageView), which does the cropping.
 * Written from this project's callers.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropImageView extends FrameLayout {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes reach only the frame, not the inner view, unlike edmodo's view, which
        // reads its crop settings from them.
        addView(new com.canhub.cropper.CropImageView(context, null), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
