/*
 * Supplies NfcTagListenerFactory from NfcModule.INSTANCE.provideReaderFactory, and
 * Preconditions.checkNotNullFromProvides rejects a null result. create always returns the single
 * shared instance kept in InstanceHolder.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.nfc.NfcTagListenerFactory;

public final class NfcProvider_Factory implements Factory<NfcTagListenerFactory> {
    @Override
    public NfcTagListenerFactory get() {
        return provideNfcProvider();
    }

    public static NfcProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NfcTagListenerFactory provideNfcProvider() {
        return Preconditions.checkNotNullFromProvides(NfcModule.INSTANCE.provideReaderFactory());
    }

    /**
     * The shared factory is built lazily, on first access through create.
     */
    public static final class InstanceHolder {
        public static final NfcProvider_Factory INSTANCE = new NfcProvider_Factory();
    }
}
