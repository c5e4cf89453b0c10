/*
 * Creates an EmailBrateLorRepository by resolving a CoroutineScope from its provider and passing
 * it to EmailBrateLorModule.INSTANCE, each time get() is called.
 */
package ik.emerge.velsario.bratelor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.bratelor.EmailBrateLorRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for EmailBrateLorRepository that needs only a coroutine scope.
 */
public final class EmailBrateLorModule_ProvidesEmailBrateLorRepositoryFactory implements Factory<EmailBrateLorRepository> {
  /**
   * Source of the scope given to the repository; only queried inside get(), not at construction.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public EmailBrateLorModule_ProvidesEmailBrateLorRepositoryFactory(
      Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public EmailBrateLorRepository get() {
    return providesEmailBrateLorRepository(scopeProvider.get());
  }

  public static EmailBrateLorModule_ProvidesEmailBrateLorRepositoryFactory create(
      Provider<CoroutineScope> scopeProvider) {
    return new EmailBrateLorModule_ProvidesEmailBrateLorRepositoryFactory(scopeProvider);
  }

  public static EmailBrateLorRepository providesEmailBrateLorRepository(CoroutineScope scope) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // handing null to the graph.
    return Preconditions.checkNotNullFromProvides(EmailBrateLorModule.INSTANCE.providesEmailBrateLorRepository(scope));
  }
}
