/*
 * Supplies ObserveEnvironmentsUseCase by feeding an EnvironmentRepository, taken from its provider
 * at get() time, into UseCaseProvider.instance.createEnvironmentUseCase. The static provide lets a
 * caller that already holds a repository skip the provider, and both paths go through the same
 * null check.
 */
package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.di.notification.emerge.velsario.environment.EnvironmentRepository;
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase;
import javax.inject.Provider;

public final class EnvironmentUseCaseFactory implements Factory<ObserveEnvironmentsUseCase> {

    public final Provider<EnvironmentRepository> environmentRepository;

    public EnvironmentUseCaseFactory(Provider<EnvironmentRepository> environmentRepositoryProvider) {
        this.environmentRepository = environmentRepositoryProvider;
    }

    public static EnvironmentUseCaseFactory create(Provider<EnvironmentRepository> environmentRepositoryProvider) {
        return new EnvironmentUseCaseFactory(environmentRepositoryProvider);
    }

    /**
     * Throws a NullPointerException instead of returning null if createEnvironmentUseCase yields
     * null.
     */
    public static ObserveEnvironmentsUseCase provide(EnvironmentRepository repository) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createEnvironmentUseCase(repository));
    }

    @Override
    public ObserveEnvironmentsUseCase get() {
        return provide(environmentRepository.get());
    }
}
