/*
 * Declares one call that takes an activity and a boolean flag.
 */
package ik.emerge.velsario.helper.utils;

import android.app.Activity;

public interface WindowFlagSetter {
    void applyWindowFlag(Activity activity, boolean value);
}
