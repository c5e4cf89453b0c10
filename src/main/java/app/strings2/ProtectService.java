/*
 * Bound service whose onBind returns the same ProtectBinder each time, built with this service.
 * Clients therefore reach its native queries through that binder.
 */
package app.strings2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ProtectService extends Service {

    private final ProbeStub binder = new ProtectBinder(this);

    native int a();

    public native IBinder a(Intent intent);

    native int b();

    native boolean c();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    native int d();
}
