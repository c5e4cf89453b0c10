/*
 * Supplies EnvironmentViewModel instances by combining four use cases, each taken from its own
 * Provider: GetAllEnvironmentsUseCase, GetEnvironmentUseCase, SetEnvironmentUseCase and
 * GetEnvironmentFeatureEnabledUseCase. create() wraps the providers once. Each get() call asks
 * every provider for a value and hands the four to newInstance, which calls the view model
 * constructor directly. Every get() yields a new view model, and the use cases it receives are
 * shared only if their providers cache them.
 */
package ik.emerge.velsario.environment;

import dagger.internal.Factory;

import ik.emerge.velsario.environment.usecases.GetAllEnvironmentsUseCase;
import ik.emerge.velsario.environment.usecases.GetEnvironmentFeatureEnabledUseCase;
import ik.emerge.velsario.environment.usecases.GetEnvironmentUseCase;
import ik.emerge.velsario.environment.usecases.SetEnvironmentUseCase;

import javax.inject.Provider;

public final class EnvironmentViewModel_Factory implements Factory<EnvironmentViewModel> {
  private final Provider<GetAllEnvironmentsUseCase> getAllUseCaseProvider;

  private final Provider<GetEnvironmentUseCase> getEnvironmentUseCaseProvider;

  private final Provider<SetEnvironmentUseCase> setEnvironmentUseCaseProvider;

  private final Provider<GetEnvironmentFeatureEnabledUseCase> featureEnabledUseCaseProvider;

  public EnvironmentViewModel_Factory(Provider<GetAllEnvironmentsUseCase> getAllUseCaseProvider,
      Provider<GetEnvironmentUseCase> getEnvironmentUseCaseProvider,
      Provider<SetEnvironmentUseCase> setEnvironmentUseCaseProvider,
      Provider<GetEnvironmentFeatureEnabledUseCase> featureEnabledUseCaseProvider) {
    this.getAllUseCaseProvider = getAllUseCaseProvider;
    this.getEnvironmentUseCaseProvider = getEnvironmentUseCaseProvider;
    this.setEnvironmentUseCaseProvider = setEnvironmentUseCaseProvider;
    this.featureEnabledUseCaseProvider = featureEnabledUseCaseProvider;
  }

  @Override
  public EnvironmentViewModel get() {
    // The arguments follow the EnvironmentViewModel constructor order: get-all, get, set,
    // feature-enabled. The four types differ, so a wrong order fails to compile.
    return newInstance(getAllUseCaseProvider.get(), getEnvironmentUseCaseProvider.get(), setEnvironmentUseCaseProvider.get(), featureEnabledUseCaseProvider.get());
  }

  public static EnvironmentViewModel_Factory create(
      Provider<GetAllEnvironmentsUseCase> getAllUseCaseProvider,
      Provider<GetEnvironmentUseCase> getEnvironmentUseCaseProvider,
      Provider<SetEnvironmentUseCase> setEnvironmentUseCaseProvider,
      Provider<GetEnvironmentFeatureEnabledUseCase> featureEnabledUseCaseProvider) {
    return new EnvironmentViewModel_Factory(getAllUseCaseProvider, getEnvironmentUseCaseProvider, setEnvironmentUseCaseProvider, featureEnabledUseCaseProvider);
  }

  /**
   * Static form that skips providers entirely, for callers that already hold all four use cases.
   */
  public static EnvironmentViewModel newInstance(GetAllEnvironmentsUseCase getAllUseCase,
      GetEnvironmentUseCase getEnvironmentUseCase, SetEnvironmentUseCase setEnvironmentUseCase,
      GetEnvironmentFeatureEnabledUseCase featureEnabledUseCase) {
    return new EnvironmentViewModel(getAllUseCase, getEnvironmentUseCase, setEnvironmentUseCase, featureEnabledUseCase);
  }
}
