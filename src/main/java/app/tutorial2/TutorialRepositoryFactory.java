/*
 * Supplies a TutorialItemsRepository by calling provideTutorialRepository on the TutorialModule
 * given at construction and rejecting a null result. No provider is involved, so each get() calls
 * the module directly, and the module decides whether the repository is shared.
 */
package app.tutorial2;

import ik.emerge.velsario.tutorial.data.repositories.TutorialItemsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialRepositoryFactory implements Factory<TutorialItemsRepository> {
    public final TutorialModule tutorialModule;

    public TutorialRepositoryFactory(TutorialModule tutorialModule) {
        this.tutorialModule = tutorialModule;
    }

    public static TutorialRepositoryFactory create(TutorialModule tutorialModule) {
        return new TutorialRepositoryFactory(tutorialModule);
    }

    public static TutorialItemsRepository provideRepository(TutorialModule tutorialModule) {
        return Preconditions.checkNotNullFromProvides(tutorialModule.provideTutorialRepository());
    }

    @Override
    public TutorialItemsRepository get() {
        return provideRepository(tutorialModule);
    }
}
