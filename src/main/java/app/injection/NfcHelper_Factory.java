/*
 * Supplies NfcTagConnection from NfcModule.INSTANCE.provideSessionFactory, and
 * Preconditions.checkNotNullFromProvides rejects a null result. create always returns the one
 * shared instance held in InstanceHolder.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.nfc.NfcTagConnection;

public final class NfcHelper_Factory implements Factory<NfcTagConnection> {
    @Override
    public NfcTagConnection get() {
        return provideNfcHelper();
    }

    public static NfcHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NfcTagConnection provideNfcHelper() {
        return Preconditions.checkNotNullFromProvides(NfcModule.INSTANCE.provideSessionFactory());
    }

    /**
     * The nested holder means the shared factory is built only when create first touches it.
     */
    public static final class InstanceHolder {
        public static final NfcHelper_Factory INSTANCE = new NfcHelper_Factory();
    }
}
