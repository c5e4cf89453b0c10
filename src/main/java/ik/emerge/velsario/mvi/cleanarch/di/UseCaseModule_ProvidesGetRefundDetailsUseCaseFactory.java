/*
 * Supplies a GetRefundDetailsUseCase backed by a ManageBusinessRepository. get() pulls the
 * repository from its provider, and the static provides method delegates to
 * UseCaseModule.INSTANCE, rejecting a null result.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ManageBusinessRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.refund.GetRefundDetailsUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesGetRefundDetailsUseCaseFactory implements Factory<GetRefundDetailsUseCase> {
  private final Provider<ManageBusinessRepository> repositoryProvider;

  public UseCaseModule_ProvidesGetRefundDetailsUseCaseFactory(
      Provider<ManageBusinessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRefundDetailsUseCase get() {
    // Each call resolves the provider again, because this class caches nothing between calls.
    return providesGetRefundDetailsUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesGetRefundDetailsUseCaseFactory create(
      Provider<ManageBusinessRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesGetRefundDetailsUseCaseFactory(repositoryProvider);
  }

  public static GetRefundDetailsUseCase providesGetRefundDetailsUseCase(
      ManageBusinessRepository repository) {
    // Throws a NullPointerException if the module method returns null, so the failure shows up at
    // injection time.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesGetRefundDetailsUseCase(repository));
  }
}
