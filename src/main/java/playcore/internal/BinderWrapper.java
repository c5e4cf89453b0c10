/*
 * Holds a remote binder for proxy classes and reports it as this interface's binder.
 */
package playcore.internal;

import android.os.IBinder;
import android.os.IInterface;

public class BinderWrapper implements IInterface {
	public final IBinder binder;

	public BinderWrapper(IBinder remote) {
		this.binder = remote;
	}

	@Override // android.os.IInterface
	public final IBinder asBinder() {
		return this.binder;
	}
}
