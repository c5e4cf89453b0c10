/*
 * Builds a CheckUserAgreementUseCase the same way as the accept factory: get() takes a repository
 * from the provider and passes it to AgreementModule.INSTANCE, which creates the use case.
 */
package app.agreement.di;

import ik.emerge.velsario.agreements.AgreementsRepository;
import ik.emerge.velsario.agreements.usecases.CheckUserAgreementUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckUserAgreementFactory implements Factory<CheckUserAgreementUseCase> {
    public final Provider<AgreementsRepository> repositoryProvider;

    public CheckUserAgreementFactory(Provider<AgreementsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CheckUserAgreementFactory create(Provider<AgreementsRepository> repositoryProvider) {
        return new CheckUserAgreementFactory(repositoryProvider);
    }

    public static CheckUserAgreementUseCase provideUseCase(AgreementsRepository repository) {
        // The module's result goes through checkNotNullFromProvides, so a null use case fails
        // during injection rather than at first use.
        return Preconditions.checkNotNullFromProvides(AgreementModule.INSTANCE.provideCheckUserAgreementUseCase(repository));
    }

    @Override
    public CheckUserAgreementUseCase get() {
        return provideUseCase(repositoryProvider.get());
    }
}
