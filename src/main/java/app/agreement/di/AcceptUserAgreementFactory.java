/*
 * Builds an AcceptUserAgreementUseCase for dependency injection by taking a repository from the
 * supplied provider and passing it to AgreementModule.INSTANCE. Each get() asks the provider again
 * and calls the module again, so whether instances are shared depends on the provider and the
 * module.
 */
package app.agreement.di;

import ik.emerge.velsario.agreements.AgreementsRepository;
import ik.emerge.velsario.agreements.usecases.AcceptUserAgreementUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcceptUserAgreementFactory implements Factory<AcceptUserAgreementUseCase> {
    public final Provider<AgreementsRepository> repositoryProvider;

    public AcceptUserAgreementFactory(Provider<AgreementsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AcceptUserAgreementFactory create(Provider<AgreementsRepository> repositoryProvider) {
        return new AcceptUserAgreementFactory(repositoryProvider);
    }

    public static AcceptUserAgreementUseCase provideUseCase(AgreementsRepository repository) {
        // checkNotNullFromProvides rejects a null result from the module method, so get() never
        // hands out a null use case.
        return Preconditions.checkNotNullFromProvides(AgreementModule.INSTANCE.provideAcceptUserAgreementUseCase(repository));
    }

    @Override
    public AcceptUserAgreementUseCase get() {
        return provideUseCase(repositoryProvider.get());
    }
}
