/* Stand-in for the Mastercard Sonic branding SDK's controller (not served; a branding renderer, not rebuilt): prepares nothing, shows the view's placeholder and plays no sound. */
package com.sylatix.sonic.controller;

import android.content.Context;

import com.sylatix.sonic.widget.SonicView;

import app.callbacks.OnCompleteListener2;
import app.callbacks.OnPreparedListener;

public class SonicController {
    /** The return code the caller takes as "prepared" / "played". */
    public static final int SUCCESS = 800;

    private SonicType type;

    /** Prepare: records the type and reports success at once. */
    public void r(Context context, SonicType type, OnPreparedListener listener) {
        this.type = type;
        listener.onPrepared(SUCCESS);
    }

    /** Play: shows the placeholder and reports completion on the view's next frame. */
    public void p(OnCompleteListener2 listener, SonicView view) {
        view.invalidate();
        view.post(() -> listener.onComplete(SUCCESS));
    }
}
