/*
 * Builds VendViewModel instances from three providers. get() asks each provider for a value in
 * constructor order and passes the three to newInstance, which calls the constructor. create()
 * wraps the providers in a factory the component can keep. newInstance lets a caller that already
 * holds the three dependencies skip the providers entirely.
 */
package ik.emerge.velsario.vend;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.useragreement.UserAgreementUseCases;
import ik.emerge.velsario.vend.usecases.GetNewUiEnabledUseCase;
import ik.emerge.velsario.vend.usecases.GetVendFeatureEnabledUseCase;

import javax.inject.Provider;

public final class VendViewModel_Factory implements Factory<VendViewModel> {
  private final Provider<UserAgreementUseCases> userAgreementUseCasesProvider;

  private final Provider<GetNewUiEnabledUseCase> newUiEnabledUseCaseProvider;

  private final Provider<GetVendFeatureEnabledUseCase> featureEnabledProvider;

  public VendViewModel_Factory(Provider<UserAgreementUseCases> userAgreementUseCasesProvider,
      Provider<GetNewUiEnabledUseCase> newUiEnabledUseCaseProvider,
      Provider<GetVendFeatureEnabledUseCase> featureEnabledProvider) {
    this.userAgreementUseCasesProvider = userAgreementUseCasesProvider;
    this.newUiEnabledUseCaseProvider = newUiEnabledUseCaseProvider;
    this.featureEnabledProvider = featureEnabledProvider;
  }

  @Override
  public VendViewModel get() {
    // Each call pulls values from the providers again, so whether two view models share a use case
    // depends on how those providers are scoped, not on this factory.
    return newInstance(userAgreementUseCasesProvider.get(), newUiEnabledUseCaseProvider.get(), featureEnabledProvider.get());
  }

  public static VendViewModel_Factory create(
      Provider<UserAgreementUseCases> userAgreementUseCasesProvider,
      Provider<GetNewUiEnabledUseCase> newUiEnabledUseCaseProvider,
      Provider<GetVendFeatureEnabledUseCase> featureEnabledProvider) {
    return new VendViewModel_Factory(userAgreementUseCasesProvider, newUiEnabledUseCaseProvider, featureEnabledProvider);
  }

  /**
   * Argument order follows the VendViewModel constructor; because all three parameter types
   * differ, a mismatch fails to compile rather than silently swapping values.
   */
  public static VendViewModel newInstance(UserAgreementUseCases userAgreementUseCases,
      GetNewUiEnabledUseCase newUiEnabledUseCase, GetVendFeatureEnabledUseCase featureEnabled) {
    return new VendViewModel(userAgreementUseCases, newUiEnabledUseCase, featureEnabled);
  }
}
