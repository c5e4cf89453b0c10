/*
 * Supplies a SplashBundle from a SplashRepository via UseCasesModule.provideStartSplashUseCases.
 * The provide method and the module method have different names, so searching for one will not
 * find the other. get() resolves the repository per call, and the static method throws
 * NullPointerException on a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.splashscreen.data.repository.SplashRepository;
import ik.emerge.velsario.splashscreen.usecases.SplashBundle;
import javax.inject.Provider;

public final class SplashScreenUseCaseFactory implements Factory<SplashBundle> {
  public final Provider<SplashRepository> repositoryProvider;

  public SplashScreenUseCaseFactory(Provider<SplashRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashBundle get() {
    return provideSplashScreenUseCase(repositoryProvider.get());
  }

  public static SplashScreenUseCaseFactory create(
      Provider<SplashRepository> repositoryProvider) {
    return new SplashScreenUseCaseFactory(repositoryProvider);
  }

  public static SplashBundle provideSplashScreenUseCase(SplashRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        UseCasesModule.INSTANCE.provideStartSplashUseCases(repository));
  }
}
