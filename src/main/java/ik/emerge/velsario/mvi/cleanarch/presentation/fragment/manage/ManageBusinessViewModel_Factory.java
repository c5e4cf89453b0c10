/*
 * Builds ManageBusinessViewModel instances from three use cases. The factory keeps one provider
 * per use case, and create() and the constructor only store those providers, so nothing is
 * resolved until get(). Each get() asks every provider for a value and passes the three values to
 * newInstance, which calls the view model constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.manage;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.managebusiness.GetDailyBalanceUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.managebusiness.GetMyBusinessItemsUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.refund.GetRefundDetailsUseCase;

import javax.inject.Provider;

public final class ManageBusinessViewModel_Factory implements Factory<ManageBusinessViewModel> {
  private final Provider<GetRefundDetailsUseCase> getRefundDetailsUseCaseProvider;

  private final Provider<GetDailyBalanceUseCase> getDailyBalanceUseCaseProvider;

  private final Provider<GetMyBusinessItemsUseCase> getMyBusinessItemsUseCaseProvider;

  public ManageBusinessViewModel_Factory(
      Provider<GetRefundDetailsUseCase> getRefundDetailsUseCaseProvider,
      Provider<GetDailyBalanceUseCase> getDailyBalanceUseCaseProvider,
      Provider<GetMyBusinessItemsUseCase> getMyBusinessItemsUseCaseProvider) {
    this.getRefundDetailsUseCaseProvider = getRefundDetailsUseCaseProvider;
    this.getDailyBalanceUseCaseProvider = getDailyBalanceUseCaseProvider;
    this.getMyBusinessItemsUseCaseProvider = getMyBusinessItemsUseCaseProvider;
  }

  @Override
  public ManageBusinessViewModel get() {
    // Each call builds a new view model, and the providers are read in constructor-parameter
    // order. Whether the use cases are shared with earlier view models depends on what each
    // provider returns.
    return newInstance(getRefundDetailsUseCaseProvider.get(), getDailyBalanceUseCaseProvider.get(), getMyBusinessItemsUseCaseProvider.get());
  }

  public static ManageBusinessViewModel_Factory create(
      Provider<GetRefundDetailsUseCase> getRefundDetailsUseCaseProvider,
      Provider<GetDailyBalanceUseCase> getDailyBalanceUseCaseProvider,
      Provider<GetMyBusinessItemsUseCase> getMyBusinessItemsUseCaseProvider) {
    // Only wraps the providers; unlike the key factory, the result is not cached, because each
    // instance carries its own providers.
    return new ManageBusinessViewModel_Factory(getRefundDetailsUseCaseProvider, getDailyBalanceUseCaseProvider, getMyBusinessItemsUseCaseProvider);
  }

  public static ManageBusinessViewModel newInstance(GetRefundDetailsUseCase getRefundDetailsUseCase,
      GetDailyBalanceUseCase getDailyBalanceUseCase,
      GetMyBusinessItemsUseCase getMyBusinessItemsUseCase) {
    // Static, so a caller that already holds the three use cases can build the view model without
    // any providers.
    return new ManageBusinessViewModel(getRefundDetailsUseCase, getDailyBalanceUseCase, getMyBusinessItemsUseCase);
  }
}
