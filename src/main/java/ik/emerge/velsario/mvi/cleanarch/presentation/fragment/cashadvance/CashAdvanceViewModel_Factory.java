/*
 * Builds CashAdvanceViewModel instances for Dagger. Each get call pulls a CashAdvanceUseCases from
 * the stored provider and passes it through newInstance to the constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.cashadvance;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cashadvance.CashAdvanceUseCases;

import javax.inject.Provider;

public final class CashAdvanceViewModel_Factory implements Factory<CashAdvanceViewModel> {
  private final Provider<CashAdvanceUseCases> cashAdvanceUseCasesProvider;

  public CashAdvanceViewModel_Factory(
      Provider<CashAdvanceUseCases> cashAdvanceUseCasesProvider) {
    this.cashAdvanceUseCasesProvider = cashAdvanceUseCasesProvider;
  }

  @Override
  public CashAdvanceViewModel get() {
    // Asks the provider again on every call, so each ViewModel gets whatever instance the
    // provider's scope yields.
    return newInstance(cashAdvanceUseCasesProvider.get());
  }

  public static CashAdvanceViewModel_Factory create(
      Provider<CashAdvanceUseCases> cashAdvanceUseCasesProvider) {
    return new CashAdvanceViewModel_Factory(cashAdvanceUseCasesProvider);
  }

  /**
   * Lets a caller that already holds the use cases build the ViewModel directly, without going
   * through a provider.
   */
  public static CashAdvanceViewModel newInstance(CashAdvanceUseCases cashAdvanceUseCases) {
    return new CashAdvanceViewModel(cashAdvanceUseCases);
  }
}
