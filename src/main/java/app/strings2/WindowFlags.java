package app.strings2;

import android.view.Window;

public class WindowFlags {

    public static native void a(Window window, int flags);

    public static native void a(Window window, int flags, int mask);
}
