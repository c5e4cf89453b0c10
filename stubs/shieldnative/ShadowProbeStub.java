/*
 * Stand-in for the native half of the app-shielding library (app.strings2): a Robolectric shadow.
 * A binder is read as the local IProbeState it holds, else as NullProbeState; no transaction is
 * answered.
 */
package shieldnative;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import app.strings2.IProbeState;
import app.strings2.NullProbeState;
import app.strings2.ProbeStub;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ProbeStub.class)
public class ShadowProbeStub {
    @Implementation
    protected static IProbeState a(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(IProbeState.class.getName());
        return local instanceof IProbeState ? (IProbeState) local : new NullProbeState();
    }

    @Implementation
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
