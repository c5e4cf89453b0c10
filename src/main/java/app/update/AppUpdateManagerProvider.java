/*
 * Builds a fresh AppUpdateManager on every get, from a manager, a listener registry and a context
 * taken from three providers.
 */
package app.update;

import playcore.internal.Provider2;

public final class AppUpdateManagerProvider implements Provider2 {

  public final Provider2 managerProvider;
  public final Provider2 listenerRegistryProvider;
  public final Provider2 contextProvider;

  public AppUpdateManagerProvider(Provider2 managerProvider, Provider2 listenerRegistryProvider, Provider2 contextProvider) {
    this.managerProvider = managerProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The context provider is cast to ContextProvider and read through getContext rather than get,
    // so any other Provider2 there throws ClassCastException.
    return new AppUpdateManager(
        (SplitInstallManager) this.managerProvider.get(),
        (ListenerRegistry) this.listenerRegistryProvider.get(),
        ((ContextProvider) this.contextProvider).getContext());
  }
}
