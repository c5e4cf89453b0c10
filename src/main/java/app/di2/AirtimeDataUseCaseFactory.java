/*
 * Supplies VasUseCases to the dependency graph by resolving an AirtimeDenominationRepository and
 * handing it to UseCasesModule.provideAirtimeUseCases. Nothing is cached here, so every get() asks
 * the provider and the module again.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.data.repositories.AirtimeDenominationRepository;
import ik.emerge.velsario.vend.modules.airtimedata.usecases.VasUseCases;
import javax.inject.Provider;

public final class AirtimeDataUseCaseFactory implements Factory<VasUseCases> {
    public final Provider<AirtimeDenominationRepository> repositoryProvider;

    public AirtimeDataUseCaseFactory(Provider<AirtimeDenominationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public VasUseCases get() {
        // The repository is resolved at call time rather than in the constructor, so the
        // provider's own scoping decides whether it is reused.
        return provideAirtimeDataUseCase(repositoryProvider.get());
    }

    public static AirtimeDataUseCaseFactory create(
            Provider<AirtimeDenominationRepository> repositoryProvider) {
        return new AirtimeDataUseCaseFactory(repositoryProvider);
    }

    public static VasUseCases provideAirtimeDataUseCase(AirtimeDenominationRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideAirtimeUseCases(repository));
    }
}
