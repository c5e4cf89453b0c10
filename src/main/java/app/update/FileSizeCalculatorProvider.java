/*
 * Builds a new FileSizeCalculator on each get from its provider's Context; that provider must be a
 * ContextProvider, because it is cast to one.
 */
package app.update;

import playcore.internal.Provider2;

public final class FileSizeCalculatorProvider implements Provider2 {

  public final Provider2 contextProvider;

  public FileSizeCalculatorProvider(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new FileSizeCalculator(((ContextProvider) this.contextProvider).getContext());
  }
}
