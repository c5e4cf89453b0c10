/*
 * Produces a TutorialListUseCase from a TutorialModule and a repository provider. Each get()
 * fetches a repository, passes it to the module's provideTutorialListUseCase and rejects a null
 * result. The repository can come from TutorialRepositoryFactory or from any other binding of that
 * type.
 */
package app.tutorial2;

import ik.emerge.velsario.tutorial.data.repositories.TutorialItemsRepository;
import ik.emerge.velsario.tutorial.usecases.TutorialListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorialUseCaseFactory implements Factory<TutorialListUseCase> {
    public final TutorialModule tutorialModule;
    public final Provider<TutorialItemsRepository> repositoryProvider;

    public TutorialUseCaseFactory(TutorialModule tutorialModule,
                                  Provider<TutorialItemsRepository> repositoryProvider) {
        this.tutorialModule = tutorialModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static TutorialUseCaseFactory create(TutorialModule tutorialModule,
                                                Provider<TutorialItemsRepository> repositoryProvider) {
        return new TutorialUseCaseFactory(tutorialModule, repositoryProvider);
    }

    public static TutorialListUseCase provideUseCase(TutorialModule tutorialModule,
                                                     TutorialItemsRepository repository) {
        return Preconditions.checkNotNullFromProvides(tutorialModule.provideTutorialListUseCase(repository));
    }

    @Override
    public TutorialListUseCase get() {
        // The repository is fetched on every call, so a scoped provider gives every use case the
        // same repository, while an unscoped one builds a new repository each time.
        return provideUseCase(tutorialModule, repositoryProvider.get());
    }
}
