/*
 * Builds GetRefundDetailsUseCase objects for Dagger from a ManageBusinessRepository provider:
 * create wraps the provider, get resolves it, and newInstance passes the repository to the
 * constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.refund;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ManageBusinessRepository;

import javax.inject.Provider;

public final class GetRefundDetailsUseCase_Factory implements Factory<GetRefundDetailsUseCase> {
  private final Provider<ManageBusinessRepository> repositoryProvider;

  public GetRefundDetailsUseCase_Factory(Provider<ManageBusinessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRefundDetailsUseCase get() {
    // The provider is queried on each call rather than when the factory is built, and every call
    // constructs a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetRefundDetailsUseCase_Factory create(
      Provider<ManageBusinessRepository> repositoryProvider) {
    return new GetRefundDetailsUseCase_Factory(repositoryProvider);
  }

  public static GetRefundDetailsUseCase newInstance(ManageBusinessRepository repository) {
    return new GetRefundDetailsUseCase(repository);
  }
}
