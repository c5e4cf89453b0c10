/*
 * On connect, wraps the received binder as an IProbeState and passes it to a native method.
 * Disconnection does nothing.
 */
package app.strings2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ServiceConnector implements ServiceConnection {

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		a(ProbeStub.a(service));
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}

	private native void a(IProbeState service);
}
