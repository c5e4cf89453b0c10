/*
 * Builds a new SplitInstallManager on each get from a ContextProvider's context and a
 * FileSizeCalculator from the second provider. The first provider is cast to ContextProvider, so
 * any other Provider2 there throws ClassCastException. Each call creates a new service client
 * whenever verification passes.
 */
package app.update;

import playcore.internal.Provider2;

public final class SplitInstallManagerProvider implements Provider2 {

  public final Provider2 contextProvider;
  public final Provider2 calculatorProvider;

  public SplitInstallManagerProvider(Provider2 contextProvider, Provider2 calculatorProvider) {
    this.contextProvider = contextProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public final Object get() {
    return new SplitInstallManager(
        ((ContextProvider) this.contextProvider).getContext(),
        (FileSizeCalculator) this.calculatorProvider.get());
  }
}
