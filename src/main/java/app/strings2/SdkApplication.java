/*
 * The static block runs ShieldBootstrap.initialize once when the class loads, before any instance
 * exists; attachBaseContext calls report only after super has attached the base context.
 */
package app.strings2;

import android.app.Application;
import android.content.Context;

/**
 * Application base of the shielded app: the first context it gets forwards the application to
 * ShieldBootstrap, which hands it on to the native side once.
 */
public class SdkApplication extends Application {
    static {
        ShieldBootstrap.initialize();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ShieldBootstrap.report(this);
    }
}
