/*
 * Creates GetPrepaidTypesUseCase objects for Dagger, each built on a PrepaidRepository. The get
 * method fetches a repository from the stored provider every time and passes it to newInstance.
 * The create method wraps a provider, and newInstance constructs directly from a repository
 * already in hand.
 */
package ik.emerge.velsario.vend.modules.airtimedata.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository;

import javax.inject.Provider;

public final class GetPrepaidTypesUseCase_Factory implements Factory<GetPrepaidTypesUseCase> {
  private final Provider<PrepaidRepository> prepaidRepositoryProvider;

  public GetPrepaidTypesUseCase_Factory(Provider<PrepaidRepository> prepaidRepositoryProvider) {
    this.prepaidRepositoryProvider = prepaidRepositoryProvider;
  }

  @Override
  public GetPrepaidTypesUseCase get() {
    // Each call asks the provider again, so repository sharing across use cases follows the
    // provider's scope rather than this factory.
    return newInstance(prepaidRepositoryProvider.get());
  }

  public static GetPrepaidTypesUseCase_Factory create(
      Provider<PrepaidRepository> prepaidRepositoryProvider) {
    return new GetPrepaidTypesUseCase_Factory(prepaidRepositoryProvider);
  }

  public static GetPrepaidTypesUseCase newInstance(PrepaidRepository prepaidRepository) {
    return new GetPrepaidTypesUseCase(prepaidRepository);
  }
}
