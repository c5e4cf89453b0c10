/*
 * Serves PayMeViewModelKey.key() as a Dagger String factory through one shared instance.
 */
package ik.emerge.velsario.home.modules.payme.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayMeViewModelKeyProvider implements Factory<String> {

    /**
     * The holder class defers building INSTANCE until instance() first reads it.
     */
    public static final class InstanceHolder {

        public static final PayMeViewModelKeyProvider INSTANCE = new PayMeViewModelKeyProvider();
    }

    public static PayMeViewModelKeyProvider instance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * checkNotNullFromProvides throws if the key is null and otherwise returns it unchanged.
     */
    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(PayMeViewModelKey.key());
    }

    @Override // javax.inject.Provider
    public String get() {
        return provideKey();
    }
}
