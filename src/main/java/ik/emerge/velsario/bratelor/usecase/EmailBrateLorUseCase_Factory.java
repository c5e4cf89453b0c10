/*
 * Supplies EmailBrateLorUseCase instances: get() pulls a BrateLorRepository from the held provider
 * and passes it to newInstance, while create wraps a provider in a factory and newInstance builds
 * straight from a repository already in hand.
 */
package ik.emerge.velsario.bratelor.usecase;

import dagger.internal.Factory;

import ik.emerge.velsario.bratelor.BrateLorRepository;

import javax.inject.Provider;

/**
 * Builds a new EmailBrateLorUseCase on every get(); nothing here caches it.
 */
public final class EmailBrateLorUseCase_Factory implements Factory<EmailBrateLorUseCase> {
  private final Provider<BrateLorRepository> repositoryProvider;

  public EmailBrateLorUseCase_Factory(Provider<BrateLorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailBrateLorUseCase get() {
    // The repository is fetched on each call, so whether successive use cases share one repository
    // depends only on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static EmailBrateLorUseCase_Factory create(Provider<BrateLorRepository> repositoryProvider) {
    return new EmailBrateLorUseCase_Factory(repositoryProvider);
  }

  public static EmailBrateLorUseCase newInstance(BrateLorRepository repository) {
    return new EmailBrateLorUseCase(repository);
  }
}
