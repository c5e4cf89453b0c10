/*
 * Turns a TapOnPhoneRepository into the BelleVel binding; the factory only resolves the
 * repository, delegates to the module and null-checks the result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import bellevel.BelleVel;
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository;
import javax.inject.Provider;

/**
 * Builds BelleVel through UseCasesModule.provideTapOnPhoneUseCases. Each get() asks
 * repositoryProvider again, so whether the repository is reused depends on that provider.
 */
public final class TapOnPhoneServiceFactory implements Factory<BelleVel> {
    public final Provider<TapOnPhoneRepository> repositoryProvider;

    /**
     * Stores the provider without calling it, so no repository is created until get().
     */
    public TapOnPhoneServiceFactory(Provider<TapOnPhoneRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BelleVel get() {
        return provideTapOnPhoneService(repositoryProvider.get());
    }

    public static TapOnPhoneServiceFactory create(
            Provider<TapOnPhoneRepository> repositoryProvider) {
        // Returns a new factory per call; factories built from one provider share its scoping.
        return new TapOnPhoneServiceFactory(repositoryProvider);
    }

    /**
     * Static, so BelleVel can be built directly from a repository; a null result throws
     * NullPointerException.
     */
    public static BelleVel provideTapOnPhoneService(TapOnPhoneRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideTapOnPhoneUseCases(repository));
    }
}
