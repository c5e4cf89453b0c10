/*
 * Injects a HiltWorkerFactory into a VelsarioApp instance. The static injectWorkerFactory does the
 * actual assignment, so it can also be called directly with a factory the caller already has.
 */
package ik.emerge.velsario;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VelsarioApp_MembersInjector implements MembersInjector<VelsarioApp> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public VelsarioApp_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<VelsarioApp> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new VelsarioApp_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(VelsarioApp instance) {
    // The Provider is asked again on every injection, so the Provider alone decides whether the
    // same factory is reused.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  // Assigns the field directly, so workerFactory must not be private in VelsarioApp.
  public static void injectWorkerFactory(VelsarioApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
