/*
 * Supplies TapOnPhoneRepository from RepositoryModule.provideTapOnPhoneRepository with no inputs;
 * create() always returns the single factory held by the holder.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository;

public final class TapOnPhoneRepositoryFactory implements Factory<TapOnPhoneRepository> {
    @Override
    public TapOnPhoneRepository get() {
        // Nothing is cached here: every get() calls the module, so whether the repository is
        // shared is up to the module or outer scoping.
        return provideTapOnPhoneRepository();
    }

    public static TapOnPhoneRepositoryFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static TapOnPhoneRepository provideTapOnPhoneRepository() {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTapOnPhoneRepository());
    }

    public static final class SingletonHolder {
        public static final TapOnPhoneRepositoryFactory INSTANCE = new TapOnPhoneRepositoryFactory();
    }
}
