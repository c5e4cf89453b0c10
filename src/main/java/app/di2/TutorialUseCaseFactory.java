/*
 * Supplies TutorialUseCase by passing a TutorialRepository to
 * UseCasesModule.provideTutorialUseCase and rejecting a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.tutorial.data.repositories.TutorialRepository;
import ik.emerge.velsario.tutorial.usecases.TutorialUseCase;
import javax.inject.Provider;

public final class TutorialUseCaseFactory implements Factory<TutorialUseCase> {
    public final Provider<TutorialRepository> repositoryProvider;

    public TutorialUseCaseFactory(Provider<TutorialRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TutorialUseCase get() {
        // The repository is requested per call and not held, so each get() builds from whatever
        // its provider returns at that moment.
        return provideTutorialUseCase(repositoryProvider.get());
    }

    public static TutorialUseCaseFactory create(Provider<TutorialRepository> repositoryProvider) {
        return new TutorialUseCaseFactory(repositoryProvider);
    }

    /**
     * Static, so callers that already hold a repository can build the use case without a factory.
     */
    public static TutorialUseCase provideTutorialUseCase(TutorialRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideTutorialUseCase(repository));
    }
}
